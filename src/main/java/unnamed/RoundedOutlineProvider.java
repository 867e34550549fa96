/*
 * Clips an ImageFilterButton to a rounded rectangle, with kind 0 using a relative radius and any
 * other kind an absolute one.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final ImageFilterButton button;

    public RoundedOutlineProvider(ImageFilterButton imageFilterButton, int i) {
        this.kind = i;
        this.button = imageFilterButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                int width = this.button.getWidth();
                int height = this.button.getHeight();
                // The radius is the shorter side times roundPercent over two, so 200x100 at 0.5
                // gives 25 and 1.0 gives a full pill; the button's own size is used, not the view
                // argument's.
                float min = (((float) Math.min(width, height)) * this.button.getRoundPercent()) / 2.0f;
                outline.setRoundRect(0, 0, width, height, min);
                return;
            default:
                outline.setRoundRect(0, 0, this.button.getWidth(), this.button.getHeight(), this.button.getRound());
                return;
        }
    }
}
