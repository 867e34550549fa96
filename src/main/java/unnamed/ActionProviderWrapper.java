/*
 * Bridges an ActionProvider's visibility callbacks to the menu model that owns the item attached
 * through holder.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderWrapper extends BaseMenuItemHolder implements ActionProvider.VisibilityListener {
   public final ActionProvider provider;

   public ProviderHolder holder;

   public ActionProviderWrapper(MenuHost host, ActionProvider provider) {
      this.provider = provider;
   }

   // Marks the owning menu's visible items as stale and refreshes it.
   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      // Until holder is assigned, visibility changes are dropped, because there is no menu to
      // refresh.
      ProviderHolder holder = this.holder;
      if (holder != null) {
         MenuModel menu = ((MenuItemEntry) holder.item).menu;
         menu.visibleItemsStale = true;
         menu.onItemsChanged(true);
      }
   }
}
