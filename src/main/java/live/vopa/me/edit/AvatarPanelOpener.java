package live.vopa.me.edit;

import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment;

import unnamed.CameraManagerCompat;
import unnamed.AppUtils4;

public final class AvatarPanelOpener {
    public final EditInfoNewActivity activity;

    public AvatarPanelOpener(EditInfoNewActivity editInfoNewActivity) {
        this.activity = editInfoNewActivity;
    }

    /**
     * Dismisses with state loss allowed, so the panel can close even after the activity saved its
     * state. It then asks for image read permission, passing openDynamicAvatarGallery.
     */
    public final void onDynamicAlbumChosen(CommonTackPictureDialogFragment managerCompat) {
        managerCompat.dismissAllowingStateLoss();
        EditInfoNewActivity editInfoNewActivity = this.activity;
        CameraManagerCompat managerCompat2 = new CameraManagerCompat(11, new EditInfoNewActivity$showMyAvatarPanel$1$openDynamicAlbum$1(0, editInfoNewActivity, EditInfoNewActivity.class, "openDynamicAvatarGallery", "openDynamicAvatarGallery()V", 0), editInfoNewActivity);
        int i = EditInfoNewActivity.initialIndex;
        AppUtils4.getReadMediaImagesPermission(editInfoNewActivity).request(managerCompat2);
    }
}
