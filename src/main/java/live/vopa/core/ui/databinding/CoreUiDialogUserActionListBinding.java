/*
 * Binds the user action list dialog layout: a title, a query field with a search text, a section
 * title, a SmartRefreshLayout, a RecyclerView of users and an empty-state text, all under a
 * ConstraintLayout root. bind resolves these seven children in that order and either returns a
 * binding with every field set or throws naming the first one absent; both inflate methods end
 * there.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;

/** Binding for core_ui_dialog_user_action_list.xml, as the build generates it. */
public final class CoreUiDialogUserActionListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final EditText editQuery;
  public final TextView tvSearch;
  public final TextView tvSectionTitle;
  /**
   * Refresh container from the SmartRefreshLayout library; its id is looked up the same way as the
   * platform views.
   */
  public final SmartRefreshLayout smartRefresh;
  public final RecyclerView rvUsers;
  public final TextView tvEmpty;

  private CoreUiDialogUserActionListBinding(ConstraintLayout rootView, TextView tvTitle, EditText editQuery, TextView tvSearch, TextView tvSectionTitle, SmartRefreshLayout smartRefresh, RecyclerView rvUsers, TextView tvEmpty) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.editQuery = editQuery;
    this.tvSearch = tvSearch;
    this.tvSectionTitle = tvSectionTitle;
    this.smartRefresh = smartRefresh;
    this.rvUsers = rvUsers;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogUserActionListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  public static CoreUiDialogUserActionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; attaching happens just below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_ui_dialog_user_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogUserActionListBinding bind(View rootView) {
    int id;
    // A lookup that returns null breaks out here with id left at that view's id, which the code
    // after the block turns into the message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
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
      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      // The raw rootView is cast, so a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new CoreUiDialogUserActionListBinding((ConstraintLayout) rootView, tvTitle, editQuery, tvSearch, tvSectionTitle, smartRefresh, rvUsers, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
