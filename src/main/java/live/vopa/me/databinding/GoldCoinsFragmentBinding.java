/*
 * Ties the views of the gold coins fragment layout to typed fields so callers can use the banner,
 * pager, tabs, recharge button and footer texts without repeated lookups. A caller either inflates
 * the layout through an inflate method, which ends in bind, or passes an already inflated root to
 * bind. bind looks up nine child views in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws, naming the first missing id.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import live.vopa.me.R;

/** Binding for gold_coins_fragment.xml, as the build generates it. */
public final class GoldCoinsFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final XBanner ivAgentBanner;
  public final ViewPager2 vpGoldContent;
  public final TabLayout walletTab;
  public final TextView btnRecharge;
  public final ImageView ivSale;
  public final TextView tvTerms;
  public final TextView tvPrivacyPolicy;
  public final TextView tvEditCoin;
  public final LinearLayout llBottom;

  /**
   * Private so instances come only from bind, which has already checked that none of the child
   * views is null.
   */
  private GoldCoinsFragmentBinding(ConstraintLayout rootView, XBanner ivAgentBanner, ViewPager2 vpGoldContent, TabLayout walletTab, TextView btnRecharge, ImageView ivSale, TextView tvTerms, TextView tvPrivacyPolicy, TextView tvEditCoin, LinearLayout llBottom) {
    this.rootView = rootView;
    this.ivAgentBanner = ivAgentBanner;
    this.vpGoldContent = vpGoldContent;
    this.walletTab = walletTab;
    this.btnRecharge = btnRecharge;
    this.ivSale = ivSale;
    this.tvTerms = tvTerms;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvEditCoin = tvEditCoin;
    this.llBottom = llBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldCoinsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldCoinsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent, and that root is what bind needs. parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.gold_coins_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldCoinsFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being looked
    // up, so the code after the block can report it.
    missingId: {
      id = R.id.iv_agent_banner;
      XBanner ivAgentBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBanner == null) {
        break missingId;
      }
      id = R.id.vp_gold_content;
      ViewPager2 vpGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (vpGoldContent == null) {
        break missingId;
      }
      id = R.id.wallet_tab;
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }
      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.tv_edit_coin;
      TextView tvEditCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCoin == null) {
        break missingId;
      }
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      return new GoldCoinsFragmentBinding((ConstraintLayout) rootView, ivAgentBanner, vpGoldContent, walletTab, btnRecharge, ivSale, tvTerms, tvPrivacyPolicy, tvEditCoin, llBottom);
    }
    // Example: if the first five views are found but tv_terms is not, id equals R.id.tv_terms and
    // the message ends with a name of the form package:id/tv_terms. Callers therefore get either a
    // fully bound object or an exception, never a partial one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
