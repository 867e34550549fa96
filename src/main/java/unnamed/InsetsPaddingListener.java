/*
 * Adds window insets to a view's starting padding on the sides selected by the three flags,
 * mapping start and end through the layout direction. It applies the result as relative padding,
 * passes the same view, insets and updated padding to the delegate, and returns the insets
 * unchanged.
 */
package unnamed;

import android.view.View;

public final class InsetsPaddingListener implements InsetsPaddingCallback {

    public final boolean consumeBottom;

    public final boolean consumeStart;

    public final boolean consumeEnd;

    public final TaggedCallbacks delegate;

    public InsetsPaddingListener(boolean consumeBottom, boolean consumeStart, boolean consumeEnd, TaggedCallbacks delegate) {
        this.consumeBottom = consumeBottom;
        this.consumeStart = consumeStart;
        this.consumeEnd = consumeEnd;
        this.delegate = delegate;
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat windowInsets,
            Padding initialPadding) {
        if (this.consumeBottom) {
            // The padding object is changed in place, so the delegate receives the values with the
            // insets already added.
            initialPadding.bottom = windowInsets.getBottom() + initialPadding.bottom;
        }
        // In RTL the start flag adds getStart() to the end padding and the end flag adds getEnd()
        // to the start padding. Example: getStart() 24 with end padding 8 gives an end padding of
        // 32.
        boolean isRtl = ClickUtils.isRtl(view);
        if (this.consumeStart) {
            if (isRtl) {
                initialPadding.end = windowInsets.getStart() + initialPadding.end;
            } else {
                initialPadding.start = windowInsets.getStart() + initialPadding.start;
            }
        }
        if (this.consumeEnd) {
            if (isRtl) {
                initialPadding.start = windowInsets.getEnd() + initialPadding.start;
            } else {
                initialPadding.end = windowInsets.getEnd() + initialPadding.end;
            }
        }
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end,
                initialPadding.bottom);
        this.delegate.applyBottomBarInsets(view, windowInsets, initialPadding);
        return windowInsets;
    }
}
