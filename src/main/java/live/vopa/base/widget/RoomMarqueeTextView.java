/*
 * Scrolls a single-line TextView's text horizontally in timed rounds using a Scroller.
 * startMarquee measures the text and starts a round, with the first one deferred through
 * MarqueeStartRunnable. computeScroll notices a finished round and either starts the next one from
 * the right edge or calls resetMarquee, which puts the text back at x=0. scrollable, firstRound,
 * scrollOffset and scrollCount carry the state between these calls, and text changes and detaching
 * from the window also reset it.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import live.vopa.base.R;

import unnamed.MarqueeStartRunnable;
import unnamed.MarqueeCallback;

public class RoomMarqueeTextView extends TextView {
    public int rndDuration;
    public int scrollFirstDelay;
    public Scroller scroller;
    public int scrollMode;
    public int scrollCount;

    public RoomMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        rndDuration = typedArray.getInt(R.styleable.MarqueeTextView_scroll_interval, 8000);
        scrollMode = typedArray.getInt(R.styleable.MarqueeTextView_scroll_time, 1);
        scrollFirstDelay = typedArray.getInt(R.styleable.MarqueeTextView_scroll_first_delay, 1000);
        typedArray.recycle();

        // One line with no ellipsis keeps the whole text unclipped, so its full measured width can
        // scroll.
        setSingleLine();
        setEllipsize(null);
    }

    public RoomMarqueeTextView(Context context) {
        this(context, null);
    }

    public RoomMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public boolean scrollable = true;
    public int scrollOffset = 0;
    public boolean firstRound = true;

    public final void startMarquee() {
        if (!scrollable) {
            return;
        }
        setHorizontallyScrolling(true);

        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            this.setScroller(scroller);
        }

        int metricsWidth;
        final Rect bounds = new Rect();
        final Paint textPaint = getPaint();
        final String string = getText().toString();
        textPaint.getTextBounds(string, 0, string.length(), bounds);
        // With 400 px of text, rndDuration 8000 and scrollOffset 0, distance is 400 and time is
        // (8000 * 400 / 400) * 10 = 80000 ms; with scrollOffset -200 they become 600 and 120000
        // ms.
        metricsWidth = bounds.width();
        // 起始位置的偏移量
        final int distance = metricsWidth - scrollOffset;
        // 计算出到达x轴坐标0（即横向滚动的文本完全滚出了TextView的左侧）所需要的时间
        final int time = Double.valueOf(rndDuration * distance * 1.0d / metricsWidth).intValue() * 10;

        // Later rounds start at once, and clearing scrollable marks the round as running so
        // computeScroll counts it when it finishes.
        if (firstRound) {
            postDelayed(new MarqueeStartRunnable(this, distance, time), scrollFirstDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, distance, 0, time);
            invalidate();
            scrollable = false;
        }
    }


    /**
     * A zero-length, zero-duration scroll snaps the text back to x=0, while firstRound and
     * scrollOffset keep their values.
     */
    public final void resetMarquee() {
        scrollCount = 0;

        if (scroller == null) {
            return;
        }

        scrollable = true;
        scroller.startScroll(0, 0, 0, 0, 0);
    }

    /**
     * With scrollMode 2, the first finished round makes scrollCount 1 and starts another from
     * minus the view width, and the second one resets. A value of zero or less is never matched,
     * so rounds keep repeating.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();

        if (scroller == null || !scroller.isFinished() || scrollable) {
            return;
        }

        scrollCount++;
        if (scrollMode == scrollCount) {
            resetMarquee();
        } else {
            scrollable = true;
            scrollOffset = getWidth() * -1;
            firstRound = false;
            startMarquee();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    @Override
    public final void onDetachedFromWindow() {
        resetMarquee();
        super.onDetachedFromWindow();
    }


    public void setCallback(MarqueeCallback callback) {
    }

    public void setRndDuration(int pixelsPerSecond) {
        this.rndDuration = pixelsPerSecond;
    }

    public void setScrollFirstDelay(int delayMillis) {
        this.scrollFirstDelay = delayMillis;
    }

    public void setScrollMode(int loopCount) {
        this.scrollMode = loopCount;
    }

    /**
     * Each text change resets the marquee, so startMarquee must be called again to scroll the new
     * text.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        resetMarquee();

    }


    public String  htmlText;

    public void setoText(String htmlText) {
        this.htmlText = htmlText;
        setText(Html.fromHtml(htmlText));
    }
}
