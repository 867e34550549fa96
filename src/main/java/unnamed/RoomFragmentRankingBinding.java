package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;

/** Binding for room_fragment_ranking.xml, as the build generates it. */
public final class RoomFragmentRankingBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 viewPager;

  private RoomFragmentRankingBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomFragmentRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentRankingBinding bind(View rootView) {
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    return new RoomFragmentRankingBinding((ConstraintLayout) rootView, viewPager);
  }
}
