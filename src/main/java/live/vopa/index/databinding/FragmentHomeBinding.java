/*
 * Gives the home page's views as typed fields: the refresh layout, the app bar, the banner grid,
 * three recycler lists and the room-list pager. inflate creates the layout and hands the root to
 * bind, which finds every required child and throws as soon as one is absent, so a binding that
 * bind returns never holds a null field.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.index.R;

/** Binding for fragment_home.xml, as the build generates it. */
public final class FragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout smartRefreshHome;
  public final AppBarLayout appBarHome;
  public final MultimediaGridView banner;
  public final RecyclerView recommendRecycleView;
  public final RecyclerView bigShotRecycleView;
  public final RecyclerView homeCategoriesRecycleView;
  public final ViewPager2 vpRoomList;

  private FragmentHomeBinding(ConstraintLayout rootView, SmartRefreshLayout smartRefreshHome, AppBarLayout appBarHome, MultimediaGridView banner, RecyclerView recommendRecycleView, RecyclerView bigShotRecycleView, RecyclerView homeCategoriesRecycleView, ViewPager2 vpRoomList) {
    this.rootView = rootView;
    this.smartRefreshHome = smartRefreshHome;
    this.appBarHome = appBarHome;
    this.banner = banner;
    this.recommendRecycleView = recommendRecycleView;
    this.bigShotRecycleView = bigShotRecycleView;
    this.homeCategoriesRecycleView = homeCategoriesRecycleView;
    this.vpRoomList = vpRoomList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater give the root the parent's layout params
   * while still returning the root itself; addView then attaches it once, and needs a non-null
   * parent when attachToParent is true.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block runs the lookups in field order; the first null breaks out with id still
   * holding that view's id, so only the first missing view is reported.
   */
  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.smart_refresh_home;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // rootView is not a ViewGroup.
      SmartRefreshLayout smartRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshHome == null) {
        break missingId;
      }
      id = R.id.app_bar_home;
      AppBarLayout appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }
      id = R.id.banner;
      MultimediaGridView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.recommend_recycle_view;
      RecyclerView recommendRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycleView == null) {
        break missingId;
      }
      id = R.id.big_shot_recycle_view;
      RecyclerView bigShotRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bigShotRecycleView == null) {
        break missingId;
      }
      id = R.id.home_categories_recycle_view;
      RecyclerView homeCategoriesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoriesRecycleView == null) {
        break missingId;
      }
      id = R.id.vp_room_list;
      ViewPager2 vpRoomList = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomList == null) {
        break missingId;
      }
      // Reached only when all seven children were found; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentHomeBinding((ConstraintLayout) rootView, smartRefreshHome, appBarHome, banner, recommendRecycleView, bigShotRecycleView, homeCategoriesRecycleView, vpRoomList);
    }
    // Turns the stored id into its full resource name, so a missing banner, for example, gives a
    // message ending in :id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
