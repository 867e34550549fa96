/*
 * Handles a tap on one media grid item. Based on the media's type and the selection config, the
 * tap either opens the preview at this item's position or is forwarded as a click on the item's
 * check view. Nothing happens when the holder has no item click listener.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaClickListener implements View.OnClickListener {
    public final ItemHolder3 holder;
    public final LocalMedia media;
    public final int position;

    public MediaClickListener(ItemHolder3 itemHolder3, LocalMedia localMedia, int i) {
        this.holder = itemHolder3;
        this.media = localMedia;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemHolder3 itemHolder3 = this.holder;
        if (itemHolder3.itemClickListener != null) {
            LocalMedia localMedia = this.media;
            // Decides between preview and toggle. An image previews when previewImage is set. A
            // video previews when previewVideo is set or selectionMode is 1, and audio the same
            // way with previewAudio. Everything else becomes a check-view click.
            previewCheck:
            {
                if (!ActivityStack.isImage(localMedia.o) || !itemHolder3.config.previewImage) {
                    if (ActivityStack.isVideo(localMedia.o)) {
                        if (itemHolder3.config.previewVideo || itemHolder3.config.selectionMode == 1) {
                            break previewCheck;
                        }
                    }
                    if (!ActivityStack.isAudio(localMedia.o)) {
                        itemHolder3.checkView.performClick();
                        return;
                    }
                    if (!itemHolder3.config.previewAudio && itemHolder3.config.selectionMode != 1) {
                        itemHolder3.checkView.performClick();
                        return;
                    }
                }
            }
            // Preview is skipped while localMedia.G is true. The item click listener must be a
            // GridItemClickListener, or the cast throws ClassCastException.
            if (!localMedia.G) {
                PictureFragment fragment = ((GridItemClickListener) itemHolder3.itemClickListener).fragment;
                int selectionMode = fragment.config.selectionMode;
                // startPreview runs only when isFastClick() returns false. The position passed in
                // is the one captured when this listener was built.
                if (!SlotIndexUtil.isFastClick()) {
                    PictureFragment.startPreview(fragment, this.position, false);
                }
            }
        }
    }
}
