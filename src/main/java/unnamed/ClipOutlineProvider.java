package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import live.vopa.base.widget.CountryIconImage;
import live.vopa.base.widget.NewGiftAnimLayout;

/**
 * Kind selects which target type and which radius source shapes the outline. The target must match
 * its kind, or the cast fails.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
   public final int kind;
   public final Object target;

   public ClipOutlineProvider(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      switch (this.kind) {
         case 0: {
            ChipShapeDrawable backgroundShapeDrawable = ((Chip) this.target).e;
            if (backgroundShapeDrawable != null) {
               backgroundShapeDrawable.getOutline(outline);
            } else {
               // With no background drawable, the outline gets alpha 0 and casts no shadow.
               outline.setAlpha(0.0f);
            }
            return;
         }
         case 1: {
            view.getClass();
            outline.getClass();
            // The rounded rectangle covers the whole view, using the image's cornerRadius.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((CountryIconImage) this.target).cornerRadius);
            return;
         }
         case 2: {
            view.getClass();
            outline.getClass();
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((NewGiftAnimLayout) this.target).windowRadius);
            return;
         }
         case 3: {
            RoundRectClipDelegate shapeableDelegate = (RoundRectClipDelegate) this.target;
            // With no shape or empty mask bounds, the outline is left untouched.
            if (shapeableDelegate.shape != null && !shapeableDelegate.maskBounds.isEmpty()) {
               RectF rect = shapeableDelegate.maskBounds;
               // The float bounds are truncated to int before use.
               outline.setRoundRect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom, shapeableDelegate.cornerRadius);
            }
            return;
         }
         default: {
            Path path = ((ClipOutlineController) this.target).clipPath;
            // An empty clip path leaves the outline unset.
            if (!path.isEmpty()) {
               outline.setPath(path);
            }
            return;
         }
      }
   }
}
