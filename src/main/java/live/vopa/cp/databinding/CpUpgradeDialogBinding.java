package live.vopa.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.cp.R;

/** Binding for cp_upgrade_dialog.xml, as the build generates it. */
public final class CpUpgradeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View cpUpgradeClose;
  public final View cpUpgradeRetry;
  public final View cpUpgradeView;
  public final VopaRefreshLayout cpUpgradeRewards;

  private CpUpgradeDialogBinding(ConstraintLayout rootView, View cpUpgradeClose, View cpUpgradeRetry, View cpUpgradeView, VopaRefreshLayout cpUpgradeRewards) {
    this.rootView = rootView;
    this.cpUpgradeClose = cpUpgradeClose;
    this.cpUpgradeRetry = cpUpgradeRetry;
    this.cpUpgradeView = cpUpgradeView;
    this.cpUpgradeRewards = cpUpgradeRewards;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpUpgradeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpUpgradeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cpUpgradeClose;
      View cpUpgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeClose == null) {
        break missingId;
      }
      id = R.id.cpUpgradeRetry;
      View cpUpgradeRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeRetry == null) {
        break missingId;
      }
      id = R.id.cpUpgradeView;
      View cpUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeView == null) {
        break missingId;
      }
      id = R.id.cpUpgradeRewards;
      VopaRefreshLayout cpUpgradeRewards = ViewBindings.findChildViewById(rootView, id);
      if (cpUpgradeRewards == null) {
        break missingId;
      }
      return new CpUpgradeDialogBinding((ConstraintLayout) rootView, cpUpgradeClose, cpUpgradeRetry, cpUpgradeView, cpUpgradeRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
