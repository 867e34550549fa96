/*
 * Ties the together-days layout's views to typed fields: inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds the one required text child and wraps
 * both in a binding.
 */
package live.vopa.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.cp.R;

/** Binding for cp_together_days.xml, as the build generates it. */
public final class CpTogetherDaysBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout daysContainer;
  public final TextView daysText;

  private CpTogetherDaysBinding(FrameLayout rootView, FrameLayout daysContainer, TextView daysText) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.daysText = daysText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CpTogetherDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching, if asked, is done by addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_together_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpTogetherDaysBinding bind(View rootView) {
    // The root doubles as daysContainer, so both fields hold the same FrameLayout.
    FrameLayout daysContainer = (FrameLayout) rootView;
    int id = R.id.daysText;
    TextView daysText = ViewBindings.findChildViewById(rootView, id);
    if (daysText != null) {
      return new CpTogetherDaysBinding((FrameLayout) rootView, daysContainer, daysText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
