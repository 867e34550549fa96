package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for item_dynamic_video.xml, as the build generates it. */
public final class ItemDynamicVideoBinding implements ViewBinding {
  private final View rootView;

  public ItemDynamicVideoBinding(View rootView, int kind1, Object kind2) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
