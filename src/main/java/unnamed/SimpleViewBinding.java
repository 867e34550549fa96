/*
 * Holds a root ConstraintLayout, a Switch and a title TextView. It has no inflate or bind, so
 * callers must look up the views themselves and pass them in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for simple_view.xml, as the build generates it. */
public final class SimpleViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final Switch switchView;
  public final TextView titleView;

  /**
   * Nothing is checked for null, so a view missing from the layout shows up only when that field
   * is used.
   */
  public SimpleViewBinding(ConstraintLayout rootView, Switch switchView, TextView titleView, int kind3) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
