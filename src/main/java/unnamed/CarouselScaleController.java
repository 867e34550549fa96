/*
 * Turns a horizontal RecyclerView into a carousel: each visible item is scaled, faded, shifted and
 * layered by how many item pitches its center lies from the list center, using tables from the
 * config. The constructor converts the config's dp sizes and offset tables to pixels and builds
 * the layout manager, scroll listener and item decoration, each handed this controller;
 * setupRecyclerView then installs them on the list. updateItemTransforms applies the tables to
 * every attached child and also runs inside setSelectedPosition, whose index decides the selected
 * flag given to the page listener. updateScrollState attaches the snap helper only while there are
 * two or more items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import live.vopa.base.widget.CarouselLayoutManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CarouselScaleController {
   public final RecyclerView recyclerView;
   public final CarouselConfig config;
   public final Function1 onSelected;
   public final Function3 pageSelectedListener;
   public final int itemWidth;
   public final int itemHeight;
   /**
    * Item pitch: item width plus 8dp of gap. Dividing a child's pixel distance from center by it
    * gives the table position.
    */
   public final int spacing;
   public final float[] offsetsX;
   public final float[] offsetsY;
   public final float edgeStep;
   public int selectedIndex;
   public boolean isEdgeActive;
   public boolean wasEdgeActive;
   public final SnapHelper snapHelper;
   public final CarouselLayoutManager layoutManager;
   public final ScrollListenerAdapter scrollListener;
   public final SpacingItemDecoration layoutChangeListener;

   public CarouselScaleController(RecyclerView recyclerView, CarouselConfig config, Function1 onSelected, Function3 pageSelectedListener) {
      this.recyclerView = recyclerView;
      this.config = config;
      this.onSelected = onSelected;
      this.pageSelectedListener = pageSelectedListener;
      this.itemWidth = DensityUtils.dpToPx(config.itemWidthDp);
      this.itemHeight = DensityUtils.dpToPx(config.itemHeightDp);
      this.spacing = DensityUtils.dpToPx(8.0F) + this.itemWidth;
      int length = config.offsetsXDp.length;
      float[] item = new float[length];
      for (int i = 0; i < length; i++) {
         item[i] = DensityUtils.dpToPx(this.config.offsetsXDp[i]);
      }

      this.offsetsX = item;
      float[] offsetsYDp = this.config.offsetsYDp;
      float[] scaledOffsetsY;
      if (offsetsYDp != null) {
         float density = this.recyclerView.getResources().getDisplayMetrics().density;
         int lengthY = offsetsYDp.length;
         scaledOffsetsY = new float[lengthY];
         for (int i = 0; i < lengthY; i++) {
            scaledOffsetsY[i] = offsetsYDp[i] * density;
         }
      } else {
         scaledOffsetsY = null;
      }

      this.offsetsY = scaledOffsetsY;
      this.edgeStep = DensityUtils.dpToPx(this.config.edgeStepDp);
      this.selectedIndex = -1;
      this.snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
      Context context = this.recyclerView.getContext();
      this.layoutManager = new CarouselLayoutManager(this, context);
      this.scrollListener = new ScrollListenerAdapter(this, 0);
      this.layoutChangeListener = new SpacingItemDecoration(this);
   }

   // Samples the table at a fractional index, clamped to its first and last entries.
   public static float interpolateAt(float position, float[] values) {
      // values must be non-empty; an empty table indexes out of bounds in either clamp branch.
      int lastIndex = values.length - 1;
      if (position <= 0.0F) {
         return values[0];
      }

      if (position >= lastIndex) {
         return values[lastIndex];
      }

      // Position 1.25 over {1.0, 0.8, 0.6}: index 1, start 0.8, result 0.25 × (0.6 − 0.8) + 0.8 =
      // 0.75.
      int index = (int)position;
      float start = values[index];
      return (position - index) * (values[index + 1] - start) + start;
   }

   public final void updateItemTransforms() {
      RecyclerView recyclerView = this.recyclerView;
      float center = recyclerView.getWidth() / 2.0F;
      float offsetX = 0.0F;
      // Skipped while the list has no width; the spacing check also keeps the division below from
      // dividing by zero.
      if (!(center <= 0.0F)) {
         int spacing = this.spacing;
         if (spacing > 0) {
            int childCount = recyclerView.getChildCount();
            int i = 0;
            while (i < childCount) {
               View child = recyclerView.getChildAt(i);
               if (child != null) {
                  float left = child.getLeft();
                  // With center 540, spacing 300, and a child at left 690 with width 300, the
                  // child center is 840, distance 300 and position 1.0, so the child is one pitch
                  // right of center.
                  float distance = child.getWidth() / 2.0F + left - center;
                  float position = distance / spacing;
                  float abs = Math.abs(position);
                  float sign = position < 0.0F ? -1.0F : 1.0F;
                  CarouselConfig config = this.config;
                  float scale = interpolateAt(abs, config.scales);
                  child.setScaleX(scale);
                  child.setScaleY(scale);
                  child.setAlpha(interpolateAt(abs, config.alphas));
                  float[] offsetsX = this.offsetsX;
                  int length = offsetsX.length;
                  boolean selected = true;
                  int lastIndex = length - 1;
                  // At abs 0 offsetX stays 0; inside the table it interpolates like interpolateAt,
                  // and past the last entry it grows by edgeStep per pitch, so offsetsX {0, 40,
                  // 70} at abs 3.5 gives 1.5 × edgeStep + 70.
                  if (!(abs <= 0.0F)) {
                     float last = lastIndex;
                     if (abs >= last) {
                        float lastOffset = offsetsX[lastIndex];
                        offsetX = (abs - last) * this.edgeStep + lastOffset;
                     } else {
                        int index = (int)abs;
                        float start = offsetsX[index];
                        offsetX = (abs - index) * (offsetsX[index + 1] - start) + start;
                     }
                  }

                  // Subtracting distance cancels the laid-out offset, leaving the child sign ×
                  // offsetX from center: distance 300 and offsetX 40 give −260, a visual center
                  // 40px right of center.
                  child.setTranslationX(sign * offsetX - distance);
                  float[] offsetsY = this.offsetsY;
                  child.setTranslationY(offsetsY != null ? interpolateAt(abs, offsetsY) : 0.0F);
                  // The centered child gets the highest Z, so nearer items draw over farther ones.
                  child.setTranslationZ(-abs);
                  float[] innerScales = config.innerScales;
                  if (innerScales != null) {
                     int innerViewId = config.innerViewId;
                     if (innerViewId != -1) {
                        View inner = child.findViewById(innerViewId);
                        if (inner != null) {
                           // The inner view inherits the child's scale, so dividing makes its net
                           // scale equal the table value: a table value of 0.9 under child scale
                           // 0.8 sets 1.125, and 1.125 × 0.8 = 0.9.
                           float innerScale = interpolateAt(abs, innerScales) / scale;
                           inner.setScaleX(innerScale);
                           inner.setScaleY(innerScale);
                        }
                     }
                  }

                  Function3 listener = this.pageSelectedListener;
                  if (listener != null) {
                     Float boxedAbs = abs;
                     if (this.recyclerView.getChildAdapterPosition(child) != this.selectedIndex) {
                        selected = false;
                     }

                     listener.invoke(child, boxedAbs, selected);
                  }
               }

               i++;
               // offsetX is declared outside the loop, so resetting it stops a centered child from
               // inheriting the previous child's offset.
               offsetX = 0.0F;
            }
         }
      }
   }

   public final void setupRecyclerView() {
      RecyclerView recyclerView = this.recyclerView;
      // Uses the display width, not the list's own width: a 1080px display with spacing 300 pads
      // 390 on each side.
      int padding = (recyclerView.getResources().getDisplayMetrics().widthPixels - this.spacing) / 2;
      recyclerView.setLayoutManager(this.layoutManager);
      recyclerView.setHasFixedSize(false);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setPadding(padding, 0, padding, 0);
      recyclerView.addItemDecoration(this.layoutChangeListener);
      recyclerView.addOnScrollListener(this.scrollListener);
      ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
      if (layoutParams != null) {
         int height = layoutParams.height;
         int itemHeight = this.itemHeight;
         if (height != itemHeight) {
            layoutParams.height = itemHeight;
            recyclerView.setLayoutParams(layoutParams);
         }
      }
   }

   public final void setSelectedPosition(int position) {
      // Ignores the current index, negatives and positions at or past the item count; with no
      // adapter the count is 0, so every call is rejected.
      if (position != this.selectedIndex && position >= 0) {
         RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
         if (position < (adapter != null ? adapter.getItemCount() : 0)) {
            this.selectedIndex = position;
            // Transforms refresh before onSelected runs, so the page listener already sees the new
            // selection.
            this.updateItemTransforms();
            this.onSelected.invoke(position);
         }
      }
   }

   public final void scrollToPosition(int position, boolean retry) {
      // An attached target is centered by a smooth scroll equal to the gap between its center and
      // the list center (left 690, width 300 and list width 1080 scroll 300). An unattached target
      // is jumped to, and if retry is set a RunnableDispatcher for it is posted to the view's
      // queue.
      View view = this.layoutManager.findViewByPosition(position);
      RecyclerView recyclerView = this.recyclerView;
      if (view == null) {
         recyclerView.scrollToPosition(position);
         if (retry) {
            recyclerView.post(new RunnableDispatcher(this, position, 6));
            return;
         }
      } else {
         float left = view.getLeft();
         int offset = (int)(view.getWidth() / 2.0F + left - recyclerView.getWidth() / 2.0F);
         if (offset != 0) {
            recyclerView.smoothScrollBy(offset, 0);
         }
      }
   }

   public final void updateScrollState(int count, int position) {
      boolean active;
      if (count >= 2) {
         active = true;
      } else {
         active = false;
      }

      this.isEdgeActive = active;
      boolean wasEdgeActive = this.wasEdgeActive;
      RecyclerView recyclerView = this.recyclerView;
      // Snapping is attached, or detached with a null target, only when the two-item threshold is
      // crossed; wasEdgeActive records the attached state.
      if (active != wasEdgeActive) {
         RecyclerView target = active ? recyclerView : null;
         this.snapHelper.attachToRecyclerView(target);
         this.wasEdgeActive = active;
      }

      recyclerView.post(new CarouselRunnable(count, position, this));
   }
}
