package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for mall_rv_item_recommend_item_backpick.xml, as the build generates it. */
public final class MallRvItemRecommendItemBackpickBinding extends PlainDataBinding implements ViewBinding {
  /** View id to its index in the mapper's bindings array (index 0 is the root). */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final View rootView;

  static {
    viewsWithIds.put(R.id.root, 1);
    viewsWithIds.put(R.id.iv_bg, 2);
    viewsWithIds.put(R.id.iv_item_pic, 3);
    viewsWithIds.put(R.id.tv_state, 4);
    viewsWithIds.put(R.id.tv_item_name, 5);
    viewsWithIds.put(R.id.iv_select, 6);
    viewsWithIds.put(R.id.tv_item_price, 7);
  }

  public MallRvItemRecommendItemBackpickBinding(View rootView, int kind1, Object kind2) {
    super(rootView, kind1, kind2);
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
