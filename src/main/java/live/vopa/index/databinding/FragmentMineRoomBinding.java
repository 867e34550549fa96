/*
 * Gives the mine-room screen's views as typed fields: the room-list pager, an arrow image, the
 * create-room and start-party texts, a failure view, and the recent and following filters, each
 * with a container, an animated label and an underline text. inflate builds fragment_mine_room and
 * hands its root to bind, which finds all eleven children in declared order and throws naming the
 * first one missing, so a returned binding has no null field.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.AnimTabTextView;
import live.vopa.base.widget.CommonFailedView;
import live.vopa.index.R;

/** Binding for fragment_mine_room.xml, as the build generates it. */
public final class FragmentMineRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 vpRoomList;
  public final ImageView flArrow;
  public final TextView tvCreateRoom;
  public final TextView tvStartParty;
  public final View ctlFilterRecent;
  public final View ctlFilterFollowing;
  public final CommonFailedView failedView;
  public final AnimTabTextView tvFilterRecent;
  /**
   * The filter underlines are typed TextView, so the layout must declare them as text views or the
   * assignment from the lookup fails its cast.
   */
  public final TextView tvFilterRecentLine;
  public final AnimTabTextView tvFilterFollowing;
  public final TextView tvFilterFollowingLine;

  private FragmentMineRoomBinding(ConstraintLayout rootView, ViewPager2 vpRoomList, ImageView flArrow, TextView tvCreateRoom, TextView tvStartParty, View ctlFilterRecent, View ctlFilterFollowing, CommonFailedView failedView, AnimTabTextView tvFilterRecent, TextView tvFilterRecentLine, AnimTabTextView tvFilterFollowing, TextView tvFilterFollowingLine) {
    this.rootView = rootView;
    this.vpRoomList = vpRoomList;
    this.flArrow = flArrow;
    this.tvCreateRoom = tvCreateRoom;
    this.tvStartParty = tvStartParty;
    this.ctlFilterRecent = ctlFilterRecent;
    this.ctlFilterFollowing = ctlFilterFollowing;
    this.failedView = failedView;
    this.tvFilterRecent = tvFilterRecent;
    this.tvFilterRecentLine = tvFilterRecentLine;
    this.tvFilterFollowing = tvFilterFollowing;
    this.tvFilterFollowingLine = tvFilterFollowingLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMineRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so the layout params come from parent and the
   * inflated root, not the parent, is what bind receives; addView then attaches it, which needs a
   * non-null parent.
   */
  public static FragmentMineRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineRoomBinding bind(View rootView) {
    int id;
    // A break leaves the block with id set to the view just looked up, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.vp_room_list;
      // Searches the root's children by id and yields null, not an exception, when none matches or
      // rootView is not a ViewGroup.
      ViewPager2 vpRoomList = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomList == null) {
        break missingId;
      }
      id = R.id.fl_arrow;
      ImageView flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }
      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }
      id = R.id.tv_start_party;
      TextView tvStartParty = ViewBindings.findChildViewById(rootView, id);
      if (tvStartParty == null) {
        break missingId;
      }
      id = R.id.ctl_filter_recent;
      View ctlFilterRecent = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilterRecent == null) {
        break missingId;
      }
      id = R.id.ctl_filter_following;
      View ctlFilterFollowing = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilterFollowing == null) {
        break missingId;
      }
      id = R.id.failed_view;
      // failedView is required like the others, so this layout cannot leave it out even when it is
      // meant to stay hidden.
      CommonFailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }
      id = R.id.tv_filter_recent;
      AnimTabTextView tvFilterRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRecent == null) {
        break missingId;
      }
      id = R.id.tv_filter_recent_line;
      TextView tvFilterRecentLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRecentLine == null) {
        break missingId;
      }
      id = R.id.tv_filter_following;
      AnimTabTextView tvFilterFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFollowing == null) {
        break missingId;
      }
      id = R.id.tv_filter_following_line;
      TextView tvFilterFollowingLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFollowingLine == null) {
        break missingId;
      }
      // Every lookup returned non-null by this point; the root cast requires the top element of
      // fragment_mine_room to be a ConstraintLayout.
      return new FragmentMineRoomBinding((ConstraintLayout) rootView, vpRoomList, flArrow, tvCreateRoom, tvStartParty, ctlFilterRecent, ctlFilterFollowing, failedView, tvFilterRecent, tvFilterRecentLine, tvFilterFollowing, tvFilterFollowingLine);
    }
    // Say failed_view is absent: id was set to R.id.failed_view before its lookup, so the message
    // ends with :id/failed_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
