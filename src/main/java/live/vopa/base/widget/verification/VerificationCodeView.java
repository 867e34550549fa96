/*
 * Draws maxLength slots in place of the EditText's own text. onDraw reads how many entries codes
 * holds and what they are, underlines each slot and paints a blinking bar in the next free one.
 * The blink runnable is posted when the view is attached and removed when it is detached, and the
 * constructor sets up the text watcher and a length filter.
 */
package live.vopa.base.widget.verification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import unnamed.DispatchRunnable4;
import unnamed.SwitchTextWatcher;

/**
 * Code entry drawn as a row of slots over an EditText. The typed text is mirrored into codes by
 * SwitchTextWatcher's default kind (previousLength, isPaste and pastedText carry state between its
 * callbacks); DispatchRunnable4 kind 10 keeps the selection at the end and redraws every 500 ms so
 * the cursor blinks.
 */
public class VerificationCodeView extends AppCompatEditText {
    public static final int DEFAULT_VALUE = 0;

    public enum Style { DEFAULT }

    public final ArrayList codes = new ArrayList();
    /**
     * Read once, when the constructor builds the LengthFilter, and again on every draw for the
     * slot count.
     */
    public int maxLength = 4;
    public int previousLength;
    public boolean isPaste;
    public String pastedText = "";
    public final Handler blinkHandler = new Handler(Looper.getMainLooper());
    public DispatchRunnable4 blinkRunnable;
    public Style style = Style.DEFAULT;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    public VerificationCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // No background and no system cursor, since onDraw paints the slots and its own cursor
        // bar.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addTextChangedListener(new SwitchTextWatcher(this, 23));
        blinkRunnable = new DispatchRunnable4(this, 10);
    }

    /** Keeps only letters and digits of pasted text, so "12 34" or "12-34" gives "1234". */
    public String sanitize(String text) {
        // Empty text gives "". Character.isLetterOrDigit keeps letters too, so "ab-12" gives
        // "ab12".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                builder.append(text.charAt(i));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the runnable first keeps a repeated attach from queueing a second one.
        blinkHandler.removeCallbacks(blinkRunnable);
        blinkHandler.postDelayed(blinkRunnable, 500L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the runnable before the view leaves the window.
        blinkHandler.removeCallbacks(blinkRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The EditText's own text and cursor are not drawn; each code gets its own slot.
        float density = getResources().getDisplayMetrics().density;
        float spacing = 12 * density;
        float lineHeight = 2 * density;
        // Slots share the width left after the 12 dp gaps: 300 px wide at density 2 with 4 slots
        // gives (300 - 72) / 4 = 57 px each.
        float itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (maxLength - 1)) / maxLength;
        float bottom = getHeight() - getPaddingBottom();
        float centerY = (getPaddingTop() + bottom) / 2;
        // The slot to type into next. Once all 4 slots are filled this is 4, which matches no
        // slot, so no dark underline or cursor shows.
        int active = codes.size();
        // Uptime counted in 500 ms steps: the bar shows on even steps and hides on odd ones, and
        // only while the field has focus.
        boolean cursorOn = isFocused() && (SystemClock.uptimeMillis() / 500) % 2 == 0;
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * (itemWidth + spacing);
            float centerX = left + itemWidth / 2;
            switch (VerificationStyleSwitchMap.$SwitchMap$live$vopa$base$widget$verification$VerificationCodeView$Style[style.ordinal()]) {
                case 1:
                default:
                    // DEFAULT: an underline per slot, dark for the slot being typed into.
                    paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
                    canvas.drawRect(left, bottom - lineHeight, left + itemWidth, bottom, paint);
                    break;
            }
            if (i < active) {
                paint.setColor(getCurrentTextColor());
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // Ascent is negative, so subtracting the mean of ascent and descent puts the
                // glyph's middle on centerY.
                canvas.drawText(String.valueOf(codes.get(i)), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
            } else if (i == active && cursorOn) {
                paint.setColor(getCurrentTextColor());
                float half = getTextSize() / 2;
                // A bar 2 dp wide and one text size tall.
                canvas.drawRect(centerX - density, centerY - half, centerX + density, centerY + half, paint);
            }
        }
    }
}
