package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** The input connection a PwdEditText hands out; it wraps the editor's own connection. */
public final class BackSpaceInputConnection extends InputConnectionWrapper {

    public BackSpaceInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }
}
