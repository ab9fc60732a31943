// Stand-in for a vendor push channel.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    /**
     * Only logs; no HMS registration.
     */
    public static void register(Context context) {
        Log.i("agoo", "huawei registered");
    }
}
