/*
 * Wraps the take-picture dialog's view tree in typed fields. inflate builds the tree from
 * take_picture_dialog and hands it to bind. bind looks up the default-avatar label and list, the
 * album and take-photo labels and the confirm view under the root, and returns them together with
 * the root. If any of these views is absent, bind throws a NullPointerException that names the
 * first missing ID, so a caller gets either every view or none.
 */
package live.vopa.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.feature.login.R;

/** Binding for take_picture_dialog.xml, as the build generates it. */
public final class TakePictureDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvDefaultAvatar;
  public final RecyclerView rvDefaultAvatar;
  public final TextView tvPhotoAlbum;
  public final TextView tvTakePhotos;
  public final View btnConfirm;

  private TakePictureDialogBinding(ConstraintLayout rootView, TextView tvDefaultAvatar, RecyclerView rvDefaultAvatar, TextView tvPhotoAlbum, TextView tvTakePhotos, View btnConfirm) {
    this.rootView = rootView;
    this.tvDefaultAvatar = tvDefaultAvatar;
    this.rvDefaultAvatar = rvDefaultAvatar;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakePhotos = tvTakePhotos;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TakePictureDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false and added afterwards, so the parent still
   * supplies layout params while inflate returns the dialog root rather than the parent. Passing
   * true with a null parent throws at addView.
   */
  public static TakePictureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.take_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TakePictureDialogBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.tvDefaultAvatar;
      TextView tvDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAvatar == null) {
        break missingId;
      }
      id = R.id.rvDefaultAvatar;
      RecyclerView rvDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultAvatar == null) {
        break missingId;
      }
      id = R.id.tvPhotoAlbum;
      TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }
      id = R.id.tvTakePhotos;
      TextView tvTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotos == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new TakePictureDialogBinding((ConstraintLayout) rootView, tvDefaultAvatar, rvDefaultAvatar, tvPhotoAlbum, tvTakePhotos, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
