/*
 * Wraps a CommonEmptyView root; this binding has no inflate or bind, so callers pass the view to
 * the public constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;
import live.vopa.base.widget.CommonEmptyView;

/** Binding for no_data.xml, as the build generates it. */
public final class NoDataBinding implements ViewBinding {
  private final CommonEmptyView rootView;

  public NoDataBinding(CommonEmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CommonEmptyView getRoot() {
    return rootView;
  }

}
