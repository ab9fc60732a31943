/*
 * Passes its arguments unchanged to Umeng's full init, with type being a device type such as
 * UMConfigure.DEVICE_TYPE_PHONE.
 */
package com.handsome.rn.modules.umpush;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class RNUMConfigure {
    public static void init(Context context, String appkey, String channel, int type, String secret) {
        UMConfigure.init(context, appkey, channel, type, secret);
    }
}
