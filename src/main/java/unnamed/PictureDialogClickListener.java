/*
 * Handles one button of the picture-source dialog per instance, chosen by type. Types 0, 1 and 2
 * choose album, camera and dynamic album, and any other type confirms. When the dialog's binding
 * holds an AvatarPanelOpener, the click acts directly on its EditInfoNewActivity; otherwise the
 * choice is reported through sendResult with a string key.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import live.vopa.core.ui.R$string;
import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment;
import live.vopa.me.edit.AvatarPanelOpener;
import live.vopa.me.edit.EditInfoNewActivity;

public final class PictureDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CommonTackPictureDialogFragment fragment;

    public PictureDialogClickListener(CommonTackPictureDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CommonTackPictureDialogFragment dialog = this.fragment;
        switch (type) {
            case 0: {
                // With an opener, the dialog is dismissed first. A media-images permission request
                // is then started on the activity, with a callback holder wrapping that activity.
                AvatarPanelOpener opener = dialog.binding;
                if (opener != null) {
                    dialog.dismissAllowingStateLoss();
                    EditInfoNewActivity activity = opener.activity;
                    int initialIndex = EditInfoNewActivity.initialIndex;
                    AppUtils4.getReadMediaImagesPermission(activity).request(new MultiCallbackHolder((Object) activity));
                    return;
                }
                dialog.sendResult("album");
                return;
            }
            case 1: {
                AvatarPanelOpener opener = dialog.binding;
                if (opener != null) {
                    dialog.dismissAllowingStateLoss();
                    EditInfoNewActivity activity = opener.activity;
                    int initialIndex = EditInfoNewActivity.initialIndex;
                    // Same pattern as the album branch, but it asks the activity for camera
                    // permission instead.
                    activity.requestCameraPermission();
                    return;
                }
                dialog.sendResult("camera");
                return;
            }
            case 2:
                // The dynamic album is only used when the status equals "ACTIVE"; any other status
                // shows a privilege prompt instead. equals is called on the status, so it must not
                // be null.
                if (!dialog.getDynamicAvatarStatus().equals("ACTIVE")) {
                    // The prompt appears only while the fragment is added, the parent manager's
                    // Q() is false, and no fragment with the prompt tag exists, so repeated taps
                    // don't stack prompts. Otherwise the click does nothing.
                    if (dialog.isAdded() && !dialog.getParentFragmentManager().Q() && dialog.getParentFragmentManager().E("common_tack_picture_dynamic_avatar_privilege") == null) {
                        FragmentManager fm = dialog.getParentFragmentManager();
                        fm.getClass();
                        String msg = dialog.getString(R$string.core_ui_picture_dynamic_privilege_tip);
                        msg.getClass();
                        BanDialogs.showPromptDialog(fm, msg, null, dialog.getString(R$string.core_ui_picture_dynamic_got_it), "common_tack_picture_dynamic_avatar_privilege", 52);
                        return;
                    }
                    return;
                } else {
                    AvatarPanelOpener opener = dialog.binding;
                    if (opener != null) {
                        opener.onDynamicAlbumChosen(dialog);
                    } else {
                        dialog.sendResult("dynamic_album");
                    }
                    return;
                }
            default:
                // Any other type: with an opener the dialog is just dismissed; without one,
                // "confirm" is reported.
                if (dialog.binding != null) {
                    dialog.dismissAllowingStateLoss();
                    return;
                } else {
                    dialog.sendResult("confirm");
                    return;
                }
        }
    }
}
