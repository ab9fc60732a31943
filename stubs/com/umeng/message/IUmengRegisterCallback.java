// Stand-in for the Umeng push SDK.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);
    void onFailure(String code, String reason);
}
