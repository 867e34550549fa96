package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_view_wheat_charm.xml, as the build generates it. */
public final class RoomViewWheatCharmBinding extends PlainDataBinding implements ViewBinding {
  /** View id to its index in the mapper's bindings array (index 0 is the root). */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final View rootView;

  static {
    viewsWithIds.put(R.id.tv_value, 1);
  }

  public RoomViewWheatCharmBinding(View rootView, int kind1, Object kind2) {
    super(rootView, kind1, kind2);
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
