package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for status.xml, as the build generates it. */
public final class StatusBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView statusText;

  public StatusBinding(TextView rootView, TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

}
