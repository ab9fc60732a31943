// Stand-in for a vendor push channel.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    /**
     * Only logs; key and secret are ignored.
     */
    public static void register(Context context, String key, String secret) {
        Log.i("agoo", "oppo registered");
    }
}
