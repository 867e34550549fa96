/*
 * ReplacementSpan that draws a single glyph from a TextSpan in place of its text range. getSize
 * reads the glyph's stored height and width from the TextSpan's metadata table. It scales them so
 * the height matches the paint's ascent-to-descent distance, and keeps the scaled width. draw uses
 * that width for the background rectangle, then draws two chars from the holder's char array using
 * the holder's typeface. The width stays -1 until getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class MentionSpan extends ReplacementSpan {
    public final TextSpan rasterizer;
    public TextPaint textPaint;
    /**
     * Reused by each getSize call rather than allocated per measure.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short width = -1;
    public float scale = 1.0f;

    public MentionSpan(TextSpan textSpan) {
        CommonUtils2.checkNotNull(textSpan, "rasterizer cannot be null");
        this.rasterizer = textSpan;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // Takes the combined-style path only when there are spans other than this one alone.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                // Other character styles cover this range: draw with a copy updated by them
                TextPaint textPaint2 = this.textPaint;
                // The TextPaint is created once and cached. set(paint) resets it on each draw
                // before the styles update it.
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.textPaint = textPaint2;
                }
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    characterStyle.updateDrawState(textPaint2);
                }
                textPaint = textPaint2;
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A bgColor of 0 means no background. Otherwise it fills from x to x+width and from top to
        // bottom, then restores the paint's color and style.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f2 = f + this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // Only a null check on the TextUtils singleton.
        TextUtils.get().getClass();
        Paint paint2 = textPaint != null ? textPaint : paint;
        TextSpan textSpan = this.rasterizer;
        ComponentHolder componentHolder = textSpan.holder;
        Typeface typeface = (Typeface) componentHolder.quaternary;
        Typeface typeface2 = paint2.getTypeface();
        // Swaps in the glyph typeface and restores the old one after drawing, so the caller's
        // paint is left as it was.
        paint2.setTypeface(typeface);
        // Each entry takes two chars of the array, so entry n starts at 2n. The text is drawn at x
        // with i4 as the baseline.
        canvas.drawText((char[]) componentHolder.secondary, textSpan.offset * 2, 2, f, i4, paint2);
        paint2.setTypeface(typeface2);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // For example, ascent -30 and descent 8 give a height of 38.
        float height = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        TextSpan textSpan = this.rasterizer;
        // Field 14 of the metadata table is the height, field 12 the width
        MetadataTable table = textSpan.getMetadataTable();
        int heightOffset = table.fieldOffset(14);
        // scale is the font height over the stored glyph height. A stored height of 76 with a font
        // height of 38 gives 0.5.
        this.scale = height / (heightOffset != 0 ? ((ByteBuffer) table.buffer).getShort(heightOffset + table.position) : (short) 0);
        MetadataTable table2 = textSpan.getMetadataTable();
        int heightOffset2 = table2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) table2.buffer).getShort(heightOffset2 + table2.position);
        }
        MetadataTable table3 = textSpan.getMetadataTable();
        int widthOffset = table3.fieldOffset(12);
        // The stored width times scale, truncated to short. For example, 80 * 0.5 gives 40.
        this.width = (short) ((widthOffset != 0 ? ((ByteBuffer) table3.buffer).getShort(widthOffset + table3.position) : 0) * this.scale);
        // Copies the font's metrics to the caller so the line keeps the text's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}
