package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_moka_game_sort_item_view.xml, as the build generates it. */
public final class CrystalMokaGameSortItemViewBinding implements ViewBinding {
  private final View rootView;

  public CrystalMokaGameSortItemViewBinding(View rootView, int kind1, Object kind2) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
