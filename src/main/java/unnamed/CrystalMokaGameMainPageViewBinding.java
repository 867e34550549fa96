/*
 * Binds the main game page's layout: inflate builds the view tree and optionally attaches it, then
 * bind looks up sixteen child views by id and wraps them, with the ConstraintLayout root, in one
 * binding. Every lookup is required, so a layout lacking any of them fails at bind time with the
 * missing id's resource name rather than producing a binding with null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.qgame.animplayer.AnimView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for crystal_moka_game_main_page_view.xml, as the build generates it. */
public final class CrystalMokaGameMainPageViewBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it with its concrete type.
   */
  private final ConstraintLayout rootView;
  public final CheckBox cbChange10;
  public final AnimView playAnimView;
  public final AnimView runningAnimView;
  public final AnimView upLevelAnimView;
  public final ImageView ivClickReaction;
  public final ImageView ivClose;
  public final ImageView ivLucky;
  public final ImageView ivSort;
  public final ImageView ivHelp;
  public final TextView slAddCrystalCount;
  /**
   * btnChange100 and slExecuteOne are held as plain View, so nothing about their widget class is
   * checked at bind time.
   */
  public final View btnChange100;
  public final ImageView ivSingleGift;
  public final TextView tvUserName;
  public final ImageView ivExecuteAnimal;
  public final View slExecuteOne;
  public final TextView tvSingleGiftCount;

  private CrystalMokaGameMainPageViewBinding(ConstraintLayout rootView, CheckBox cbChange10, AnimView playAnimView, AnimView runningAnimView, AnimView upLevelAnimView, ImageView ivClickReaction, ImageView ivClose, ImageView ivLucky, ImageView ivSort, ImageView ivHelp, TextView slAddCrystalCount, View btnChange100, ImageView ivSingleGift, TextView tvUserName, ImageView ivExecuteAnimal, View slExecuteOne, TextView tvSingleGiftCount) {
    this.rootView = rootView;
    this.cbChange10 = cbChange10;
    this.playAnimView = playAnimView;
    this.runningAnimView = runningAnimView;
    this.upLevelAnimView = upLevelAnimView;
    this.ivClickReaction = ivClickReaction;
    this.ivClose = ivClose;
    this.ivLucky = ivLucky;
    this.ivSort = ivSort;
    this.ivHelp = ivHelp;
    this.slAddCrystalCount = slAddCrystalCount;
    this.btnChange100 = btnChange100;
    this.ivSingleGift = ivSingleGift;
    this.tvUserName = tvUserName;
    this.ivExecuteAnimal = ivExecuteAnimal;
    this.slExecuteOne = slExecuteOne;
    this.tvSingleGiftCount = tvSingleGiftCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  public static CrystalMokaGameMainPageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalMokaGameMainPageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the attach happens only through addView below.
    View root = inflater.inflate(R.layout.crystal_moka_game_main_page_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrystalMokaGameMainPageViewBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so checking stops at the
    // earliest missing view in this order; for example, if both ivLucky and ivHelp were absent,
    // only ivLucky is reported.
    missingId: {
      id = R.id.cbChange10;
      // findChildViewById is generic, so a view of the wrong class fails with ClassCastException
      // on assignment instead of returning null.
      CheckBox cbChange10 = ViewBindings.findChildViewById(rootView, id);
      if (cbChange10 == null) {
        break missingId;
      }
      id = R.id.play_anim_view;
      AnimView playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }
      id = R.id.running_anim_view;
      AnimView runningAnimView = ViewBindings.findChildViewById(rootView, id);
      if (runningAnimView == null) {
        break missingId;
      }
      id = R.id.up_level_anim_view;
      AnimView upLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (upLevelAnimView == null) {
        break missingId;
      }
      id = R.id.ivClickReaction;
      ImageView ivClickReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivClickReaction == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivLucky;
      ImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }
      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }
      id = R.id.slAddCrystalCount;
      TextView slAddCrystalCount = ViewBindings.findChildViewById(rootView, id);
      if (slAddCrystalCount == null) {
        break missingId;
      }
      id = R.id.btnChange100;
      View btnChange100 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange100 == null) {
        break missingId;
      }
      id = R.id.ivSingleGift;
      ImageView ivSingleGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleGift == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.ivExecuteAnimal;
      ImageView ivExecuteAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivExecuteAnimal == null) {
        break missingId;
      }
      id = R.id.slExecuteOne;
      View slExecuteOne = ViewBindings.findChildViewById(rootView, id);
      if (slExecuteOne == null) {
        break missingId;
      }
      id = R.id.tvSingleGiftCount;
      TextView tvSingleGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleGiftCount == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new CrystalMokaGameMainPageViewBinding((ConstraintLayout) rootView, cbChange10, playAnimView, runningAnimView, upLevelAnimView, ivClickReaction, ivClose, ivLucky, ivSort, ivHelp, slAddCrystalCount, btnChange100, ivSingleGift, tvUserName, ivExecuteAnimal, slExecuteOne, tvSingleGiftCount);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a layout that lacks one of
    // the expected ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
