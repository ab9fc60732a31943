/*
 * Starts Umeng's pre-initialisation with the app key and channel read from manifest meta-data;
 * either is null when its key is missing.
 */
package com.handsome.rn.modules.umpush;

import android.content.Context;

import com.handsome.inshare.hs_rn_utils.Hs_RnUtil;
import com.umeng.commonsdk.UMConfigure;

public class PushHelper {
    public static void preInit(Context context) {
        UMConfigure.preInit(context, Hs_RnUtil.getMeta(context, "UMENG_APPKEY"), Hs_RnUtil.getMeta(context, "UMENG_CHANNEL"));
    }
}
