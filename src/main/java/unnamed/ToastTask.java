package unnamed;

import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Shows one short toast with the given text, replacing the toast ToastUtil showed last (that one
 * is cancelled first, so quick messages don't queue up).
 */
public final class ToastTask implements Runnable {
    private final String text;

    public ToastTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        WeakReference previous = ToastUtil.toastReference;
        if (previous != null && previous.get() instanceof Toast) {
            ((Toast) previous.get()).cancel();
        }
        Toast toast = Toast.makeText(AppContextProvider.getContext(), text, Toast.LENGTH_SHORT);
        ToastUtil.toastReference = new WeakReference<>(toast);
        toast.show();
    }
}
