/*
 * Wraps the room apply dialog layout, with its two edit fields, two lists, refresh layout, close
 * button, button text and online count text. bind does no null checks: each field takes whatever
 * the ID lookup returns. A view absent from the inflated layout therefore leaves that field null
 * instead of making bind throw.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.room.R;

/** Binding for room_apply_dialog.xml, as the build generates it. */
public final class RoomApplyDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Any of these view fields can be null when the layout has no child with the matching ID, so
   * each must be checked before use.
   */
  public final EditText input;
  public final RecyclerView list;
  public final TextView button;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final ImageView ivClose;
  public final TextView tvOnlineCount;
  public final EditText etSearch;

  private RoomApplyDialogBinding(ConstraintLayout rootView, EditText input, RecyclerView list, TextView button, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView ivClose, TextView tvOnlineCount, EditText etSearch) {
    this.rootView = rootView;
    this.input = input;
    this.list = list;
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ivClose = ivClose;
    this.tvOnlineCount = tvOnlineCount;
    this.etSearch = etSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomApplyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation. The root is added to it
   * afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  public static RoomApplyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs all eight lookups in order and builds the binding in one step. The only failure here
   * is the cast of rootView, which throws ClassCastException when the root is not a
   * ConstraintLayout.
   */
  public static RoomApplyDialogBinding bind(View rootView) {
    EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
    RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
    TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, R.id.tv_online_count);
    EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
    return new RoomApplyDialogBinding((ConstraintLayout) rootView, input, list, button, recyclerView, refreshLayout, ivClose, tvOnlineCount, etSearch);
  }
}
