/*
 * Binds the wallet screen layout: a background image, a view pager, back and detail icons, a
 * toolbar, two tab texts and a container frame. bind checks seven child views in order and throws
 * a NullPointerException naming the first missing id. The container is not part of that check; the
 * constructor looks it up itself, so it is null when the layout has no view with that id. inflate
 * inflates the layout and ends in bind.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.me.R;

/** Binding for me_activity_my_wallets.xml, as the build generates it. */
public final class MeActivityMyWalletsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView backgroundView;
  public final ViewPager2 viewPager;
  public final ImageView ivBack;
  public final ImageView ivWalletDetail;
  /**
   * Held as plain View, so any widget type under the toolbar id is accepted.
   */
  public final View toolbar;
  public final TextView tvTab0;
  public final TextView tvTab1;
  /** Holds the wallet center page opened over the tabs. */
  public final android.widget.FrameLayout container;

  private MeActivityMyWalletsBinding(ConstraintLayout rootView, ImageView backgroundView, ViewPager2 viewPager, ImageView ivBack, ImageView ivWalletDetail, View toolbar, TextView tvTab0, TextView tvTab1) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.viewPager = viewPager;
    this.ivBack = ivBack;
    this.ivWalletDetail = ivWalletDetail;
    this.toolbar = toolbar;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    // findViewById searches the root and its descendants and returns null when no view has this
    // id, so container may be null. A view with this id that is not a FrameLayout makes this
    // assignment throw ClassCastException.
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeActivityMyWalletsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeActivityMyWalletsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_activity_my_wallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeActivityMyWalletsBinding bind(View rootView) {
    int id;
    // Example: if background_view, view_pager and iv_back are present but iv_wallet_detail is not,
    // bind throws with iv_wallet_detail's name, and the constructor's container lookup never runs.
    missingId: {
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_wallet_detail;
      ImageView ivWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletDetail == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_tab0;
      TextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }
      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }
      return new MeActivityMyWalletsBinding((ConstraintLayout) rootView, backgroundView, viewPager, ivBack, ivWalletDetail, toolbar, tvTab0, tvTab1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
