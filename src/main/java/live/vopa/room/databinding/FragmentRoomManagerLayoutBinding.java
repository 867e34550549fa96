/*
 * Wraps the room manager screen layout. inflate builds the view tree, and bind looks up the
 * refresh layout, edit field, back button, title, list and status views by ID. It throws
 * NullPointerException naming the first one not found. The status child is not stored as a plain
 * view: it is passed to unnamed.ViewBindings.bindProgressView, and that call's result becomes the
 * status field. Callers use the public fields and getRoot.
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
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.room.R;

/** Binding for fragment_room_manager_layout.xml, as the build generates it. */
public final class FragmentRoomManagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the inflated root only after every child lookup succeeds.
   */
  private final ConstraintLayout rootView;
  public final VopaRefreshLayout smartRefresh;
  public final EditText editBtn;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final RecyclerView rvManager;
  /** The included load status: message, progress and retry button. */
  public final unnamed.ViewBindings status;

  private FragmentRoomManagerLayoutBinding(ConstraintLayout rootView, VopaRefreshLayout smartRefresh, EditText editBtn,
      ImageView ivBack, TextView tvTitle, RecyclerView rvManager, unnamed.ViewBindings status) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.editBtn = editBtn;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvManager = rvManager;
    this.status = status;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRoomManagerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets a given parent supply layout parameters without
   * attaching. addView then attaches the root only on request, which needs a non-null parent.
   */
  public static FragmentRoomManagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoomManagerLayoutBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.smart_refresh;
      VopaRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      id = R.id.edit_btn;
      EditText editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }
      id = R.id.status;
      // Looked up as a plain View because the included status layout is bound separately on the
      // next line. A null here breaks out before bindProgressView is reached.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      unnamed.ViewBindings status = unnamed.ViewBindings.bindProgressView(statusView);
      // The ConstraintLayout cast happens only after all six lookups pass, so a root of another
      // type fails with ClassCastException, not the missing-view message.
      return new FragmentRoomManagerLayoutBinding((ConstraintLayout) rootView, smartRefresh, editBtn, ivBack, tvTitle,
          rvManager, status);
    }
    // getResourceName turns the stored ID into a name of the form package:id/entry for the
    // exception text, e.g. package:id/rv_manager when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
