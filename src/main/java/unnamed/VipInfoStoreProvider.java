/*
 * Supplies VipInfoActivity's ViewModelStore for variant 0 and its default creation extras for any
 * other variant, reading either from the activity on each call.
 */
package unnamed;

import live.vopa.me.vip.VipInfoActivity;

public final class VipInfoStoreProvider implements Action2 {
   public final int variant;
   public final VipInfoActivity activity;

   public VipInfoStoreProvider(VipInfoActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
