package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for icon.xml, as the build generates it. */
public final class IconBinding implements ViewBinding {
  private final View rootView;
  public final View url;

  public IconBinding(View rootView, View url) {
    this.rootView = rootView;
    this.url = url;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
