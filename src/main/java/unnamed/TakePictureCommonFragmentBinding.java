/*
 * Finds the nine required views of take_picture_common_fragment by id and holds them for the
 * fragment. inflate inflates the layout, optionally adds it to the parent, and passes the root to
 * bind, which looks up each view in turn and either builds the binding or throws naming the first
 * id it could not find. The constructor is private, so bind is the only way to get an instance,
 * and once it returns every field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for take_picture_common_fragment.xml, as the build generates it. */
public final class TakePictureCommonFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvDefaultAvatar;
  public final ImageView defaultAvatar;
  public final TextView tvPhotoAlbum;
  public final TextView tvTakePhotos;
  public final TextView tvTakeDynamicPhotos;
  public final TextView tvDynamicAvatarExpireTime;
  public final ImageView ivDynamicAvatarLock;
  public final TextView btnConfirm;
  public final ImageView layoutDynamicAvatar;

  private TakePictureCommonFragmentBinding(ConstraintLayout rootView, TextView tvDefaultAvatar, ImageView defaultAvatar, TextView tvPhotoAlbum, TextView tvTakePhotos, TextView tvTakeDynamicPhotos, TextView tvDynamicAvatarExpireTime, ImageView ivDynamicAvatarLock, TextView btnConfirm, ImageView layoutDynamicAvatar) {
    this.rootView = rootView;
    this.tvDefaultAvatar = tvDefaultAvatar;
    this.defaultAvatar = defaultAvatar;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakePhotos = tvTakePhotos;
    this.tvTakeDynamicPhotos = tvTakeDynamicPhotos;
    this.tvDynamicAvatarExpireTime = tvDynamicAvatarExpireTime;
    this.ivDynamicAvatarLock = ivDynamicAvatarLock;
    this.btnConfirm = btnConfirm;
    this.layoutDynamicAvatar = layoutDynamicAvatar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created detached and never reaches
   * addView.
   */
  public static TakePictureCommonFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TakePictureCommonFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so root is always the
    // layout's own root view rather than the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.take_picture_common_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TakePictureCommonFragmentBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still holds the view that was missing.
    missingId: {
      id = R.id.tvDefaultAvatar;
      TextView tvDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAvatar == null) {
        break missingId;
      }
      id = R.id.defaultAvatar;
      ImageView defaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defaultAvatar == null) {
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
      id = R.id.tvTakeDynamicPhotos;
      TextView tvTakeDynamicPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDynamicPhotos == null) {
        break missingId;
      }
      id = R.id.tvDynamicAvatarExpireTime;
      TextView tvDynamicAvatarExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAvatarExpireTime == null) {
        break missingId;
      }
      id = R.id.ivDynamicAvatarLock;
      ImageView ivDynamicAvatarLock = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicAvatarLock == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.layoutDynamicAvatar;
      ImageView layoutDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicAvatar == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast assumes the root given to bind is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new TakePictureCommonFragmentBinding((ConstraintLayout) rootView, tvDefaultAvatar, defaultAvatar, tvPhotoAlbum, tvTakePhotos, tvTakeDynamicPhotos, tvDynamicAvatarExpireTime, ivDynamicAvatarLock, btnConfirm, layoutDynamicAvatar);
    }
    // Reached only through a break: converts the numeric id of the missing view into its resource
    // name so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
