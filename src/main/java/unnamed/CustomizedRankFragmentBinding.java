/*
 * Holds the views of the customized rank fragment's layout so callers reach them as fields instead
 * of by id. inflate builds the view tree from the layout and hands its root to bind, which looks
 * up each child by id and passes them all to the private constructor; bind alone suits a root
 * inflated elsewhere. bind checks none of the lookups, so a view absent from the tree leaves its
 * field null rather than failing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import live.vopa.R;
import live.vopa.base.widget.StateLayout;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for customized_rank_fragment.xml, as the build generates it. */
public final class CustomizedRankFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final StateLayout stateLayout;
  public final VopaRefreshLayout refreshLayout;
  public final TabLayout tabLayout;
  public final TabLayout thisWeekTab;
  public final TabLayout lastWeekTab;

  private CustomizedRankFragmentBinding(ConstraintLayout rootView, RecyclerView recyclerView, StateLayout stateLayout, VopaRefreshLayout refreshLayout, TabLayout tabLayout, TabLayout thisWeekTab, TabLayout lastWeekTab) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.thisWeekTab = thisWeekTab;
    this.lastWeekTab = lastWeekTab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomizedRankFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomizedRankFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed, with false, only so the root gets layout params that fit that parent;
    // attaching is left to the step below, and when attachToParent is true the parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.customized_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomizedRankFragmentBinding bind(View rootView) {
    // Each lookup searches the root's descendants for the id and returns null when it is not
    // there; nothing here stops on a null.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    StateLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.state_layout);
    VopaRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    TabLayout thisWeekTab = ViewBindings.findChildViewById(rootView, R.id.this_week_tab);
    TabLayout lastWeekTab = ViewBindings.findChildViewById(rootView, R.id.last_week_tab);
    // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
    return new CustomizedRankFragmentBinding((ConstraintLayout) rootView, recyclerView, stateLayout, refreshLayout, tabLayout, thisWeekTab, lastWeekTab);
  }
}
