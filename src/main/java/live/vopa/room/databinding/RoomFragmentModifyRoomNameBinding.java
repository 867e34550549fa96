/*
 * Binds the room name edit screen: a title, a back button, an EditText for the name, a commit
 * button, and three TextViews for length, save error and one named textWatcher. bind resolves the
 * seven ids in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException with the missing id's resource name. inflate only builds the tree first and
 * then calls bind.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import live.vopa.room.R;

/** Binding for room_fragment_modify_room_name.xml, as the build generates it. */
public final class RoomFragmentModifyRoomNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final EditText etName;
  public final TextView tvCommit;
  public final ImageView ivBack;
  public final TextView tvTextLength;
  public final TextView roomSaveError;
  /**
   * A TextView found under R.id.text_watcher; it is a view, not a text change listener.
   */
  public final TextView textWatcher;

  private RoomFragmentModifyRoomNameBinding(ConstraintLayout rootView, TextView tvTitle, EditText etName, TextView tvCommit, ImageView ivBack, TextView tvTextLength, TextView roomSaveError, TextView textWatcher) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etName = etName;
    this.tvCommit = tvCommit;
    this.ivBack = ivBack;
    this.tvTextLength = tvTextLength;
    this.roomSaveError = roomSaveError;
    this.textWatcher = textWatcher;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentModifyRoomNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated detached and then
   * added with addView.
   */
  public static RoomFragmentModifyRoomNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_modify_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentModifyRoomNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.et_name;
      // The view under et_name must be an EditText or a subclass of it; any other type fails at
      // this assignment with ClassCastException instead of returning null.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }
      id = R.id.room_save_error;
      TextView roomSaveError = ViewBindings.findChildViewById(rootView, id);
      if (roomSaveError == null) {
        break missingId;
      }
      id = R.id.text_watcher;
      TextView textWatcher = ViewBindings.findChildViewById(rootView, id);
      if (textWatcher == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new RoomFragmentModifyRoomNameBinding((ConstraintLayout) rootView, tvTitle, etName, tvCommit, ivBack, tvTextLength, roomSaveError, textWatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message holds the package:type/entry name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
