/*
 * Closes a CountDownChooseDialog once a request succeeds: emit checks each State it receives, and
 * only a State.Success dismisses the dialog, with state loss allowed, while every other state
 * leaves it open.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.room.mic.countdown.CountDownChooseDialog;
import kotlin.coroutines.Continuation;

public final class CountDownDismissCollector implements ValueEmitter {
    public final int mode;
    public final CountDownChooseDialog dialog;

    public CountDownDismissCollector(CountDownChooseDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        // Both mode values take the same path, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                if (((State) obj) instanceof State.Success) {
                    this.dialog.dismissAllowingStateLoss();
                }
                return kj6.a;
            default:
                State state = (State) obj;
                if (state instanceof State.Success) {
                    this.dialog.dismissAllowingStateLoss();
                }
                return kj6.a;
        }
    }
}
