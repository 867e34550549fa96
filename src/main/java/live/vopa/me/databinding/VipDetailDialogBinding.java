/*
 * Binds the VIP detail dialog layout, whose root holds a list, a back button and a
 * SmartRefreshLayout. inflate produces the root and bind resolves the three views, returning a
 * binding only when all of them are present.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.me.R;

/** Binding for vip_detail_dialog.xml, as the build generates it. */
public final class VipDetailDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final ImageView ivBack;
  public final SmartRefreshLayout refreshLayout;

  private VipDetailDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView ivBack, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VipDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so the returned binding is the
    // same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.vip_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipDetailDialogBinding bind(View rootView) {
    int id;
    // Lookup order is recycler_view, iv_back, refresh_layout, and the first one absent ends the
    // block with id naming it. Which container each view sits in does not matter, since the search
    // covers all descendants of the root.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new VipDetailDialogBinding((ConstraintLayout) rootView, recyclerView, ivBack, refreshLayout);
    }
    // The NullPointerException carries the resource name, for example <package>:id/iv_back, so the
    // failing layout entry is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
