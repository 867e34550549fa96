/*
 * Binds a layout whose root is a SmartRefreshLayout holding one RecyclerView list, exposing both
 * as fields and tracking pending rebinds with a dirty flag guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.dynamic.R;

public final class DynamicFragmentBinding2 extends ViewDataBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final RecyclerView dynamicList;
   public final SmartRefreshLayout refreshLayout;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.rv_dynamic, 1);
   }

   public DynamicFragmentBinding2(View root) {
      super(root, 0, null);
      // Two slots: the root refresh layout at index 0 and rv_dynamic at the index 1 given by
      // sViewsWithIds.
      Object[] bindings = mapBindings(root, 2, null, sViewsWithIds);
      RecyclerView dynamicList = (RecyclerView)bindings[1];
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout)bindings[0];
      this.dynamicList = dynamicList;
      this.refreshLayout = refreshLayout;
      // All bits are set while the root is bound; the flag then drops to 1 and a rebind is
      // requested, so hasPendingBindings reports true afterwards.
      this.mDirtyFlags = -1L;
      this.refreshLayout.setTag((Object)null);
      bindRoot(root);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
