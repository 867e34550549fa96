/*
 * Dismisses the picture panel and asks for permission to read images. The activity's dynamic album
 * opens only when the request reports that everything was granted.
 */
package live.vopa.me.edit;

import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment;

import unnamed.AppUtils4;

public final class AvatarPanelOpener {
    public final EditInfoNewActivity activity;

    public AvatarPanelOpener(EditInfoNewActivity editInfoNewActivity) {
        this.activity = editInfoNewActivity;
    }

    public final void onDynamicAlbumChosen(CommonTackPictureDialogFragment managerCompat) {
        // dismissAllowingStateLoss still dismisses the panel after the activity has saved its
        // state, where a plain dismiss would throw.
        managerCompat.dismissAllowingStateLoss();
        EditInfoNewActivity editInfoNewActivity = this.activity;
        // The dynamic (GIF/WebP) album opens once reading images is granted.
        AppUtils4.getReadMediaImagesPermission(editInfoNewActivity).request((permissions, allGranted) -> {
            if (allGranted) {
                editInfoNewActivity.openDynamicAlbum();
            }
        });
    }
}
