// Stand-in for the RongCloud IM SDK (not served by any registry): shows a toast.
package io.rong.imkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        if (context != null) Toast.makeText(context, text, duration).show();
    }
}
