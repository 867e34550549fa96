/*
 * Wraps the edit-play dialog layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds the six required children by ID and stores them, with the
 * root, in final fields. Callers read the public fields and getRoot to fill in and show the
 * dialog.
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

/** Binding for dialog_fragment_edit_room_play.xml, as the build generates it. */
public final class DialogFragmentEditRoomPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root only after casting it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final EditText etPlay;
  public final TextView tvSave;
  public final ImageView ivBack;
  public final TextView tvTextLength;
  public final TextView roomSaveError;

  private DialogFragmentEditRoomPlayBinding(ConstraintLayout rootView, TextView tvTitle, EditText etPlay, TextView tvSave, ImageView ivBack, TextView tvTextLength, TextView roomSaveError) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etPlay = etPlay;
    this.tvSave = tvSave;
    this.ivBack = ivBack;
    this.tvTextLength = tvTextLength;
    this.roomSaveError = roomSaveError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentEditRoomPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation. The root is added to
   * the parent afterwards, and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  public static DialogFragmentEditRoomPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_edit_room_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentEditRoomPlayBinding bind(View rootView) {
    // Set before each lookup, so a break out of the block leaves the first missing ID here for the
    // message.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.et_play;
      EditText etPlay = ViewBindings.findChildViewById(rootView, id);
      if (etPlay == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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
      // The cast runs only once every child is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogFragmentEditRoomPlayBinding((ConstraintLayout) rootView, tvTitle, etPlay, tvSave, ivBack, tvTextLength, roomSaveError);
    }
    // With no et_play child, for example, id still holds R.id.et_play and the message ends in a
    // name of the form package:id/et_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
