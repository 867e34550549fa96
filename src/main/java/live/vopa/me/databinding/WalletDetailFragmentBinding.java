/*
 * Binds the wallet detail fragment layout, whose root holds a ScrollTabView, a ViewPager2, a back
 * image and a background image. inflate builds the root from wallet_detail_fragment and passes it
 * to bind. bind returns a binding only when each of the four views is present; otherwise it throws
 * with the first missing id's name.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;
import live.vopa.biz.widget.ScrollTabView;
import live.vopa.me.R;

/** Binding for wallet_detail_fragment.xml, as the build generates it. */
public final class WalletDetailFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * ScrollTabView comes from the biz widget module; the binding only holds the reference.
   */
  public final ScrollTabView walletScrollTab;
  public final ViewPager2 walletViewPager;
  public final ImageView ivBack;
  public final ImageView backgroundView;

  private WalletDetailFragmentBinding(ConstraintLayout rootView, ScrollTabView walletScrollTab, ViewPager2 walletViewPager, ImageView ivBack, ImageView backgroundView) {
    this.rootView = rootView;
    this.walletScrollTab = walletScrollTab;
    this.walletViewPager = walletViewPager;
    this.ivBack = ivBack;
    this.backgroundView = backgroundView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalletDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the fragment's container is used only for layout params, and the
   * fragment itself decides where the root goes.
   */
  public static WalletDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletDetailFragmentBinding bind(View rootView) {
    int id;
    // Checked in the order wallet_scroll_tab, wallet_view_pager, iv_back, background_view. A root
    // with only the tab and pager breaks at iv_back, and background_view is not looked up.
    missingId: {
      id = R.id.wallet_scroll_tab;
      ScrollTabView walletScrollTab = ViewBindings.findChildViewById(rootView, id);
      if (walletScrollTab == null) {
        break missingId;
      }
      id = R.id.wallet_view_pager;
      ViewPager2 walletViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walletViewPager == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all four children are found; any other
      // root type throws ClassCastException.
      return new WalletDetailFragmentBinding((ConstraintLayout) rootView, walletScrollTab, walletViewPager, ivBack, backgroundView);
    }
    // Built from the last id assigned in the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
