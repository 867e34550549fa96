/*
 * Gives typed access to the stage layout: a root ConstraintLayout and nine child views found by
 * id. inflate builds the tree from R.layout.stage and passes its root to bind, which looks each
 * child up in declaration order. The first id not found stops the search and is reported by
 * resource name in a NullPointerException, so a constructed binding never holds a null field.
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

/** Binding for stage.xml, as the build generates it. */
public final class StageBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  private final ConstraintLayout rootView;
  public final RecyclerView onlineUserList;
  public final View ownerView;
  public final View quitView;
  public final TextView onlineCountView;
  public final View favoriteView;
  public final View rankingView;
  public final View noticeView;
  public final TextView titleView;
  public final TextView roomIdView;

  private StageBinding(ConstraintLayout rootView, RecyclerView onlineUserList, View ownerView, View quitView, TextView onlineCountView, View favoriteView, View rankingView, View noticeView, TextView titleView, TextView roomIdView) {
    this.rootView = rootView;
    this.onlineUserList = onlineUserList;
    this.ownerView = ownerView;
    this.quitView = quitView;
    this.onlineCountView = onlineCountView;
    this.favoriteView = favoriteView;
    this.rankingView = rankingView;
    this.noticeView = noticeView;
    this.titleView = titleView;
    this.roomIdView = roomIdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  public static StageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent only supplies the root's layout params, and the root is
    // added by hand below when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StageBinding bind(View rootView) {
    // Holds the id being looked up, so after a break the message names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.online_user_list;
      RecyclerView onlineUserList = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserList == null) {
        break missingId;
      }
      id = R.id.owner_view;
      View ownerView = ViewBindings.findChildViewById(rootView, id);
      if (ownerView == null) {
        break missingId;
      }
      id = R.id.quit_view;
      View quitView = ViewBindings.findChildViewById(rootView, id);
      if (quitView == null) {
        break missingId;
      }
      id = R.id.online_count_view;
      TextView onlineCountView = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountView == null) {
        break missingId;
      }
      id = R.id.favorite_view;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      id = R.id.ranking_view;
      View rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }
      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.room_id_view;
      TextView roomIdView = ViewBindings.findChildViewById(rootView, id);
      if (roomIdView == null) {
        break missingId;
      }
      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new StageBinding((ConstraintLayout) rootView, onlineUserList, ownerView, quitView, onlineCountView, favoriteView, rankingView, noticeView, titleView, roomIdView);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
