/*
 * Binds the fragment_exclusive_privileges layout: two Switch views and one ImageView under a
 * ConstraintLayout root. bind checks the three ids in order and throws with the first missing id's
 * name; otherwise it constructs the binding with all three references non-null.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.widget.Switch;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for fragment_exclusive_privileges.xml, as the build generates it. */
public final class FragmentExclusivePrivilegesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as android.widget.Switch, so the XML element must be that class or a subclass; other
   * switch widgets under this id fail the cast in bind.
   */
  public final Switch swToggle;
  public final Switch swStealthToggle;
  public final ImageView ivPrivilegesBack;

  private FragmentExclusivePrivilegesBinding(ConstraintLayout rootView, Switch swToggle, Switch swStealthToggle, ImageView ivPrivilegesBack) {
    this.rootView = rootView;
    this.swToggle = swToggle;
    this.swStealthToggle = swStealthToggle;
    this.ivPrivilegesBack = ivPrivilegesBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentExclusivePrivilegesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false, and must be non-null when
   * it is true.
   */
  public static FragmentExclusivePrivilegesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exclusive_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExclusivePrivilegesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sw_toggle;
      Switch swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }
      id = R.id.sw_stealth_toggle;
      Switch swStealthToggle = ViewBindings.findChildViewById(rootView, id);
      if (swStealthToggle == null) {
        break missingId;
      }
      id = R.id.iv_privileges_back;
      ImageView ivPrivilegesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegesBack == null) {
        break missingId;
      }
      // All three lookups succeeded; the root cast still requires a ConstraintLayout root element.
      return new FragmentExclusivePrivilegesBinding((ConstraintLayout) rootView, swToggle, swStealthToggle, ivPrivilegesBack);
    }
    // getResourceName yields the full package:type/name string, e.g. for sw_stealth_toggle when
    // sw_toggle exists and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
