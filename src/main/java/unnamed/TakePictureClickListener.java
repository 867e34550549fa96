/*
 * Handles a picture dialog's buttons according to type. Type 0 dismisses the dialog and opens a
 * media picker from the login profile fragment. Type 1 dismisses it and launches the fragment's
 * pickImageLauncher. Any other type only dismisses the dialog. Every branch does nothing when the
 * dialog has no pictureAdapter reference.
 */
package unnamed;

import android.view.View;

import live.vopa.biz.media.SelectPicOptions;
import live.vopa.feature.login.profile.LoginProfileFragment;
import live.vopa.feature.login.profile.dialog.TakePictureDialog;

public final class TakePictureClickListener implements View.OnClickListener {

	public final int type;

	public final TakePictureDialog dialog;

	public TakePictureClickListener(TakePictureDialog takePictureDialog, int type) {
		this.type = type;
		this.dialog = takePictureDialog;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		TakePictureDialog takePictureDialog = this.dialog;
		switch(i) {
			case 0:
				ProfileFragmentRef ref = takePictureDialog.pictureAdapter;
				if(ref != null) {
					// dismissAllowingStateLoss lets the dismissal go through even after the
					// fragment's state has been saved.
					takePictureDialog.dismissAllowingStateLoss();
					LoginProfileFragment fragment = ref.fragment;
					// The picker's result is passed to a callback built from the fragment's view
					// model.
					IndexedCallback callback = new IndexedCallback(fragment.getViewModel(), 13);
					AppUtils6.startPickerFromFragment(fragment, new SelectPicOptions(true, true, true, 1, 300, 300), callback);
					return;
				}
				return;
			case 1:
				ProfileFragmentRef ref2 = takePictureDialog.pictureAdapter;
				if(ref2 != null) {
					takePictureDialog.dismissAllowingStateLoss();
					ref2.fragment.pickImageLauncher.launch(UnitValue.INSTANCE);
					return;
				}
				return;
			default:
				if(takePictureDialog.pictureAdapter != null) {
					takePictureDialog.dismissAllowingStateLoss();
					return;
				}
				return;
		}
	}
}
