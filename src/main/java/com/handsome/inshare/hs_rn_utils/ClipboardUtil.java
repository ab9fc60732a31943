/*
 * Looks up the system clipboard service once and keeps it in a static field, which stays null
 * until init runs.
 */
package com.handsome.inshare.hs_rn_utils;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
    private static ClipboardManager clipboardManager;

    public static void init(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
