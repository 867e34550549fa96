/*
 * Wraps an inflated dialog_fragment_h5 tree, whose root must be a LinearLayout, and exposes its
 * frame, title text and web view as fields. Either inflate builds the views and passes the root to
 * bind. bind only rejects a null root before casting it. The constructor then looks up the three
 * children once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for dialog_fragment_h5.xml, as the build generates it. */
public final class DialogFragmentH5Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout primaryView;
  public final TextView titleView;
  public final WebView webView;

  private DialogFragmentH5Binding(LinearLayout rootView) {
    this.rootView = rootView;
    // Plain findViewById with no null check, so a missing id leaves the field null here instead of
    // failing.
    this.primaryView = rootView.findViewById(R.id.primary_view);
    this.titleView = rootView.findViewById(R.id.title_view);
    this.webView = rootView.findViewById(R.id.web_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentH5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentH5Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogFragmentH5Binding((LinearLayout) rootView);
  }
}
