/*
 * Keeps two pagers of VipCenterFragment in step through shared fragment fields. onPageSelected
 * stores the selected position in contentPagePosition or levelPagePosition. When scrolling becomes
 * idle, the fragment's selectPage is called with that position, or with the pager's current item
 * if none is stored. The stored value is then reset to -1. isSyncingPages marks a user drag on
 * vpVipLevel, so only drag-driven changes are committed and mirrored.
 */
package unnamed;

import live.vopa.me.vip.ui.VipCenterFragment;

/**
 * Variant 0 syncs selection for vpVipContent; any other variant does it for vpVipLevel and mirrors user
 * drags onto vpVipContent.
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
            // 0 is ViewPager2's idle state; selection is committed only after scrolling settles.
            if (state != 0) {
               return;
            }

            int contentPagePosition = fragment.contentPagePosition;
            // -1 means no pending selection, so the current item of vpVipContent is used instead.
            if (contentPagePosition != -1) {
               position = contentPagePosition;
            }

            if (position != null) {
               current = position;
            } else {
               // getClass() acts as a null check on the binding before it is used.
               fragment.binding.getClass();
               current = fragment.binding.vpVipContent.getCurrentItem();
            }

            fragment.selectPage(current);
            fragment.contentPagePosition = -1;
            return;
         default:
            super.onPageScrollStateChanged(state);
            // 1 is the dragging state: a user drag starts a sync period.
            if (state == 1) {
               fragment.isSyncingPages = true;
            } else if (state == 0) {
               // Settling without a drag discards any stored level position, so changes made in
               // code are not committed.
               if (!fragment.isSyncingPages) {
                  fragment.levelPagePosition = -1;
               } else {
                  int levelPagePosition = fragment.levelPagePosition;
                  if (levelPagePosition != -1) {
                     position = levelPagePosition;
                  }

                  if (position != null) {
                     current = position;
                  } else {
                     fragment.binding.getClass();
                     current = fragment.binding.vpVipLevel.getCurrentItem();
                  }

                  fragment.selectPage(current);
                  fragment.levelPagePosition = -1;
                  // Both fields are reset so the next idle state without a drag commits nothing.
                  fragment.isSyncingPages = false;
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
            fragment.contentPagePosition = position;
            // Passes false to scrollToPage along with the new content position.
            fragment.scrollToPage(position, false);
            return;
         default:
            // Only positions chosen during a drag are stored and copied to vpVipContent without
            // smooth scrolling; the equality check skips setting a page that is already shown.
            if (fragment.isSyncingPages) {
               fragment.levelPagePosition = position;
               fragment.binding.getClass();
               if (fragment.binding.vpVipContent.getCurrentItem() != position) {
                  fragment.binding.getClass();
                  fragment.binding.vpVipContent.setCurrentItem(position, false);
               }
            }
      }
   }
}
