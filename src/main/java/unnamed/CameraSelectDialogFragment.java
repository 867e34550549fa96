/*
 * Bottom-sheet dialog that offers photo, video or cancel for the picture selector's camera flow. A
 * photo or video click asks its listener's CameraEmptyFragment to prepare the camera and request
 * the camera permissions. It then clears dismissOnExit and dismisses the dialog. onDismiss reads
 * that flag, so the host fragment is closed only when the dialog went away without a choice and
 * its config asks to close on cancel. Both listeners have to be set through the setters before the
 * user acts, or the clicks and the dismiss have no effect on the host.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class CameraSelectDialogFragment extends androidx.fragment.app.i implements View.OnClickListener {
    /**
     * Starts true and is cleared only by a photo or video choice, so cancel, back or an outside
     * tap all leave it true for onDismiss.
     */
    public boolean dismissOnExit = true;
    public CameraOptionListener itemClickListener;
    public DialogDismissListener dismissListener;

    /**
     * All three text views share this handler. The cancel view matches neither id branch, so it
     * only dismisses. A null listener also skips both branches, and the dialog still dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        CameraOptionListener listener = this.itemClickListener;
        if (listener != null) {
            int ps_tv_photo = R.id.ps_tv_photo;
            String[] permissions = AppHelper2.cameraPermissions;
            if (id == ps_tv_photo) {
                // The listener must be a ClickTargetHolder whose target is a CameraEmptyFragment,
                // or this cast throws ClassCastException.
                CameraEmptyFragment pictureSelectorCameraEmptyFragment = (CameraEmptyFragment) ((ClickTargetHolder) listener).target;
                pictureSelectorCameraEmptyFragment.config.getClass();
                pictureSelectorCameraEmptyFragment.beforeOpenCamera();
                pictureSelectorCameraEmptyFragment.config.getClass();
                PermissionHelper.getInstance().getClass();
                // Photo and video request the same permission array and differ only in the
                // callback object handed to the request, a VersatileAdapter here and an
                // IndexedCallback in the video branch.
                PermissionHelper.requestPermissions(pictureSelectorCameraEmptyFragment, permissions, new VersatileAdapter(pictureSelectorCameraEmptyFragment, 26));
                // Cleared before the dismiss below runs, so onDismiss does not close the host
                // fragment while the permission request is still open.
                this.dismissOnExit = false;
            } else if (id == R.id.ps_tv_video) {
                CameraEmptyFragment pictureSelectorCameraEmptyFragment = (CameraEmptyFragment) ((ClickTargetHolder) listener).target;
                pictureSelectorCameraEmptyFragment.config.getClass();
                pictureSelectorCameraEmptyFragment.beforeOpenCamera();
                pictureSelectorCameraEmptyFragment.config.getClass();
                PermissionHelper helper = PermissionHelper.getInstance();
                IndexedCallback callback = new IndexedCallback(pictureSelectorCameraEmptyFragment, 21);
                helper.getClass();
                PermissionHelper.requestPermissions(pictureSelectorCameraEmptyFragment, permissions, callback);
                this.dismissOnExit = false;
            }
        }
        // Runs for every click, whatever the id and whether or not a listener is set.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature and the transparent background are applied only when a dialog and its
        // window exist, before the layout is inflated.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(1);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.ps_dialog_camera_selected, container);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The parent handles the dismiss first. The host is then closed only when
        // config.closeOnCancel is true and no photo or video choice cleared the flag.
        super.onDismiss(dialog);
        DialogDismissListener listener = this.dismissListener;
        if (listener != null) {
            boolean exitOnDismiss = this.dismissOnExit;
            // Assumes the dismiss listener is a ConfigHolder2 wrapping a CameraEmptyFragment.
            CameraEmptyFragment pictureSelectorCameraEmptyFragment = (CameraEmptyFragment) ((ConfigHolder2) listener).target;
            if (pictureSelectorCameraEmptyFragment.config.closeOnCancel && exitOnDismiss) {
                pictureSelectorCameraEmptyFragment.exitFragment();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizes the window to the full screen width, anchors it by gravity and applies the
                // picture theme's dialog animation, all after the parent's onStart has run.
                window.setLayout(DensityUtils.getScreenWidth(getContext()), -2);
                window.setGravity(80);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView picture_tv_photo = view.findViewById(R.id.ps_tv_photo);
        TextView picture_tv_video = view.findViewById(R.id.ps_tv_video);
        TextView picture_tv_cancel = view.findViewById(R.id.ps_tv_cancel);
        picture_tv_video.setOnClickListener(this);
        picture_tv_photo.setOnClickListener(this);
        picture_tv_cancel.setOnClickListener(this);
    }

    public void setOnDismissListener(DialogDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnItemClickListener(CameraOptionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shows the dialog through its own transaction on the given manager, which receives this
     * fragment and the tag, rather than through the parent's show.
     */
    @Override
    public void show(androidx.fragment.app.z manager, String tag) {
        androidx.fragment.app.a ft = FragmentTransactions.beginTransaction(manager, manager);
        ft.d(0, this, tag, 1);
        ft.j(true, true);
    }
}
