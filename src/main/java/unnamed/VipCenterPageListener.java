package unnamed;

import live.vopa.me.vip.ui.VipCenterFragment;

/**
 * Variant 0 syncs selection for pager; any other variant does it for levelPager and mirrors user
 * drags onto pager.
 */
public final class VipCenterPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
   public final int variant;
   public final VipCenterFragment fragment;

   public VipCenterPageListener(VipCenterFragment fragment, int variant) {
      super();
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      int variant = this.variant;
      VipCenterFragment fragment = this.fragment;
      Integer position = null;
      int current;
      switch (variant) {
         case 0:
            super.onPageScrollStateChanged(state);
            // Selection is applied only once scrolling settles (state 0, idle).
            if (state != 0) {
               return;
            }

            int lastPosition = fragment.lastPosition;
            // -1 means no page was selected during the scroll, so the pager's current item is used
            // instead.
            if (lastPosition != -1) {
               position = lastPosition;
            }

            if (position != null) {
               current = position;
            } else {
               fragment.binding.getClass();
               current = ((VipCenterBinding)fragment.binding).pager.getCurrentItem();
            }

            fragment.selectPage(current);
            // Reset so that a later settle without a selection uses the current item.
            fragment.lastPosition = -1;
            return;
         default:
            super.onPageScrollStateChanged(state);
            // State 1 (dragging) marks the scroll as user-driven. Only such scrolls select a page
            // when they settle.
            if (state == 1) {
               fragment.scrollPending = true;
            } else if (state == 0) {
               if (!fragment.scrollPending) {
                  // A settle that no drag started discards any pending position.
                  fragment.pendingPosition = -1;
               } else {
                  int pendingPosition = fragment.pendingPosition;
                  if (pendingPosition != -1) {
                     position = pendingPosition;
                  }

                  if (position != null) {
                     current = position;
                  } else {
                     fragment.binding.getClass();
                     current = ((VipCenterBinding)fragment.binding).levelPager.getCurrentItem();
                  }

                  fragment.selectPage(current);
                  fragment.pendingPosition = -1;
                  fragment.scrollPending = false;
               }
            }

            return;
      }
   }

   @Override
   public void onPageSelected(int position) {
      VipCenterFragment fragment = this.fragment;
      switch (this.variant) {
         case 0:
            fragment.lastPosition = position;
            fragment.scrollToPage(position, false);
            return;
         default:
            // Only drags on the level pager are copied to pager, without animation. The equality
            // check avoids re-setting the same page.
            if (fragment.scrollPending) {
               fragment.pendingPosition = position;
               fragment.binding.getClass();
               if (((VipCenterBinding)fragment.binding).pager.getCurrentItem() != position) {
                  fragment.binding.getClass();
                  ((VipCenterBinding)fragment.binding).pager.setCurrentItem(position, false);
               }
            }
      }
   }
}
