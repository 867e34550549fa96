/*
 * Runs one of eight callbacks from the shared ClickCallbacks' actions when a view is clicked. The
 * index fixed at construction picks the callback, so one listener class serves eight buttons.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int index;
    public final ClickCallbacks callbacks;

    public ActionClickListener3(ClickCallbacks clickCallbacks, int i) {
        this.index = i;
        this.callbacks = clickCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ClickCallbacks clickCallbacks = this.callbacks;
        // Indexes 0 through 6 pick the first through seventh callback. Any other value, such as 7,
        // 12 or -1, falls to the eighth.
        switch (i) {
            case 0:
                // Each case returns right after its invoke, so exactly one callback runs per
                // click.
                clickCallbacks.actions.onFirstClick.invoke();
                return;
            case 1:
                clickCallbacks.actions.onSecondClick.invoke();
                return;
            case 2:
                clickCallbacks.actions.onThirdClick.invoke();
                return;
            case 3:
                clickCallbacks.actions.onFourthClick.invoke();
                return;
            case 4:
                clickCallbacks.actions.onFifthClick.invoke();
                return;
            case 5:
                clickCallbacks.actions.onSixthClick.invoke();
                return;
            case 6:
                clickCallbacks.actions.onSeventhClick.invoke();
                return;
            default:
                clickCallbacks.actions.onEighthClick.invoke();
                return;
        }
    }
}
