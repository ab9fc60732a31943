/*
 * Reads one entry of the app's manifest meta-data through the package manager and returns it as a
 * string, or null when it is absent.
 */
package com.handsome.inshare.hs_rn_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Objects;

public class Hs_RnUtil {
    // The meta-data value as text (a number too), or null.
    public static String getMeta(Context context, String name) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The null default keeps a missing key as null rather than the text "null"; an integer
            // entry such as 42 comes back as "42".
            return meta == null ? null : Objects.toString(meta.get(name), null);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
