// Stand-in for the RongCloud IM SDK (not served by any registry): the emoji set of the input's emoji
// panel (the SDK's own list shape: a count, each emoji's code point and a drawable of it).
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class AndroidEmoji {
    /** The emoticon faces, U+1F600 to U+1F64F. */
    private static final int FIRST = 0x1F600;
    private static final int COUNT = 0x50;

    /** How many emoji the set holds. */
    public static int getEmojiSize() {
        return COUNT;
    }

    /** The code point of the emoji at index. */
    public static int getEmojiCode(int index) {
        return FIRST + index;
    }

    /** The emoji at index drawn as text, 24dp square. */
    public static Drawable getEmojiDrawable(Context context, int index) {
        final String text = new String(Character.toChars(getEmojiCode(index)));
        final int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size * 0.85f);
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return size;
            }

            @Override
            public int getIntrinsicHeight() {
                return size;
            }
        };
    }
}
