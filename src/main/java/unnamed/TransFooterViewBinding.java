/*
 * Inflates or wraps the trans_footer_view layout and keeps its two refresh layouts, dynamicList
 * and refreshLayout, under a ConstraintLayout root. bind resolves the children in declaration
 * order and stops at the first missing one, throwing a NullPointerException that names that id's
 * resource. The binding is built only when both children are found.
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
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for trans_footer_view.xml, as the build generates it. */
public final class TransFooterViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final VopaRefreshLayout dynamicList;
  public final SmartRefreshLayout refreshLayout;

  private TransFooterViewBinding(ConstraintLayout rootView, VopaRefreshLayout dynamicList, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dynamicList = dynamicList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TransFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransFooterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params; it is attached
    // below when requested.
    View root = inflater.inflate(R.layout.trans_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransFooterViewBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so the break carries the id of whichever child was not
    // found.
    missingId: {
      id = R.id.dynamic_list;
      VopaRefreshLayout dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new TransFooterViewBinding((ConstraintLayout) rootView, dynamicList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
