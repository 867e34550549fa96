/*
 * Wraps the host layout's FrameLayout root for ViewBinding; it holds no child references, and its
 * constructor takes that root directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for cp_activity_host.xml, as the build generates it. */
public final class CpActivityHostBinding implements ViewBinding {
  private final FrameLayout rootView;

  public CpActivityHostBinding(FrameLayout rootView, int kind1) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
