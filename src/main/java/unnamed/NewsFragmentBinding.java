package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for news_fragment.xml, as the build generates it. */
public final class NewsFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final VopaRefreshLayout refreshLayout;

  private NewsFragmentBinding(ConstraintLayout rootView, RecyclerView recyclerView, VopaRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsFragmentBinding bind(View rootView) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    VopaRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    return new NewsFragmentBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
  }
}
