/*
 * Draws a leading-margin decoration in one fixed color without indenting the text. For each line
 * it switches the shared Paint to FILL with this color, draws a rectangle spanning top to bottom
 * at x, and then puts the paint's original style and color back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Leading-margin span that fills a zero-width rectangle with a fixed color.
 */
public final class ColorBulletSpan implements LeadingMarginSpan {
    
    public final int color;
    
    public ColorBulletSpan(int color) {
        this.color = color;
    }
    
    @Override
    public int getLeadingMargin(boolean first) {
        // Returning 0 means the text keeps its normal start position; the span only paints.
        return 0;
    }
    
    @Override
    public void drawLeadingMargin(Canvas c,
                                  Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start,
                                  int end, boolean first, Layout layout) {
        // The Paint is shared with the text being laid out, so its style and color are saved here
        // and restored after drawing. Without the restore, later glyphs would be drawn in this
        // color.
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();
        
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        c.drawRect(x, top, x, bottom, p);
        
        p.setStyle(style);
        p.setColor(oldColor);
    }
    
}
