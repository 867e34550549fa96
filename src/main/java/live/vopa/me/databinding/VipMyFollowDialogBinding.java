package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.me.R;

/** Binding for vip_my_follow_dialog.xml, as the build generates it. */
public final class VipMyFollowDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout smartRefresh;

  private VipMyFollowDialogBinding(ConstraintLayout rootView, SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VipMyFollowDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VipMyFollowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_my_follow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VipMyFollowDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      return new VipMyFollowDialogBinding((ConstraintLayout) rootView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
