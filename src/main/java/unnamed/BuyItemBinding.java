/*
 * Holds typed references to the views of the buy_item layout. inflate builds the view tree and
 * hands the root to bind, which looks up each child by id and passes them all to the private
 * constructor. getRoot returns the top ConstraintLayout that bind cast the root to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for buy_item.xml, as the build generates it. */
public final class BuyItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns. bind casts it to ConstraintLayout, so
   * the layout's top view must be one.
   */
  private final ConstraintLayout rootView;
  /**
   * Each public view field holds whatever findChildViewById found in bind. It is null when the
   * layout has no view with that id, because nothing here checks for it.
   */
  public final View buyNobilityView;
  public final View buyView;
  public final View addWishView;
  public final View giveView;
  public final TextView itemDescView;
  public final VopaRefreshLayout daysList;
  public final RecyclerView arbitrageList;
  public final View rechargeView;
  public final ConstraintLayout bgLayout;

  private BuyItemBinding(ConstraintLayout rootView, View buyNobilityView, View buyView, View addWishView, View giveView, TextView itemDescView, VopaRefreshLayout daysList, RecyclerView arbitrageList, View rechargeView, ConstraintLayout bgLayout) {
    this.rootView = rootView;
    this.buyNobilityView = buyNobilityView;
    this.buyView = buyView;
    this.addWishView = addWishView;
    this.giveView = giveView;
    this.itemDescView = itemDescView;
    this.daysList = daysList;
    this.arbitrageList = arbitrageList;
    this.rechargeView = rechargeView;
    this.bgLayout = bgLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static BuyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root itself when asked. With attachToParent true, parent must not be null.
   */
  public static BuyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id with no null checks, then casts the root to
   * ConstraintLayout. That cast throws ClassCastException if the top view is another type.
   */
  public static BuyItemBinding bind(View rootView) {
    View buyNobilityView = ViewBindings.findChildViewById(rootView, R.id.buy_nobility_view);
    View buyView = ViewBindings.findChildViewById(rootView, R.id.buy_view);
    View addWishView = ViewBindings.findChildViewById(rootView, R.id.add_wish_view);
    View giveView = ViewBindings.findChildViewById(rootView, R.id.give_view);
    TextView itemDescView = ViewBindings.findChildViewById(rootView, R.id.item_desc_view);
    VopaRefreshLayout daysList = ViewBindings.findChildViewById(rootView, R.id.days_list);
    RecyclerView arbitrageList = ViewBindings.findChildViewById(rootView, R.id.arbitrage_list);
    View rechargeView = ViewBindings.findChildViewById(rootView, R.id.recharge_view);
    ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
    return new BuyItemBinding((ConstraintLayout) rootView, buyNobilityView, buyView, addWishView, giveView, itemDescView, daysList, arbitrageList, rechargeView, bgLayout);
  }
}
