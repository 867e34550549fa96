/*
 * Gives typed access to the profile detail layout: a gift RecyclerView with its title, a room
 * card, and three numbered entries, each with a container, avatar, name, a UserCodeView and three
 * level images. inflate builds the tree and passes it to bind, which looks up all twenty-four
 * views in a fixed order. The first one absent ends the search and raises a NullPointerException
 * carrying its resource name. Only when every lookup succeeds does the private constructor store
 * them, so a returned binding never holds a null view.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.UserCodeView;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.feature.profile.R;

/** Binding for profile_detail_fragment.xml, as the build generates it. */
public final class ProfileDetailFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;
  /**
   * The views below are public and final: callers read them straight off the binding, and each is
   * fixed for the binding's life.
   */
  public final RecyclerView profileGiftRecyclerView;
  public final ConstraintLayout clProfileRoomCard;
  public final TextView tvGiftTitle;
  /**
   * Containers of the three numbered entries, looked up before any of the entries' inner views.
   */
  public final ConstraintLayout clProfileUnionTop1;
  public final ConstraintLayout clProfileUnionTop2;
  public final ConstraintLayout clProfileUnionTop3;
  /**
   * Entry 1's inner views: avatar, name, UserCodeView and the three images named VipLevel,
   * RichLevel and CharmLevel. Entries 2 and 3 follow with the same six types in the same order.
   */
  public final ImageView ivProfileUnionTop1Avatar;
  public final TextView tvProfileUnionTop1Name;
  public final UserCodeView tvProfileUnionTop1Id;
  public final ImageView top1VipLevel;
  public final ImageView top1RichLevel;
  public final ImageView top1CharmLevel;
  public final ImageView ivProfileUnionTop2Avatar;
  public final TextView tvProfileUnionTop2Name;
  public final UserCodeView tvProfileUnionTop2Id;
  public final ImageView top2VipLevel;
  public final ImageView top2RichLevel;
  public final ImageView top2CharmLevel;
  public final ImageView ivProfileUnionTop3Avatar;
  public final TextView tvProfileUnionTop3Name;
  public final UserCodeView tvProfileUnionTop3Id;
  public final ImageView top3VipLevel;
  public final ImageView top3RichLevel;
  public final ImageView top3CharmLevel;

  /**
   * Private, so bind is the only way in. Arguments map to fields by position, and many neighbours
   * share a type (twelve ImageViews, five ConstraintLayouts counting the root), so a swapped pair
   * still compiles and binds the wrong view.
   */
  private ProfileDetailFragmentBinding(ConstraintLayout rootView, RecyclerView profileGiftRecyclerView, ConstraintLayout clProfileRoomCard, TextView tvGiftTitle, ConstraintLayout clProfileUnionTop1, ConstraintLayout clProfileUnionTop2, ConstraintLayout clProfileUnionTop3, ImageView ivProfileUnionTop1Avatar, TextView tvProfileUnionTop1Name, UserCodeView tvProfileUnionTop1Id, ImageView top1VipLevel, ImageView top1RichLevel, ImageView top1CharmLevel, ImageView ivProfileUnionTop2Avatar, TextView tvProfileUnionTop2Name, UserCodeView tvProfileUnionTop2Id, ImageView top2VipLevel, ImageView top2RichLevel, ImageView top2CharmLevel, ImageView ivProfileUnionTop3Avatar, TextView tvProfileUnionTop3Name, UserCodeView tvProfileUnionTop3Id, ImageView top3VipLevel, ImageView top3RichLevel, ImageView top3CharmLevel) {
    this.rootView = rootView;
    this.profileGiftRecyclerView = profileGiftRecyclerView;
    this.clProfileRoomCard = clProfileRoomCard;
    this.tvGiftTitle = tvGiftTitle;
    this.clProfileUnionTop1 = clProfileUnionTop1;
    this.clProfileUnionTop2 = clProfileUnionTop2;
    this.clProfileUnionTop3 = clProfileUnionTop3;
    this.ivProfileUnionTop1Avatar = ivProfileUnionTop1Avatar;
    this.tvProfileUnionTop1Name = tvProfileUnionTop1Name;
    this.tvProfileUnionTop1Id = tvProfileUnionTop1Id;
    this.top1VipLevel = top1VipLevel;
    this.top1RichLevel = top1RichLevel;
    this.top1CharmLevel = top1CharmLevel;
    this.ivProfileUnionTop2Avatar = ivProfileUnionTop2Avatar;
    this.tvProfileUnionTop2Name = tvProfileUnionTop2Name;
    this.tvProfileUnionTop2Id = tvProfileUnionTop2Id;
    this.top2VipLevel = top2VipLevel;
    this.top2RichLevel = top2RichLevel;
    this.top2CharmLevel = top2CharmLevel;
    this.ivProfileUnionTop3Avatar = ivProfileUnionTop3Avatar;
    this.tvProfileUnionTop3Name = tvProfileUnionTop3Name;
    this.tvProfileUnionTop3Id = tvProfileUnionTop3Id;
    this.top3VipLevel = top3VipLevel;
    this.top3RichLevel = top3RichLevel;
    this.top3CharmLevel = top3CharmLevel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot create layout params for the root, so the root's
   * layout_ attributes from the XML are not applied.
   */
  public static ProfileDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is given, so the parent is used only for layout params
    // and the result is the layout root. Attaching, when asked, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so after a break id names the view that was missing, and views
   * after it are never searched. Example: if cl_profile_room_card is absent, the recycler view is
   * found, id is R.id.cl_profile_room_card at the break, and the message names that resource.
   */
  public static ProfileDetailFragmentBinding bind(View rootView) {
    int id;
    // Leaving this labeled block by break skips the return below and goes to the error path.
    missingId: {
      id = R.id.profile_gift_recycler_view;
      // The generic lookup is assigned to the declared type, so a view with this id but another
      // class fails with ClassCastException here rather than with the missing-id error.
      RecyclerView profileGiftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftRecyclerView == null) {
        break missingId;
      }
      id = R.id.cl_profile_room_card;
      ConstraintLayout clProfileRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (clProfileRoomCard == null) {
        break missingId;
      }
      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }
      // The three entry containers are checked before their inner views, so a layout missing a
      // whole entry reports the container's id first.
      id = R.id.cl_profile_union_top1;
      ConstraintLayout clProfileUnionTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clProfileUnionTop1 == null) {
        break missingId;
      }
      id = R.id.cl_profile_union_top2;
      ConstraintLayout clProfileUnionTop2 = ViewBindings.findChildViewById(rootView, id);
      if (clProfileUnionTop2 == null) {
        break missingId;
      }
      id = R.id.cl_profile_union_top3;
      ConstraintLayout clProfileUnionTop3 = ViewBindings.findChildViewById(rootView, id);
      if (clProfileUnionTop3 == null) {
        break missingId;
      }
      // From here the entries are searched one at a time, six views each, entry 1 then 2 then 3.
      id = R.id.iv_profile_union_top1_avatar;
      ImageView ivProfileUnionTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUnionTop1Avatar == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top1_name;
      TextView tvProfileUnionTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop1Name == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top1_id;
      UserCodeView tvProfileUnionTop1Id = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop1Id == null) {
        break missingId;
      }
      // Ids from here on use the layout's camelCase names, unlike the snake_case ids before.
      id = R.id.top1VipLevel;
      ImageView top1VipLevel = ViewBindings.findChildViewById(rootView, id);
      if (top1VipLevel == null) {
        break missingId;
      }
      id = R.id.top1RichLevel;
      ImageView top1RichLevel = ViewBindings.findChildViewById(rootView, id);
      if (top1RichLevel == null) {
        break missingId;
      }
      id = R.id.top1CharmLevel;
      ImageView top1CharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (top1CharmLevel == null) {
        break missingId;
      }
      id = R.id.iv_profile_union_top2_avatar;
      ImageView ivProfileUnionTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUnionTop2Avatar == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top2_name;
      TextView tvProfileUnionTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop2Name == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top2_id;
      UserCodeView tvProfileUnionTop2Id = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop2Id == null) {
        break missingId;
      }
      id = R.id.top2VipLevel;
      ImageView top2VipLevel = ViewBindings.findChildViewById(rootView, id);
      if (top2VipLevel == null) {
        break missingId;
      }
      id = R.id.top2RichLevel;
      ImageView top2RichLevel = ViewBindings.findChildViewById(rootView, id);
      if (top2RichLevel == null) {
        break missingId;
      }
      id = R.id.top2CharmLevel;
      ImageView top2CharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (top2CharmLevel == null) {
        break missingId;
      }
      id = R.id.iv_profile_union_top3_avatar;
      ImageView ivProfileUnionTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUnionTop3Avatar == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top3_name;
      TextView tvProfileUnionTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop3Name == null) {
        break missingId;
      }
      id = R.id.tv_profile_union_top3_id;
      UserCodeView tvProfileUnionTop3Id = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnionTop3Id == null) {
        break missingId;
      }
      id = R.id.top3VipLevel;
      ImageView top3VipLevel = ViewBindings.findChildViewById(rootView, id);
      if (top3VipLevel == null) {
        break missingId;
      }
      id = R.id.top3RichLevel;
      ImageView top3RichLevel = ViewBindings.findChildViewById(rootView, id);
      if (top3RichLevel == null) {
        break missingId;
      }
      id = R.id.top3CharmLevel;
      ImageView top3CharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (top3CharmLevel == null) {
        break missingId;
      }
      // Reached only after all twenty-four lookups found a view; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProfileDetailFragmentBinding((ConstraintLayout) rootView, profileGiftRecyclerView, clProfileRoomCard, tvGiftTitle, clProfileUnionTop1, clProfileUnionTop2, clProfileUnionTop3, ivProfileUnionTop1Avatar, tvProfileUnionTop1Name, tvProfileUnionTop1Id, top1VipLevel, top1RichLevel, top1CharmLevel, ivProfileUnionTop2Avatar, tvProfileUnionTop2Name, tvProfileUnionTop2Id, top2VipLevel, top2RichLevel, top2CharmLevel, ivProfileUnionTop3Avatar, tvProfileUnionTop3Name, tvProfileUnionTop3Id, top3VipLevel, top3RichLevel, top3CharmLevel);
    }
    // getResourceName gives the id's package:type/name form. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
