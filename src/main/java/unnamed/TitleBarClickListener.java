/*
 * Routes title bar events to one of two picture fragments chosen by type. Type 0 treats the owner
 * as the picker fragment with an album popup, and any other type treats it as the preview
 * fragment. The owner is cast when an event is handled, so a type that doesn't match the owner's
 * class fails with a ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarClickListener extends TitleBarListener {
    public final int type;
    public final BasePictureFragment owner;
    public TitleBarClickListener(BasePictureFragment owner, int type){
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onBackClick() {
        switch(type){
            case 0:
                PictureFragment instance = (PictureFragment) owner;
                // Back first closes an open album popup; only a back press with no popup showing
                // leaves the screen.
                if (instance.albumPopup.isShowing()) {
                    instance.albumPopup.dismiss();
                } else {
                    instance.finishOnBack();
                }
                return;
            default:
                PicturePreviewFragment instance2 = (PicturePreviewFragment) owner;

                // An external preview with the zoom effect shrinks back instead of closing.
                // Without the effect, full screen is exited before finishing, and nothing happens
                // once the activity is destroyed.
                if (instance2.externalPreview) {
                    if (instance2.config.previewZoomEffect) {
                        instance2.magicalView.backToMin();
                    } else if (!DensityUtils.isActivityDestroyed(instance2.getActivity())) {
                        if (instance2.config.previewFullScreen) {
                            instance2.exitFullScreen();
                        }

                        instance2.finishExternalPreview();
                    }
                } else if (!instance2.internalBottomPreview && instance2.config.previewZoomEffect) {
                    instance2.magicalView.backToMin();
                } else {
                    instance2.onBackCurrentFragment();
                }
                return;
        }
    }

    @Override
    public void onShowAlbumPopup(TitleBar titleBar) {
        switch(type){
            case 0:
                ((PictureFragment) owner).albumPopup.showAsDropDown(titleBar);
        }
    }

    @Override
    public void onTitleDoubleClick() {
        switch(type){
            case 0:
                PictureFragment instance = (PictureFragment) owner;
                // a second click within 500 ms scrolls the list back to the top
                if (instance.config.scrollToTopOnDoubleClick) {
                    if (SystemClock.uptimeMillis() - instance.lastTitleClickTime < 500L && instance.adapter.getItemCount() > 0) {
                        instance.recyclerView.scrollToPosition(0);
                    } else {
                        instance.lastTitleClickTime = SystemClock.uptimeMillis();
                    }
                }
        }
    }
}
