package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.ShapeImageView;
import live.vopa.core.ui.R;

/** Binding for core_ui_dialog_user_action_list.xml, as the build generates it. */
public final class CoreUiDialogUserActionListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText editQuery;
  public final TextView tvSearch;
  public final ShapeImageView smartRefresh;
  public final TextView tvEmpty;

  private CoreUiDialogUserActionListBinding(ConstraintLayout rootView, EditText editQuery, TextView tvSearch, ShapeImageView smartRefresh, TextView tvEmpty) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.tvSearch = tvSearch;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogUserActionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoreUiDialogUserActionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_dialog_user_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogUserActionListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.smart_refresh;
      ShapeImageView smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      return new CoreUiDialogUserActionListBinding((ConstraintLayout) rootView, editQuery, tvSearch, smartRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
