// Stand-in for SoLoader, React Native's native-library loader.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /**
     * Does nothing here; the real SoLoader prepares native library loading.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
