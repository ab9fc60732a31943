// Stand-in for the Umeng push SDK.
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;

public class PushAgent {
    private static final PushAgent instance = new PushAgent();
    private UmengNotificationClickHandler handler;

    public static PushAgent getInstance(Context context) {
        return instance;
    }
    /**
     * Answers at once, without Umeng's servers; it fails on an empty key or secret.
     */
    public void register(IUmengRegisterCallback callback) {
        if (TextUtils.isEmpty(UMConfigure.appkey) || TextUtils.isEmpty(UMConfigure.pushSecret)) {
            callback.onFailure("-1", "appkey or push secret missing");
        } else {
            callback.onSuccess("token-" + UMConfigure.appkey);
        }
    }
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.handler = handler;
    }
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return handler;
    }
}
