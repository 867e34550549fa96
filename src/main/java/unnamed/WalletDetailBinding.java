/*
 * Inflates or wraps the wallet detail layout and exposes its SmartRefreshLayout. inflate always
 * hands the new view to bind, which requires that child and casts the root to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for wallet_detail.xml, as the build generates it. */
public final class WalletDetailBinding implements ViewBinding, RootViewHolder {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout refreshLayout;

  private WalletDetailBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalletDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is added by hand after an unattached
   * inflate, so the returned view stays the layout root that bind expects.
   */
  public static WalletDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletDetailBinding bind(View rootView) {
    int id;
    // A missing refresh_layout child jumps past the return, and its resource name goes into the
    // NullPointerException message. A root that is not a ConstraintLayout fails the cast instead.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new WalletDetailBinding((ConstraintLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
