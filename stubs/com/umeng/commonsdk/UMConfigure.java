// Stand-in for the Umeng push SDK.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appkey, pushSecret;

    public static void setEncryptEnabled(boolean enabled) {
    }
    /**
     * Only logs its arguments here, unlike the real SDK.
     */
    public static void preInit(Context context, String appkey, String channel) {
        Log.i("UMConfigure", "preInit " + appkey + " " + channel);
    }
    /**
     * Only records key and secret here, for register to check.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.pushSecret = pushSecret;
    }
}
