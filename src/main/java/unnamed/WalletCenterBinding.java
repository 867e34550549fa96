/*
 * Inflates or wraps the wallet-center layout and exposes its TabLayout. Both inflate overloads end
 * in bind, which looks the tab view up once and refuses a root without it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import live.vopa.R;

/** Binding for wallet_center.xml, as the build generates it. */
public final class WalletCenterBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TabLayout scrollTabView;

  private WalletCenterBinding(ConstraintLayout rootView, TabLayout scrollTabView) {
    this.rootView = rootView;
    this.scrollTabView = scrollTabView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalletCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflating unattached and then calling
   * addView keeps the returned view the layout itself, which bind casts to ConstraintLayout.
   */
  public static WalletCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletCenterBinding bind(View rootView) {
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, so the exception names
    // that resource, for example the scroll_tab_view entry.
    missingId: {
      id = R.id.scroll_tab_view;
      TabLayout scrollTabView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTabView == null) {
        break missingId;
      }
      return new WalletCenterBinding((ConstraintLayout) rootView, scrollTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
