/*
 * Holds an EditText or a SwitchCompat weakly and acts on it when RefreshCallback fires. The mode,
 * fixed by the constructor used, picks the branch: mode 0 passes the text field to
 * TextFieldUtils.processText, and mode 1 calls c() on the switch.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakActionTask extends RefreshCallback {
    public final int mode;
    /**
     * Weak, so the task keeps no view alive; get() returns null once the view is collected.
     */
    public final WeakReference viewRef;

    public WeakActionTask(EditText editText) {
        this.mode = 0;
        this.viewRef = new WeakReference(editText);
    }

    public WeakActionTask(SwitchCompat switchCompat) {
        this.mode = 1;
        this.viewRef = new WeakReference(switchCompat);
    }

    @Override // unnamed.RefreshCallback
    public void refreshSwitch() {
        // Only the switch mode reacts here; an EditText task ignores refresh.
        switch (this.mode) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.RefreshCallback
    public final void runAction() {
        int i = this.mode;
        WeakReference weakReference = this.viewRef;
        switch (i) {
            case 0:
                // No null check here: a collected EditText reaches processText as null.
                TextFieldUtils.processText((EditText) weakReference.get(), 1);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) weakReference.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                }
                return;
        }
    }
}
