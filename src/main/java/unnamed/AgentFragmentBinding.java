/*
 * Inflates or wraps the agent_fragment layout and keeps typed references to its country name text,
 * country icon and refresh host. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, then pass it to bind. bind looks up each view by id and fails
 * on the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.CountryIconImage;
import live.vopa.base.widget.NestedScrollableHost;

/** Binding for agent_fragment.xml, as the build generates it. */
public final class AgentFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView countryNameText;
  public final CountryIconImage countryIcon;
  public final NestedScrollableHost refreshLayout;

  private AgentFragmentBinding(ConstraintLayout rootView, TextView countryNameText, CountryIconImage countryIcon, NestedScrollableHost refreshLayout) {
    this.rootView = rootView;
    this.countryNameText = countryNameText;
    this.countryIcon = countryIcon;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes bind receive the layout's own root
    // rather than the parent. A null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.agent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that
    // failed, so the exception names that view. The lookup order decides which missing view is
    // reported first.
    missingId: {
      id = R.id.country_name_text;
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }
      id = R.id.country_icon;
      CountryIconImage countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      NestedScrollableHost refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AgentFragmentBinding((ConstraintLayout) rootView, countryNameText, countryIcon, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
