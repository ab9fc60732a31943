// Stand-in for a vendor push channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    /**
     * Only logs; id and key are ignored.
     */
    public static void register(Context context, String id, String key) {
        Log.i("agoo", "xiaomi registered");
    }
}
