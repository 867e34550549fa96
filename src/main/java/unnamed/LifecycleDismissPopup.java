/*
 * A popup window that dismisses itself when an observed lifecycle owner stops or is destroyed,
 * once it is added as that lifecycle's observer.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 当activity的生命周期结束时，popup自动关闭
 * */
public final class LifecycleDismissPopup extends PopupWindow implements DefaultLifecycleObserver {

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        dismiss();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        dismiss();
    }
}
