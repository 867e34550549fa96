/*
 * Inflates or wraps the wallet layout, whose root is a ConstraintLayout, and hands it back through
 * getRoot. Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for wallet.xml, as the build generates it. */
public final class WalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private WalletBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is inflated unattached and added
   * afterwards, so bind receives the layout's own root rather than the parent.
   */
  public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WalletBinding((ConstraintLayout) rootView);
  }
}
