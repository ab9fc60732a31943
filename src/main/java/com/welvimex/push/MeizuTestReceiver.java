/*
 * Receiver that inherits all handling from MeizuPushReceiver without overriding anything.
 */
package com.welvimex.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
