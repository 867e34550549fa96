/*
 * Inflates or wraps the invitation content block under a LinearLayout root: a gift container, a
 * rewards list and a text for an empty reward list. CpInvitationDialogBinding builds one of these
 * from its included view, so a failure here surfaces while the dialog is being bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_invitation_content.xml (the invitation's gift cards and rewards), as the build generates it. */
public final class CpInvitationContentBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can use either one.
   */
  public final LinearLayout rootView;
  public final LinearLayout giftContainer;
  public final RecyclerView rewardsList;
  public final TextView emptyRewardsView;

  private CpInvitationContentBinding(LinearLayout rootView, LinearLayout giftContainer, RecyclerView rewardsList, TextView emptyRewardsView) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.rewardsList = rewardsList;
    this.emptyRewardsView = emptyRewardsView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root afterwards when attachToParent is true, in which
   * case parent must be non-null.
   */
  public static CpInvitationContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_invitation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpInvitationContentBinding bind(View rootView) {
    int id;
    // id tracks the view being looked up, so the thrown message names the first of the three views
    // that is absent.
    missingId: {
      id = R.id.gift_container;
      LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }
      id = R.id.rewards_list;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }
      id = R.id.empty_rewards_view;
      TextView emptyRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsView == null) {
        break missingId;
      }
      // The cast to LinearLayout runs only after all three lookups succeeded.
      return new CpInvitationContentBinding((LinearLayout) rootView, giftContainer, rewardsList, emptyRewardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
