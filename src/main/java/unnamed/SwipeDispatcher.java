/*
 * Bottom sheet callback whose behaviour depends on the type given at construction. Type 0 treats
 * the target as a Cancelable and cancels it on the hidden state. Any other type treats the target
 * as a BottomSheetDragHandleView and passes every new state to its d method.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class SwipeDispatcher extends SheetCallback {
    public final int type;
    public final KeyEvent.Callback target;

    @Override
    public final void onViewCreated(View view) {
        ;
    }

    private final void attachHandle(View view) {
        ;
    }

    private final void detachHandle(View view) {
        ;
    }

    public SwipeDispatcher(KeyEvent.Callback callback, int sdkInt) {
        this.type = sdkInt;
        this.target = callback;
    }

    @Override
    public void onStateChanged(int i, View view) {
        int type = this.type;
        KeyEvent.Callback callback = this.target;
        switch (type) {
            case 0:
                // Hidden state dismisses the owner
                if (i == 5) {
                    ((Cancelable) callback).cancel();
                    return;
                }
                return;
            default:
                // The cast throws ClassCastException if a target of the wrong kind was paired with
                // this type.
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) callback;
                int defStyle = BottomSheetDragHandleView.n;
                bottomSheetDragHandleView.d(i);
                return;
        }
    }
}
