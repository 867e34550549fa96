// Stand-in for Toaster's ToastUtils (com.hjq.toast, not served): shows android.widget.Toast with
// a process-wide gravity and an optional custom layout.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static int gravity;
    private static int layoutId;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int value) {
        gravity = value;
    }

    /** Later toasts inflate this layout and put their text into its message TextView. */
    public static void setView(int layout) {
        layoutId = layout;
    }

    public static void show(int stringId) {
        checkInit();
        show(application.getText(stringId));
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    static void show(CharSequence text, int duration) {
        checkInit();
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text, duration));
            return;
        }
        Toast toast;
        if (layoutId != 0) {
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            // Toaster throws IllegalArgumentException when the layout has no TextView with the id
            // android.R.id.message. This stub instead falls back to the first TextView found
            // depth-first, and if there is none it shows the layout with no text.
            if (message == null) message = firstTextView(view);
            if (message != null) message.setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(application, text, duration);
        }
        if (gravity != 0) toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void checkInit() {
        if (application == null) throw new IllegalStateException("ToastUtils.init(Application) was not called");
    }
}
