/*
 * An edit text whose keyboard input goes through one BackSpaceInputConnection. Each time the
 * keyboard asks for a connection, the platform's own connection becomes the wrapper's target and
 * the wrapper itself is returned.
 */
package live.vopa.base.widget.verificationcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.BackSpaceInputConnection;
import unnamed.BackSpaceListener;

public class PwdEditText extends AppCompatEditText {

    /**
     * Created once per view and reused by every onCreateInputConnection call, so each new call
     * replaces the previous target.
     */
    public final BackSpaceInputConnection backspaceConnection = new BackSpaceInputConnection(null, true);

    public PwdEditText(Context context) {
        super(context);
    }

    public PwdEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PwdEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        backspaceConnection.setTarget(super.onCreateInputConnection(editorInfo));
        return backspaceConnection;
    }

    public void setBackSpaceListener(BackSpaceListener listener) {
        backspaceConnection.getClass();
    }
}
