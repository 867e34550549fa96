/*
 * Holds the search screen's views from index_activity_search. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each id in a fixed order and builds the binding
 * only when every view is found. Otherwise it throws a NullPointerException that names the first
 * id it could not find. The data-binding overrides at the end declare no variables and no observed
 * fields, so this class only holds views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;

/** Binding for index_activity_search.xml, as the build generates it. */
public class IndexActivitySearchBinding extends ViewDataBinding2 {
  public final EditText etSearch;
  public final ImageView ivDelete;
  public final ImageView ivBack;
  public final ImageView ivEditClear;
  public final TextView tvSearch;
  public final RecyclerView rvHistory;
  public final RecyclerView rvUser;
  public final RecyclerView rvRoom;
  public final TextView selectRoomBtn;
  public final TextView selectUserBtn;
  public final View searchingView;
  public final ConstraintLayout resultLayout;
  public final TextView tvHistoryTitle;
  public final TextView tvEmptyTitle;
  public final TextView tvEmptyDesc;
  public final ConstraintLayout emptyLayout;
  public final View roomIndicator;
  public final View userIndicator;

  /**
   * Private, so bind is the only way to build an instance, and then only after every lookup has
   * succeeded. The root is passed up to the superclass.
   */
  private IndexActivitySearchBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivDelete, ImageView ivBack, ImageView ivEditClear, TextView tvSearch, RecyclerView rvHistory, RecyclerView rvUser, RecyclerView rvRoom, TextView selectRoomBtn, TextView selectUserBtn, View searchingView, ConstraintLayout resultLayout, TextView tvHistoryTitle, TextView tvEmptyTitle, TextView tvEmptyDesc, ConstraintLayout emptyLayout, View roomIndicator, View userIndicator) {
    super(rootView, 0, null);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivBack = ivBack;
    this.ivEditClear = ivEditClear;
    this.tvSearch = tvSearch;
    this.rvHistory = rvHistory;
    this.rvUser = rvUser;
    this.rvRoom = rvRoom;
    this.selectRoomBtn = selectRoomBtn;
    this.selectUserBtn = selectUserBtn;
    this.searchingView = searchingView;
    this.resultLayout = resultLayout;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyDesc = tvEmptyDesc;
    this.emptyLayout = emptyLayout;
    this.roomIndicator = roomIndicator;
    this.userIndicator = userIndicator;
  }

  /**
   * With a null parent, the layout params on the XML root are not resolved against any container,
   * and the root is left unattached.
   */
  public static IndexActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  public static IndexActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, so bind
    // receives the right view even when the root is attached afterwards by addView.
    View root = inflater.inflate(R.layout.index_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup fails it still holds the id of the view that
   * was not found. The break then skips the return and falls through to the throw.
   */
  public static IndexActivitySearchBinding bind(View rootView) {
    int id;
    // Each break leaves this labeled block, jumping past the constructor call. For example, if
    // et_search is found but iv_delete is not, id holds R.id.iv_delete when the throw runs.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_edit_clear;
      ImageView ivEditClear = rootView.findViewById(id);
      if (ivEditClear == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }
      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }
      id = R.id.rv_room;
      RecyclerView rvRoom = rootView.findViewById(id);
      if (rvRoom == null) {
        break missingId;
      }
      id = R.id.select_room_btn;
      TextView selectRoomBtn = rootView.findViewById(id);
      if (selectRoomBtn == null) {
        break missingId;
      }
      id = R.id.select_user_btn;
      TextView selectUserBtn = rootView.findViewById(id);
      if (selectUserBtn == null) {
        break missingId;
      }
      id = R.id.searching_view;
      View searchingView = rootView.findViewById(id);
      if (searchingView == null) {
        break missingId;
      }
      id = R.id.result_layout;
      ConstraintLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }
      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }
      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }
      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.room_indicator;
      View roomIndicator = rootView.findViewById(id);
      if (roomIndicator == null) {
        break missingId;
      }
      id = R.id.user_indicator;
      View userIndicator = rootView.findViewById(id);
      if (userIndicator == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new IndexActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivDelete, ivBack, ivEditClear, tvSearch, rvHistory, rvUser, rvRoom, selectRoomBtn, selectUserBtn, searchingView, resultLayout, tvHistoryTitle, tvEmptyTitle, tvEmptyDesc, emptyLayout, roomIndicator, userIndicator);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No variables or expressions are bound, so running the bindings has nothing to do.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * requestRebind schedules executeBindings, which does nothing here, so invalidating has no
   * visible effect.
   */
  @Override
  public void invalidateAll() {
    requestRebind();
  }

  /**
   * Returning false tells the caller that this binding accepts no variable, whatever the id.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
