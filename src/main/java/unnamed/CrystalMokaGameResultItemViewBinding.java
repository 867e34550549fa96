package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import live.vopa.R;

/**
 * Data binding for crystal_moka_game_result_item_view.xml, as the build generates it: the game module's mapper
 * (live.vopa.game.DataBinderMapperImpl) binds the views listed in viewsWithIds by slot (the root
 * is slot 0); the layout has no variables, so a rebind only clears dirtyFlags.
 */
public final class CrystalMokaGameResultItemViewBinding extends ViewDataBinding2 {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivGoods, 1);
    viewsWithIds.put(R.id.ivGoodsAdd, 2);
    viewsWithIds.put(R.id.ivGoodsCrit, 3);
    viewsWithIds.put(R.id.tvGoodName, 4);
    viewsWithIds.put(R.id.tvGoodNumber, 5);
  }

  public long dirtyFlags;

  public CrystalMokaGameResultItemViewBinding(View rootView, int localFieldCount, Object bindingComponent) {
    super(rootView, localFieldCount, bindingComponent);
  }

  @Override
  public void clearDirtyFlags() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingChanges() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }
}
