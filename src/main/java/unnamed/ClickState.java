package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Caret bookkeeping for an input box: while enabled and focused, each text change records the
 * caret in selectionStart (SwitchTextWatcher); a posted restore (SwitchRunnable kind 10) puts it
 * back and clears restoring, which keeps the watcher from recording the restore's own change.
 */
public final class ClickState {
    public final EditText editText;
    /** -1 when nothing was recorded; the restore then puts the caret at the end. */
    public int selectionStart = -1;
    public boolean enabled;
    public boolean restoring;
    /** While false, a tap on the box focuses the input instead (ViewClickHandler kind 6). */
    public boolean clickEnabled;
    public View.OnClickListener onClickListener;

    public ClickState(EditText editText) {
        this.editText = editText;
    }
}
