/*
 * Draws a vertical index of A to Z and '#' in equal rows and tracks the row under the finger. That
 * row is highlighted and its letter is shown in an optional TextView. Touch handling sets choose
 * and invalidates, and onDraw reads choose to give that row the larger bold style. Release clears
 * both the selection and the popup.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import live.vopa.base.R;

import unnamed.CoroutineLauncher;
import unnamed.OnTouchingLetterChangedListener;

public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};
    /**
     * Index into LETTERS of the highlighted row, or -1 when none is highlighted.
     */
    public int choose = -1;
    public final Paint paint = new Paint();
    public final int normalTextSize = CoroutineLauncher.dp2px(11);
    public final int selectTextSize = CoroutineLauncher.dp2px(14);
    public final int normalColor = Color.parseColor("#8C292B55");

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each of the 27 rows is height/27 pixels tall (integer division), and each letter's
        // baseline sits at the bottom of its row. With a height of 540, rows are 20 px, 'A' draws
        // at y 20 and '#' at y 540.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            this.paint.setColor(normalColor);
            this.paint.setTypeface(Typeface.DEFAULT);
            this.paint.setAntiAlias(true);
            this.paint.setTextSize((float) normalTextSize);
            if (i == this.choose) {
                this.paint.setColor(Color.parseColor("#292b55"));
                this.paint.setFakeBoldText(true);
                this.paint.setTextSize((float) selectTextSize);
            }
            float xPos = ((float) width) / 2.0f;
            canvas.drawText(LETTERS[i], xPos - (this.paint.measureText(LETTERS[i]) / 2.0f), (float) (singleHeight + (singleHeight * i)), this.paint);
            // Resetting clears the fake-bold flag set for the chosen row, so it doesn't carry over
            // to the next letter.
            this.paint.reset();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = this.choose;
        // Maps the touch Y to a row. A height of 540 and y of 100 give 100/540*27 = 5.0, which is
        // row 5, 'F'. Just above the top, the cast truncates toward zero and still gives 0. Below
        // the bottom, the index reaches 27 or more and is rejected below.
        final int c = (int) (y / ((float) getHeight()) * ((float) LETTERS.length));

        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                this.choose = -1;
                invalidate();
                if (this.hidden != null) {
                    this.hidden.setVisibility(INVISIBLE);
                }
                break;
            // Every action other than ACTION_UP, cancel included, comes here and keeps the
            // highlight background.
            default:
                setBackgroundResource(R.drawable.rc_bg_sidebar);
                if (oldChoose != c && c >= 0 && c < LETTERS.length) {
                    if (this.hidden != null) {
                        this.hidden.setText(LETTERS[c]);
                        this.hidden.setVisibility(VISIBLE);
                    }
                    this.choose = c;
                    invalidate();
                    break;
                }
        }
        // Consuming every event keeps the whole gesture, moves included, coming to this view.
        return true;
    }

    public void setTextView(TextView mTextDialog) {
        this.hidden = mTextDialog;
    }

    public TextView hidden;
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener){

    }
}
