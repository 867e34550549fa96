/*
 * View binding for account_fragment: a ConstraintLayout root with phone and email setting rows.
 * inflate hands the inflated root to bind, which looks up both rows and builds the binding only
 * when both exist. Otherwise it throws, naming the first missing id.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.setting.SettingArrowItemView;
import live.vopa.me.R;

/** Binding for account_fragment.xml, as the build generates it. */
public final class AccountFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SettingArrowItemView phoneItem;
  public final SettingArrowItemView emailItem;

  private AccountFragmentBinding(ConstraintLayout rootView, SettingArrowItemView phoneItem, SettingArrowItemView emailItem) {
    this.rootView = rootView;
    this.phoneItem = phoneItem;
    this.emailItem = emailItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by hand
   * after inflating.
   */
  public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountFragmentBinding bind(View rootView) {
    // id holds the lookup in progress, so the error below names the view that was missing.
    int id;
    // The labelled block makes a missing view break out to the throw, while a complete lookup
    // returns from inside.
    missingId: {
      id = R.id.phone_item;
      SettingArrowItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }
      id = R.id.email_item;
      SettingArrowItemView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new AccountFragmentBinding((ConstraintLayout) rootView, phoneItem, emailItem);
    }
    // getResourceName gives the full name in package:type/entry form, such as id/email_item under
    // the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
