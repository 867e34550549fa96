/*
 * Shows four framed boxes with an invisible numeric EditText stacked on top, and that EditText
 * takes focus and keys. Typed text goes to the text watcher, appendCode fills the first empty box,
 * and the key listener makes backspace clear the last filled box. The boxes, not the input, hold
 * the code.
 */
package live.vopa.base.widget.verificationcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.SwitchTextWatcher;

/**
 * A row of code boxes with a transparent EditText laid over them. SwitchTextWatcher kind 22 moves
 * every typed or pasted character into the next empty box (up to maxIndex) and clears the input.
 */
public class VerificationCodeView extends FrameLayout {
    private static final int BOX_COUNT = 4;

    public final EditText inputEditText;
    /**
     * Index of the last box: BOX_COUNT - 1 = 3.
     */
    public int maxIndex = BOX_COUNT - 1;

    private final LinearLayout boxLayout;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 splits the row evenly among the boxes, and each box has 4 dp
        // margins on both sides.
        for (int i = 0; i < BOX_COUNT; i++) {
            PwdTextView box = new PwdTextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(4 * density);
            // The stroke takes whole px: density 2.75 gives 3.
            frame.setStroke(Math.round(density), Color.LTGRAY);
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(Math.round(4 * density), 0, Math.round(4 * density), 0);
            boxLayout.addView(box, params);
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputEditText = new EditText(context);
        inputEditText.setBackground(null);
        inputEditText.setTextColor(Color.TRANSPARENT);
        inputEditText.setCursorVisible(false);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Added after the boxes, so it is drawn above them and gets the touches that open the
        // keyboard.
        addView(inputEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inputEditText.addTextChangedListener(new SwitchTextWatcher(this, 22));
        // The input is always empty, so backspace clears the last filled box instead.
        inputEditText.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-down of delete is handled here. Every other key, and the key-up, goes
            // on to the EditText.
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // Scans from the last box back. With boxes "1","2","","" it clears the second box, and
            // when every box is empty it returns false.
            for (int i = boxLayout.getChildCount() - 1; i >= 0; i--) {
                PwdTextView box = (PwdTextView) boxLayout.getChildAt(i);
                if (box.length() > 0) {
                    box.setText("");
                    return true;
                }
            }
            return false;
        });
    }

    /** Puts code into the first empty box; when every box is filled it is dropped. */
    public static void appendCode(VerificationCodeView view, String code) {
        // With boxes "1","2","","" and code "3", the "3" goes into the third box. The whole string
        // goes into one box, whatever its length.
        for (int i = 0; i < view.boxLayout.getChildCount(); i++) {
            PwdTextView box = (PwdTextView) view.boxLayout.getChildAt(i);
            if (box.length() == 0) {
                box.setText(code);
                return;
            }
        }
    }
}
