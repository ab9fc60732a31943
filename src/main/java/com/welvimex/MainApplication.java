/*
 * Boots the React Native host and, depending on a stored privacy flag, either fully starts the
 * push SDK or only pre-initialises it. When the flag is set, onCreate initialises the SDK with
 * keys read from manifest meta-data and registers the device. It then installs a click handler
 * that turns each tapped notification into a map via msgToMap and hands it to PushModule. Last, it
 * registers each vendor push channel whose manufacturer matches the device and whose keys are
 * present.
 */
package com.welvimex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cl.json.ShareApplication;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import com.handsome.inshare.hs_rn_utils.ClipboardUtil;
import com.handsome.inshare.hs_rn_utils.Hs_RnUtil;
import com.handsome.rn.modules.umpush.PushHelper;
import com.handsome.rn.modules.umpush.PushModule;
import com.handsome.rn.modules.umpush.RNUMConfigure;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MainApplication extends MultiDexApplication implements ShareApplication, ReactApplication {
    /**
     * Host that loads the JS bundle whose entry module is "index", takes its packages from the
     * autolinked PackageList and has developer support turned off.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return new PackageList(this).getPackages();
        }
        @Override
        protected String getJSMainModuleName() {
            return "index";
        }
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Runs right after super.onCreate so the native library loader is ready before the React
        // Native host loads any native code.
        SoLoader.init(this, /* native exopackage */ false);
        ClipboardUtil.init(this);
        // Push SDKs are only fully initialised once the user has accepted the privacy agreement
        boolean hasAgreedPrivacy = getSharedPreferences("sharePreInfo", MODE_PRIVATE)
                .getBoolean("hasAgreeXiYi", false);
        // A missing preference reads as false, so on a fresh install only the pre-initialisation
        // in the else branch runs.
        if(hasAgreedPrivacy){
            UMConfigure.setEncryptEnabled(true);
            // App key, channel and push secret all come from manifest meta-data through
            // Hs_RnUtil.getMeta.
            RNUMConfigure.init(this,Hs_RnUtil.getMeta(this, "UMENG_APPKEY"), Hs_RnUtil.getMeta(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, Hs_RnUtil.getMeta(this, "UMPUSH_SECRET"));
            PushAgent pushAgent = PushAgent.getInstance(this);
            // The callbacks only log the device token, or the failure code and reason joined by
            // "++".
            pushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess (String deviceToken){
                    Log.e("UMPUSH-Token",deviceToken);
                }
                @Override
                public void onFailure (String code, String reason){
                    Log.e("UMPUSH-TokenErr",code+"++"+reason);
                }
            });
            pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){

                // Only this handler calls super, which opens the app; the other three handlers
                // below only store the map in PushModule.
                @Override
                public void launchApp(Context context, UMessage msg) {
                    // The map is stored before super.launchApp, so it is already set when the app
                    // is opened.
                    PushModule.setAppUnNetBody(msgToMap(msg,"launchApp"));
                    super.launchApp(context, msg);
                }

                @Override
                public void openUrl(Context context, UMessage msg) {
                    PushModule.setAppUnNetBody(msgToMap(msg,"openUrl"));
                }

                @Override
                public void openActivity(Context context, UMessage msg) {
                    PushModule.setAppUnNetBody(msgToMap(msg,"openActivity"));
                }

                @Override
                public void dealWithCustomAction(Context context, UMessage msg) {
                    PushModule.setAppUnNetBody(msgToMap(msg,"dealWithCustomAction"));
                }
            });
            // Lowercased so the contains checks below ignore case, e.g. a MANUFACTURER of "ABC"
            // becomes "abc".
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String manufacturerBrand = Build.BRAND.toLowerCase();
            Log.e("handsome",manufacturer+"-"+manufacturerBrand);
            String huaweiAppId = Hs_RnUtil.getMeta(this, "com.huawei.hms.client.appid");
            String xiaomiAppId = Hs_RnUtil.getMeta(this, "xiaomi_id");
            String xiaomi_key = Hs_RnUtil.getMeta(this, "xiaomi_key");
            String meizuAppId = Hs_RnUtil.getMeta(this, "meizu_id");
            String meizu_key = Hs_RnUtil.getMeta(this, "meizu_key");
            String oppokey = Hs_RnUtil.getMeta(this, "oppo_key");
            String opposecret = Hs_RnUtil.getMeta(this, "oppo_secret");
            String vivo_key = Hs_RnUtil.getMeta(this, "com.vivo.push.api_key");
            String vivo_app_id = Hs_RnUtil.getMeta(this, "com.vivo.push.app_id");
            // A vendor channel registers only when its credentials are non-empty (null or "" both
            // skip it) and the lowercased manufacturer contains the vendor name; on any other
            // device the block is skipped.
            if (!TextUtils.isEmpty(xiaomiAppId)&&!TextUtils.isEmpty(xiaomi_key)&&manufacturer.contains("xiaomi")) {
                MiPushRegistar.register(this, xiaomiAppId, xiaomi_key);
            }

            // Only the app id gates this channel, and a value equal to the bare "appid=" counts as
            // unset; the register call is given only the context.
            if (!TextUtils.isEmpty(huaweiAppId)&&!TextUtils.equals("appid=",huaweiAppId)&&manufacturer.contains("huawei")) {
                HuaWeiRegister.register(this);
            }

            if (!TextUtils.isEmpty(meizuAppId)&&!TextUtils.isEmpty(meizu_key)&&manufacturer.contains("meizu")) {
                MeizuRegister.register(this,meizuAppId,meizu_key);
            }
            if (!TextUtils.isEmpty(oppokey)&&!TextUtils.isEmpty(opposecret)&&manufacturer.contains("oppo")) {
                OppoRegister.register(this,oppokey,opposecret);
            }
            if (!TextUtils.isEmpty(vivo_app_id)&&!TextUtils.isEmpty(vivo_key)&&manufacturer.contains("vivo")) {
                // The key and id only gate this call; register itself is passed just the context.
                VivoRegister.register(this);
            }
        }else{
            // Without the privacy flag the SDK is only pre-initialised; nothing here registers the
            // device or sets the click handler.
            PushHelper.preInit(this);
        }
    }

    /**
     * Builds the map handed to PushModule: a "pushType" entry naming the handler, then every entry
     * of the message's extra map as a string. Appending "" turns a null key or value into the text
     * "null", and an extra key named "pushType" overwrites the handler name because it is written
     * later.
     */
    private WritableMap msgToMap(UMessage msg,String pushType){
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("pushType",pushType);
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            writableMap.putString(entry.getKey()+"",entry.getValue()+"");
        }
        return writableMap;
    }

    private static void initializeFlipper(Context context) {
    }
    /**
     * Fixed authority that ShareApplication asks for, built on the app's package name.
     */
    @Override public String getFileProviderAuthority() {
        return "com.welvimex.provider";
    }
}
