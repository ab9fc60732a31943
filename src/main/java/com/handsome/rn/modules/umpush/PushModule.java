/*
 * Holds one notification payload in a static field; each set replaces the previous payload, and
 * reading it does not clear it.
 */
package com.handsome.rn.modules.umpush;

import com.facebook.react.bridge.WritableMap;

public class PushModule {
    // Kept until the JavaScript side collects it.
    private static WritableMap appUnNetBody;

    public static void setAppUnNetBody(WritableMap body) {
        appUnNetBody = body;
    }
    public static WritableMap getAppUnNetBody() {
        return appUnNetBody;
    }
}
