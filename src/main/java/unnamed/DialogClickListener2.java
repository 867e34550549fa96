/*
 * Click listener for the VIP gallery dialog. Both branches of kind do the same thing: read the
 * companion's large card image array, then dismiss the dialog.
 */
package unnamed;

import android.view.View;

import live.vopa.me.vip.router.dialog.VipGalleryDialog;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int kind;
    public final VipGalleryDialog dialog;

    public DialogClickListener2(VipGalleryDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind value, not just 0, ends in dismiss.
        switch (kind) {
            case 0:
                VipGalleryDialog dialog = this.dialog;
                Integer[] galleryImages = VipGalleryDialog.Companion.getLargeCardImages();
                dialog.dismiss();
                break;
            default:
                VipGalleryDialog dialog2 = this.dialog;
                Integer[] galleryImages2 = VipGalleryDialog.Companion.getLargeCardImages();
                dialog2.dismiss();
                break;
        }
    }
}
