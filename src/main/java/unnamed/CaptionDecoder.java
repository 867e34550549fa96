/*
 * Builds caption lines one character at a time in a spannable buffer, tracking italic, underline,
 * foreground and background runs by the buffer offset where each began. setStyle and setColors
 * open runs, or close them into spans, as attributes change. A newline in appendChar snapshots the
 * line through buildText, which closes open runs on a copy, then stores the line in captions,
 * clears the buffer and drops old lines. The constructor calls init, so a new decoder starts empty
 * with white text on black.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionDecoder {

    public static final boolean[] ITALIC_STYLE;
    public static final int[] UNDERLINE_INDEXES;
    public static final int[] STYLE_INDEXES;
    public static final int[] FOREGROUND_COLORS;
    public static final int[] ROW_COLUMN_OFFSETS;
    public static final int[] ROW_COLUMN_OFFSETS_ALT;
    public static final int[] LEVEL_COUNTS;
    public static final int[] BACKGROUND_COLORS;
    /**
     * Opaque black, since level-0 channels and opacity code 0 give Color.argb(255, 0, 0, 0). Java
     * runs static initialisers in textual order, so this and WHITE are set before the static
     * block's tables use them.
     */
    public static final int BLACK = argb(0, 0, 0, 0);
    public static final int WHITE = argb(2, 2, 2, 0);

    public final ArrayList captions;
    public final SpannableStringBuilder builder;
    public int indent;
    public int tabStop;
    public int defaultBackground;
    public int foregroundColor;
    public int backgroundColor;
    /**
     * Offset where the open italic run began, or -1 when none is open; the other three start
     * fields follow the same rule.
     */
    public int italicStart;
    public int underlineStart;
    public int colorStart;
    public int backgroundStart;
    public int cursorRow;
    public int captionMode;
    public boolean isFlashing;
    public boolean isUnderlined;
    public boolean isItalic;
    public int cursorColumn;
    public int pacIndent;
    public int pacRow;
    public int maxRows;
    public boolean isRollUp;
    public int pendingIndent;

    public CaptionDecoder() {
        super();
        this.captions = new ArrayList();
        this.builder = new SpannableStringBuilder();
        init();
    }

    /**
     * A style turning on records the current length as its start. A style turning off spans the
     * text from that start to the end, exclusive at both ends (flag 33), and resets the start to
     * -1. Asking again for a style already in force has no effect.
     */
    public void setStyle(boolean isItalic, boolean isUnderlined) {
        if (this.italicStart != -1) {
            if (!isItalic) {
                this.builder.setSpan(new StyleSpan(2), this.italicStart, this.builder.length(), 33);
                this.italicStart = -1;
            }
        }
        else if (isItalic) {
            this.italicStart = this.builder.length();
        }
        if (this.underlineStart != -1) {
            if (!isUnderlined) {
                this.builder.setSpan(new UnderlineSpan(), this.underlineStart, this.builder.length(), 33);
                this.underlineStart = -1;
            }
        }
        else {
            if (!isUnderlined) {
                return;
            }
            this.underlineStart = this.builder.length();
        }
    }

    /**
     * A span for the old color is written only when a run is open and the color changes. A new run
     * begins only for a non-default color, so white text on black gets no spans. Example:
     * switching from white to red opens a run here; a later switch to green spans the red text and
     * starts a green run.
     */
    public void setColors(int foregroundColor, int backgroundColor) {
        if (this.colorStart != -1 && this.foregroundColor != foregroundColor) {
            this.builder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.colorStart, this.builder.length(), 33);
        }
        if (foregroundColor != WHITE && (this.colorStart == -1 || this.foregroundColor != foregroundColor)) {
            this.colorStart = this.builder.length();
            this.foregroundColor = foregroundColor;
        }
        if (this.backgroundStart != -1 && this.backgroundColor != backgroundColor) {
            this.builder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, this.builder.length(), 33);
        }
        if (backgroundColor != BLACK && (this.backgroundStart == -1 || this.backgroundColor != backgroundColor)) {
            this.backgroundStart = this.builder.length();
            this.backgroundColor = backgroundColor;
        }
    }

    /** Builds a color from 0..3 channel levels and an opacity code (0/1 solid, 2 half, 3 none). */
    public static int argb(int red, int green, int blue, int opacity) {
        ee2.l(red, 4);
        ee2.l(green, 4);
        ee2.l(blue, 4);
        ee2.l(opacity, 4);
        int alpha;
        switch (opacity) {
            case 0:
            case 1: {
                alpha = 255;
                break;
            }
            case 2: {
                alpha = 127;
                break;
            }
            case 3: {
                alpha = 0;
                break;
            }
            default: {
                alpha = 255;
            }
        }
        // Levels collapse to on or off: 2 and 3 become 255, 0 and 1 become 0. So argb(2, 2, 2, 0)
        // is opaque white and argb(0, 0, 0, 3) is transparent black.
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public void appendChar(char c) {
        if(c == '\n') {
            SpannableString text = buildText();
            this.captions.add(text);
            this.builder.clear();
            // The buffer was just cleared, so each open run restarts at offset 0 and its style
            // carries into the next line.
            if(this.italicStart != -1) {
                this.italicStart = 0;
            }
            if(this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if(this.colorStart != -1) {
                this.colorStart = 0;
            }
            if(this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // Drop the oldest lines once the roll-up limit or the hard cap of 15 lines is reached.
            while((this.isRollUp && this.captions.size() >= this.maxRows) || this.captions.size() >= 15) {
                // Example: in roll-up mode with maxRows 4, a fifth line makes the size 5, and
                // removal stops at 3, keeping at most maxRows - 1 lines. Without roll-up only the
                // cap of 15 applies, leaving 14.
                this.captions.remove(0);
            }
            return;
        }
        this.builder.append(c);
    }

    /**
     * Spans are closed on a copy, so the live buffer's runs stay open and keep growing as text is
     * appended. An empty buffer yields an empty string with no spans.
     */
    public SpannableString buildText() {
        int italicStart = this.italicStart;
        int underlineStart = this.underlineStart;
        int backgroundStart = this.backgroundStart;
        int backgroundColor = this.backgroundColor;
        int colorStart = this.colorStart;
        int foregroundColor = this.foregroundColor;
        SpannableStringBuilder realStringBuilder = new SpannableStringBuilder(this.builder);
        int length = realStringBuilder.length();
        if(length > 0) {
            if(italicStart != -1) {
                realStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
            }
            if(underlineStart != -1) {
                realStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
            }
            if(colorStart != -1) {
                realStringBuilder.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, length, 33);
            }
            if(backgroundStart != -1) {
                realStringBuilder.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, length, 33);
            }
        }
        return new SpannableString(realStringBuilder);
    }

    public void init() {
        this.captions.clear();
        this.builder.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.colorStart = -1;
        this.backgroundStart = -1;
        this.captionMode = 0;
        this.isFlashing = false;
        this.isUnderlined = false;
        this.cursorRow = 4;
        this.isItalic = false;
        this.cursorColumn = 0;
        this.indent = 0;
        this.tabStop = 0;
        this.maxRows = 15;
        this.isRollUp = true;
        this.pacIndent = 0;
        this.pacRow = 0;
        this.pendingIndent = 0;
        int i = BLACK;
        this.defaultBackground = i;
        this.foregroundColor = WHITE;
        this.backgroundColor = i;
    }

    static {
        // Each table holds seven entries; the color ones rely on BLACK already being set.
        ITALIC_STYLE = new boolean[]{false, false, false, true, true, true, false};
        LEVEL_COUNTS = new int[]{3, 3, 3, 3, 3, 3, 1};
        BACKGROUND_COLORS = new int[]{CaptionDecoder.BLACK, CaptionDecoder.argb(0, 0, 0, 3), CaptionDecoder.BLACK, CaptionDecoder.BLACK, CaptionDecoder.argb(0, 0, 0, 3), CaptionDecoder.BLACK, CaptionDecoder.BLACK};
        STYLE_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
        UNDERLINE_INDEXES = new int[]{0, 0, 0, 0, 0, 3, 3};
        FOREGROUND_COLORS = new int[]{CaptionDecoder.BLACK, CaptionDecoder.BLACK, CaptionDecoder.BLACK, CaptionDecoder.BLACK, CaptionDecoder.BLACK, CaptionDecoder.argb(0, 0, 0, 3), CaptionDecoder.argb(0, 0, 0, 3)};
        ROW_COLUMN_OFFSETS = new int[]{0, 0, 0, 0, 0, 2, 0};
        ROW_COLUMN_OFFSETS_ALT = new int[]{0, 0, 0, 0, 0, 0, 2};
    }
}
