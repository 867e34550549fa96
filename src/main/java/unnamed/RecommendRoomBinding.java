/*
 * View binding for the recommend room screen. inflate builds the layout and passes its root to
 * bind, which finds twelve required views below a ConstraintLayout root in a fixed order and keeps
 * them as public fields. The first view that is not found stops the lookups and raises a
 * NullPointerException naming its resource id, so a binding is never made for a partial layout.
 * Callers reach the root through getRoot and the children through the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import live.vopa.base.widget.StateLayout;

/** Binding for recommend_room.xml, as the build generates it. */
public final class RecommendRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  private final ConstraintLayout rootView;
  public final StateLayout stateLayout;
  public final SmartRefreshLayout refreshLayout;
  public final AppBarLayout appBarHome;
  public final XBanner banner;
  public final FrameLayout bannerContainer;
  public final TextView hotRoomsTitle;
  public final RecyclerView hotRoomsList;
  public final TextView recommendedUsersTitle;
  public final RecyclerView recommendedUsersList;
  public final ViewPager2 countryPager;
  public final RecyclerView rvCountry;
  public final RecyclerView roomList;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is null.
   */
  private RecommendRoomBinding(ConstraintLayout rootView, StateLayout stateLayout, SmartRefreshLayout refreshLayout, AppBarLayout appBarHome, XBanner banner, FrameLayout bannerContainer, TextView hotRoomsTitle, RecyclerView hotRoomsList, TextView recommendedUsersTitle, RecyclerView recommendedUsersList, ViewPager2 countryPager, RecyclerView rvCountry, RecyclerView roomList) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.appBarHome = appBarHome;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.hotRoomsTitle = hotRoomsTitle;
    this.hotRoomsList = hotRoomsList;
    this.recommendedUsersTitle = recommendedUsersTitle;
    this.recommendedUsersList = recommendedUsersList;
    this.countryPager = countryPager;
    this.rvCountry = rvCountry;
    this.roomList = roomList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller adds getRoot to a parent itself.
   */
  public static RecommendRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecommendRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which bind
    // expects; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendRoomBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labelled block leaves id naming the
    // view that was missing; for example, a layout without room_list passes eleven checks and
    // breaks at the last one.
    missingId: {
      id = R.id.state_layout;
      // Searches the views below the root, not the root itself; a null result means the id is
      // absent from this layout.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.app_bar_home;
      AppBarLayout appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.hot_rooms_title;
      TextView hotRoomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotRoomsTitle == null) {
        break missingId;
      }
      id = R.id.hot_rooms_list;
      RecyclerView hotRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (hotRoomsList == null) {
        break missingId;
      }
      id = R.id.recommended_users_title;
      TextView recommendedUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedUsersTitle == null) {
        break missingId;
      }
      id = R.id.recommended_users_list;
      RecyclerView recommendedUsersList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedUsersList == null) {
        break missingId;
      }
      id = R.id.country_pager;
      ViewPager2 countryPager = ViewBindings.findChildViewById(rootView, id);
      if (countryPager == null) {
        break missingId;
      }
      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }
      id = R.id.room_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // a ClassCastException.
      return new RecommendRoomBinding((ConstraintLayout) rootView, stateLayout, refreshLayout, appBarHome, banner, bannerContainer, hotRoomsTitle, hotRoomsList, recommendedUsersTitle, recommendedUsersList, countryPager, rvCountry, roomList);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
