/*
 * Binds the vip_level_detail layout, whose single required view is the info TextView. Both inflate
 * overloads end in bind.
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

/** Binding for vip_level_detail.xml, as the build generates it. */
public final class VipLevelDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView info;

  private VipLevelDetailBinding(ConstraintLayout rootView, TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipLevelDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; addView does that afterwards, so bind sees the
   * layout's own root rather than the parent.
   */
  public static VipLevelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipLevelDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single view, the labelled block has one exit: a missing info view is reported by
      // its resource name, in package:type/entry form.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new VipLevelDetailBinding((ConstraintLayout) rootView, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
