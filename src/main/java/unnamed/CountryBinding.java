/*
 * Gives typed access to the icon and label of the country row layout: inflate builds the row, and
 * bind looks up both views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for country.xml, as the build generates it. */
public final class CountryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView icon;
  public final TextView label;

  /**
   * Builds a binding from views already at hand, with no lookup.
   */
  public CountryBinding(LinearLayout rootView, ImageView icon, TextView label, int kind3) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CountryBinding(LinearLayout rootView, ImageView icon, TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  public static CountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryBinding bind(View rootView) {
    // Neither lookup is checked, so a view missing from the layout leaves its field null instead
    // of throwing, and users of icon and label must allow for null.
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.view_find_view_by_id17);
    TextView label = ViewBindings.findChildViewById(rootView, R.id.view_find_view_by_id18);
    return new CountryBinding((LinearLayout) rootView, icon, label);
  }
}
