// Stand-in for Toaster (com.hjq.toast, not served): the newer entry point, sharing ToastUtils' setup.
package com.hjq.toast;

import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showLong(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_LONG);
    }
}
