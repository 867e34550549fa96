package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import live.vopa.R;

/**
 * Data binding for crystal_moka_game_rank_item_view.xml, as the build generates it: the game module's mapper
 * (live.vopa.game.DataBinderMapperImpl) binds the views listed in viewsWithIds by slot (the root
 * is slot 0); the layout has no variables, so a rebind only clears dirtyFlags.
 */
public final class CrystalMokaGameRankItemViewBinding extends ViewDataBinding2 {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivRankSign, 1);
    viewsWithIds.put(R.id.ivAvatar, 2);
    viewsWithIds.put(R.id.tvGiftCount, 3);
    viewsWithIds.put(R.id.tvName, 4);
    viewsWithIds.put(R.id.tvOrder, 5);
  }

  public long dirtyFlags;

  public CrystalMokaGameRankItemViewBinding(View rootView, int localFieldCount, Object bindingComponent) {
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
