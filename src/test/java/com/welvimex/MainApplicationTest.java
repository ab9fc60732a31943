/*
 * Robolectric tests of MainApplication's startup, checked mostly through the log lines the SDK
 * classes write. Each test uses the application Robolectric has already launched. startAgreed
 * stores the agreement flag, sets the device maker and runs onCreate again, so the agreed branch
 * of startup can be observed. Meta-data edits go to the shadowed package info, so removing a key
 * makes the next startup see a manifest without it.
 */
package com.welvimex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.react.ReactNativeHost;
import com.handsome.rn.modules.umpush.PushModule;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Robolectric builds the application class named in the manifest, so this cast holds only
     * while MainApplication is that class.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    /**
     * Returns the live Bundle, not a copy, so edits change what the next onCreate reads.
     */
    private Bundle metaData() {
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }
    private List<String> startAgreed(String manufacturer, String logTag) {
        // commit writes the flag synchronously, before onCreate reads it.
        app.getSharedPreferences("sharePreInfo", Context.MODE_PRIVATE).edit().putBoolean("hasAgreeXiYi", true).commit();
        ShadowBuild.setManufacturer(manufacturer);
        // Without clearing, lines from the launch Robolectric already did, or from an earlier
        // startAgreed call, would be counted too.
        ShadowLog.clear();
        app.onCreate();
        return logs(logTag);
    }
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void startWithoutAgreementOnlyPreInitialisesPush() {
        // Only the automatic launch has run here, so the test manifest gives UMENG_APPKEY
        // example_appkey and UMENG_CHANNEL example.
        assertEquals(List.of("preInit example_appkey example"), logs("UMConfigure"));
        assertEquals(List.of(), logs("handsome"));
    }

    @Test
    public void agreedStartRegistersWithUmeng() {
        // register answers "token-" plus the app key, so this shows init received UMENG_APPKEY and
        // a non-empty secret.
        assertEquals(List.of("token-example_appkey"), startAgreed("robolectric", "UMPUSH-Token"));
        metaData().remove("UMPUSH_SECRET");
        // Without UMPUSH_SECRET, register fails and exactly one line is expected under the error
        // tag.
        assertEquals(1, startAgreed("robolectric", "UMPUSH-TokenErr").size());
    }

    @Test
    public void notificationClicksHandTheirPayloadToPushModule() {
        // The empty tag's result is ignored; the call only installs the click handler.
        startAgreed("robolectric", "");
        var handler = PushAgent.getInstance(app).getNotificationClickHandler();
        UMessage msg = new UMessage();
        msg.extra = Map.of("id", "7");
        // Each of the four click paths must copy the extras and add its own method name as
        // pushType.
        Map<String, BiConsumer<Context, UMessage>> clicks = Map.of("launchApp", handler::launchApp,
                "openUrl", handler::openUrl, "openActivity", handler::openActivity, "dealWithCustomAction", handler::dealWithCustomAction);
        clicks.forEach((pushType, click) -> {
            click.accept(app, msg);
            assertEquals(Map.of("id", "7", "pushType", pushType), PushModule.getAppUnNetBody());
        });
        // Extras that already carry pushType keep their value: "custom" is not overwritten.
        msg.extra = Map.of("pushType", "custom");
        handler.openUrl(app, msg);
        assertEquals(Map.of("pushType", "custom"), PushModule.getAppUnNetBody());
    }

    @Test
    public void vendorChannelRegistersOnlyOnItsMakersDevice() {
        // The maker is the Build.MANUFACTURER value, and the expected line is the lowercased
        // maker, e.g. "oppo registered".
        for (String maker : List.of("Xiaomi", "HUAWEI", "Meizu", "OPPO", "vivo")) {
            assertEquals(List.of(maker.toLowerCase() + " registered"), startAgreed(maker, "agoo"));
        }
        // A maker with no vendor channel registers none.
        assertEquals(List.of(), startAgreed("samsung", "agoo"));
        // Without xiaomi_key, Xiaomi registration is skipped even on a Xiaomi device.
        metaData().remove("xiaomi_key");
        assertEquals(List.of(), startAgreed("Xiaomi", "agoo"));
        // A Huawei appid with nothing after "appid=" also blocks Huawei registration.
        metaData().putString("com.huawei.hms.client.appid", "appid=");
        assertEquals(List.of(), startAgreed("HUAWEI", "agoo"));
    }

    @Test
    public void reactNativeHostServesTheBundledIndex() throws Exception {
        // getJSMainModuleName is protected, so it is reached through reflection on the declaring
        // class.
        Method mainModule = ReactNativeHost.class.getDeclaredMethod("getJSMainModuleName");
        mainModule.setAccessible(true);
        assertEquals("index", mainModule.invoke(app.getReactNativeHost()));
        // With developer support off, React Native loads the bundled script rather than a dev
        // server.
        assertFalse(app.getReactNativeHost().getUseDeveloperSupport());
    }

    @Test
    public void fileProviderAuthorityIsDeclaredInTheManifest() {
        // resolveContentProvider gives null when no manifest provider declares this authority.
        assertNotNull(app.getPackageManager().resolveContentProvider(app.getFileProviderAuthority(), 0));
    }

    @Test
    public void meizuPushBroadcastReachesMeizuTestReceiver() {
        app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE"));
        // Broadcasts are delivered on the main looper, so it must be idled before the receiver's
        // log line exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.meizu.flyme.push.intent.MESSAGE"), logs("MeizuTestReceiver"));
    }
}
