/*
 * Handles clicks on the header-update screen. Kind 0 opens the photo-picker dialog, and any other
 * kind returns the current header URL to the calling screen and closes this one.
 */
package unnamed;

import android.view.View;

import live.vopa.me.activity.UpdateUserHeaderActivity;

public final class UserHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateUserHeaderActivity activity;

    public UserHeaderClickListener(UpdateUserHeaderActivity updateUserHeaderActivity, int i) {
        this.kind = i;
        this.activity = updateUserHeaderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UpdateUserHeaderActivity updateUserHeaderActivity = this.activity;
        switch (i) {
            case 0:
                ModifyUserHeaderDialog modifyUserHeaderDialog = updateUserHeaderActivity.getPhotoLoader();
                int i2 = UpdateUserHeaderActivity.requestCode;
                // A click that AppUtils2 reports as a fast double click returns without showing
                // the dialog.
                if (!AppUtils2.isFastDoubleClick(-1)) {
                    // A new select listener built from the activity and 17 is attached each time,
                    // just before the dialog is shown.
                    modifyUserHeaderDialog.addOnSelectClickListener(new ViewDelegate(updateUserHeaderActivity, 17));
                    CommonUtils2.showDialogFragmentOnce(modifyUserHeaderDialog, updateUserHeaderActivity.getSupportFragmentManager());
                    return;
                }
                return;
            default:
                int i3 = UpdateUserHeaderActivity.requestCode;
                // The URL is placed in the activity's own intent, which is then returned with
                // result -1, Activity.RESULT_OK.
                updateUserHeaderActivity.getIntent().putExtra("userHeaderUrl", updateUserHeaderActivity.getUserHeaderUrl());
                updateUserHeaderActivity.setResult(-1, updateUserHeaderActivity.getIntent());
                updateUserHeaderActivity.finish();
                return;
        }
    }
}
