/*
 * Holds the views of the ranking list layout: two lists, a placeholder, an empty layout, a refresh
 * layout and a state view, each found by id under the root. bind checks none of these lookups, so
 * any view the layout lacks is left as a null field and no error is raised.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_ranking_list.xml, as the build generates it. */
public final class FragmentRankingListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvList;
  public final View sflPlaceholder;
  public final ConstraintLayout emptyLayout;
  public final RecyclerView rankingRecycler;
  public final SmartRefreshLayout refreshLayout;
  public final View stateView;

  private FragmentRankingListBinding(ConstraintLayout rootView, RecyclerView rvList, View sflPlaceholder, ConstraintLayout emptyLayout, RecyclerView rankingRecycler, SmartRefreshLayout refreshLayout, View stateView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.sflPlaceholder = sflPlaceholder;
    this.emptyLayout = emptyLayout;
    this.rankingRecycler = rankingRecycler;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRankingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRankingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater without attaching, so the root gets the parent's layout
    // params. The root is attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRankingListBinding bind(View rootView) {
    // Each lookup searches the children under rootView and yields null for an absent id, with no
    // error. This differs from the bindings that stop at the first missing view.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
    View sflPlaceholder = ViewBindings.findChildViewById(rootView, R.id.sfl_placeholder);
    // findChildViewById returns whatever type the assignment asks for. If the view under
    // empty_layout here, or under refresh_layout below, is of another type, the assignment throws
    // ClassCastException.
    ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
    RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, R.id.ranking_recycler);
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    View stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    return new FragmentRankingListBinding((ConstraintLayout) rootView, rvList, sflPlaceholder, emptyLayout, rankingRecycler, refreshLayout, stateView);
  }
}
