/*
 * Binds the back icon and the flexbox container of the country selection layout to typed fields.
 * bind finds both views under the root in that order and throws a NullPointerException naming the
 * first missing id. inflate reaches bind after inflating the layout.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.flexbox.FlexboxLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for gold_select_country.xml, as the build generates it. */
public final class GoldSelectCountryBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivBack;
  /**
   * The view under flexbox_layout must be a FlexboxLayout; otherwise the assignment in bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  public final FlexboxLayout flexboxLayout;

  private GoldSelectCountryBinding(ConstraintLayout rootView, ImageView ivBack, FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldSelectCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldSelectCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldSelectCountryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded, so neither child field is null.
      return new GoldSelectCountryBinding((ConstraintLayout) rootView, ivBack, flexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
