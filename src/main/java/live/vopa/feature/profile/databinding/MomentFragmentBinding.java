/*
 * Binds the moments tab layout, whose root is itself the refresh layout holding the list, its
 * empty state and a skeleton placeholder. inflate builds moment_fragment and hands it to bind.
 * bind looks up six views among the root's descendants in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. A successful bind therefore holds every
 * view non-null.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.feature.profile.R;

/** Binding for moment_fragment.xml, as the build generates it. */
public final class MomentFragmentBinding implements ViewBinding {
  private final VopaRefreshLayout rootView;
  /**
   * This is the same object as rootView; both point at the root refresh layout, which bind never
   * looks up by ID.
   */
  public final VopaRefreshLayout refreshLayout;
  public final FrameLayout refreshView;
  public final RecyclerView momentRecyclerView;
  public final View profileMomentEmptyView;
  public final TextView profileMomentEmptyAction;
  public final TextView profileMomentEmptyText;
  public final View skeletonLayout;

  /**
   * The constructor takes no refresh layout argument; refreshLayout is filled from rootView.
   */
  private MomentFragmentBinding(VopaRefreshLayout rootView, FrameLayout refreshView, RecyclerView momentRecyclerView, View profileMomentEmptyView, TextView profileMomentEmptyAction, TextView profileMomentEmptyText, View skeletonLayout) {
    this.rootView = rootView;
    this.refreshLayout = rootView;
    this.refreshView = refreshView;
    this.momentRecyclerView = momentRecyclerView;
    this.profileMomentEmptyView = profileMomentEmptyView;
    this.profileMomentEmptyAction = profileMomentEmptyAction;
    this.profileMomentEmptyText = profileMomentEmptyText;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  public VopaRefreshLayout getRoot() {
    return rootView;
  }

  public static MomentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the refresh layout, not the
    // parent. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.moment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentFragmentBinding bind(View rootView) {
    int id;
    // Each step records its ID before the lookup, so breaking out leaves id on the missing view,
    // and later views are never looked up.
    missingId: {
      id = R.id.refresh_view;
      FrameLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      id = R.id.moment_recycler_view;
      RecyclerView momentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (momentRecyclerView == null) {
        break missingId;
      }
      id = R.id.profile_moment_empty_view;
      View profileMomentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (profileMomentEmptyView == null) {
        break missingId;
      }
      id = R.id.profile_moment_empty_action;
      TextView profileMomentEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (profileMomentEmptyAction == null) {
        break missingId;
      }
      id = R.id.profile_moment_empty_text;
      TextView profileMomentEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (profileMomentEmptyText == null) {
        break missingId;
      }
      id = R.id.skeleton_layout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // The cast makes a root other than VopaRefreshLayout fail with ClassCastException.
      return new MomentFragmentBinding((VopaRefreshLayout) rootView, refreshView, momentRecyclerView, profileMomentEmptyView, profileMomentEmptyAction, profileMomentEmptyText, skeletonLayout);
    }
    // The resource name of the recorded ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
