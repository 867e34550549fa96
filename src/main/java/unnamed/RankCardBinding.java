/*
 * Binds the rank card, which shows three places, each a layout holding a name and an avatar.
 * inflate creates the view unattached and adds it to parent itself when asked. bind looks up all
 * nine views in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws an error naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for rank_card.xml, as the build generates it. */
public final class RankCardBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView rankThirdFriendName;
  public final ImageView rankThirdFriendAvatar;
  public final ConstraintLayout rankThirdFriendLayout;
  public final TextView rankSecondFriendName;
  public final ImageView rankSecondFriendAvatar;
  public final ConstraintLayout rankSecondFriendLayout;
  public final TextView rankFirstFriendName;
  public final ImageView rankFirstFriendAvatar;
  public final ConstraintLayout rankFirstFriendLayout;

  /**
   * Private, so bind is the only way in, and its checks guarantee that no field here is null.
   */
  private RankCardBinding(ConstraintLayout rootView, TextView rankThirdFriendName, ImageView rankThirdFriendAvatar, ConstraintLayout rankThirdFriendLayout, TextView rankSecondFriendName, ImageView rankSecondFriendAvatar, ConstraintLayout rankSecondFriendLayout, TextView rankFirstFriendName, ImageView rankFirstFriendAvatar, ConstraintLayout rankFirstFriendLayout) {
    this.rootView = rootView;
    this.rankThirdFriendName = rankThirdFriendName;
    this.rankThirdFriendAvatar = rankThirdFriendAvatar;
    this.rankThirdFriendLayout = rankThirdFriendLayout;
    this.rankSecondFriendName = rankSecondFriendName;
    this.rankSecondFriendAvatar = rankSecondFriendAvatar;
    this.rankSecondFriendLayout = rankSecondFriendLayout;
    this.rankFirstFriendName = rankFirstFriendName;
    this.rankFirstFriendAvatar = rankFirstFriendAvatar;
    this.rankFirstFriendLayout = rankFirstFriendLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the caller controls when the
    // view joins the tree.
    View root = inflater.inflate(R.layout.rank_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankCardBinding bind(View rootView) {
    // Holds the id tried last, so after a break it is exactly the id that was not found.
    int id;
    // Any break jumps past the return to the error below; getting through all nine lookups is the
    // only way to return a binding.
    missingId: {
      // Checked from third place to first: if both the second name and the first avatar are
      // missing, the error names rank_second_friend_name.
      id = R.id.rank_third_friend_name;
      // Looks among rootView's descendants; a null result means no view with this id is in the
      // inflated tree.
      TextView rankThirdFriendName = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdFriendName == null) {
        break missingId;
      }
      id = R.id.rank_third_friend_avatar;
      ImageView rankThirdFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdFriendAvatar == null) {
        break missingId;
      }
      id = R.id.rank_third_friend_layout;
      ConstraintLayout rankThirdFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankThirdFriendLayout == null) {
        break missingId;
      }
      id = R.id.rank_second_friend_name;
      TextView rankSecondFriendName = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondFriendName == null) {
        break missingId;
      }
      id = R.id.rank_second_friend_avatar;
      ImageView rankSecondFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondFriendAvatar == null) {
        break missingId;
      }
      id = R.id.rank_second_friend_layout;
      ConstraintLayout rankSecondFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankSecondFriendLayout == null) {
        break missingId;
      }
      id = R.id.rank_first_friend_name;
      TextView rankFirstFriendName = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstFriendName == null) {
        break missingId;
      }
      id = R.id.rank_first_friend_avatar;
      ImageView rankFirstFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstFriendAvatar == null) {
        break missingId;
      }
      id = R.id.rank_first_friend_layout;
      ConstraintLayout rankFirstFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankFirstFriendLayout == null) {
        break missingId;
      }
      // Reached only when all nine views exist; the root cast can still throw ClassCastException
      // if it is not a ConstraintLayout.
      return new RankCardBinding((ConstraintLayout) rootView, rankThirdFriendName, rankThirdFriendAvatar, rankThirdFriendLayout, rankSecondFriendName, rankSecondFriendAvatar, rankSecondFriendLayout, rankFirstFriendName, rankFirstFriendAvatar, rankFirstFriendLayout);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
