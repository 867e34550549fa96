/*
 * Supplies a view's outline from the object it was created with, using kind to choose how. Kinds 1
 * and 2 set a rounded rectangle over the whole view, with a radius read from the target each time
 * the outline is requested. Every other kind copies the clip path of the target, which must then
 * be a ClipOutlineController.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import live.vopa.base.widget.CountryIconImage;
import live.vopa.base.widget.NewGiftAnimLayout;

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
         // case 0: com.google.android.material.chip.Chip's background outline provider (library internals, merged in by R8)
         case 1: {
            // The two getClass calls make a null view or a null outline throw NullPointerException
            // before the outline is touched.
            view.getClass();
            outline.getClass();
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((CountryIconImage) this.target).getCornerRadius());
            return;
         }
         case 2: {
            view.getClass();
            outline.getClass();
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((NewGiftAnimLayout) this.target).getWindowRadius());
            return;
         }
         // case 3: com.google.android.material.shape.ShapeableDelegateV22's round-rect outline (library internals, merged in by R8)
         default: {
            Path path = ((ClipOutlineController) this.target).clipPath;
            // An empty path leaves the outline as it was instead of setting an empty path.
            if (!path.isEmpty()) {
               outline.setPath(path);
            }
            return;
         }
      }
   }
}
