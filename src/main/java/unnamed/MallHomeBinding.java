/*
 * Binds the mall home layout. The constructor finds the views through an id-to-slot table and
 * keeps typed references to them, then marks the binding dirty and asks for a rebind. dirtyFlags
 * is read and written only under this object's lock. hasPendingBindings reports whether it is
 * nonzero, and invalidateAll sets it back to 1 and requests another rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;

import live.vopa.mall.R;

public final class MallHomeBinding extends ViewDataBinding2 {
   /**
    * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
    * layout, which has no entry here.
    */
   public static final SparseIntArray ID_TO_VIEW_INDEX;
   public final ImageView ivBack;
   public final ImageView ivKnapsack;
   public final ImageView ivSearch;
   public final RecyclerView rvCategory;
   public final RecyclerView rvRecommend;
   public final XBanner xBanner;
   public long dirtyFlags;

   static {
      ID_TO_VIEW_INDEX = new SparseIntArray();
      ID_TO_VIEW_INDEX.put(R.id.iv_back, 1);
      ID_TO_VIEW_INDEX.put(R.id.iv_knapsack, 2);
      ID_TO_VIEW_INDEX.put(R.id.iv_search, 3);
      ID_TO_VIEW_INDEX.put(R.id.x_banner, 4);
      ID_TO_VIEW_INDEX.put(R.id.rv_category, 5);
      ID_TO_VIEW_INDEX.put(R.id.rv_recommend, 6);
   }

   public MallHomeBinding(View view) {
      super(view, 0, null);
      // The size 7 covers the root plus the six views with ids. Each cast below relies on the slot
      // numbers in the static table.
      Object[] bindings = ViewDataBinding2.mapBindings(view, 7, null, MallHomeBinding.ID_TO_VIEW_INDEX);
      this.ivBack = (ImageView) bindings[1];
      this.ivKnapsack = (ImageView) bindings[2];
      this.ivSearch = (ImageView) bindings[3];
      this.rvCategory = (RecyclerView) bindings[5];
      this.rvRecommend = (RecyclerView) bindings[6];
      this.xBanner = (XBanner) bindings[4];
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.setRootTag(view);
      synchronized (this) {
         // Set under the lock before requestRebind, so hasPendingBindings reports true until the
         // rebind clears the flag.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      // The lock keeps this write consistent with the read in hasPendingBindings. requestRebind
      // runs after the lock is released.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
