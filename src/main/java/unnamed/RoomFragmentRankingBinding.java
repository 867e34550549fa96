/*
 * Inflates or binds the room ranking page: a tab strip kept as a plain View, today, week and month
 * texts, and a ViewPager2. Both inflate forms end in bind, which requires all five and throws at
 * the first gap before any binding is made. A root that is not a ConstraintLayout makes the cast
 * throw ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;

/** Binding for room_fragment_ranking.xml, as the build generates it. */
public final class RoomFragmentRankingBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View slidingTabLayout;
  public final AppCompatTextView todayTv;
  public final AppCompatTextView weekTv;
  public final AppCompatTextView monthTv;
  public final ViewPager2 viewPager;

  private RoomFragmentRankingBinding(ConstraintLayout rootView, View slidingTabLayout, AppCompatTextView todayTv, AppCompatTextView weekTv, AppCompatTextView monthTv, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.todayTv = todayTv;
    this.weekTv = weekTv;
    this.monthTv = monthTv;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentRankingBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static RoomFragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; it is added to parent by hand only when
    // asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.room_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentRankingBinding bind(View rootView) {
    int id;
    // id always names the last lookup, so a break reports that view; a layout without week_tv
    // fails naming week_tv, with month_tv and view_pager never searched.
    missingId: {
      id = R.id.sliding_tab_layout;
      View slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }
      id = R.id.today_tv;
      AppCompatTextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }
      id = R.id.week_tv;
      AppCompatTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }
      id = R.id.month_tv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new RoomFragmentRankingBinding((ConstraintLayout) rootView, slidingTabLayout, todayTv, weekTv, monthTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
