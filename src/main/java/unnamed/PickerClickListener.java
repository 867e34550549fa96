/*
 * Serves several controls of a PictureSelectorFragment, with the action number choosing what each
 * click does. Action 0 forwards to the confirm button and action 1 completes the selection. Any
 * action other than 0, 1 or 2 toggles selection of the media on the viewPager's current page,
 * unless the fragment is an external preview.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.luck.picture.lib.R$anim;
import com.luck.picture.lib.entity.LocalMedia;

public final class PickerClickListener implements View.OnClickListener {

    public final int action;
    public final PictureSelectorFragment owner;

    /**
     * The SourceMarker is not read; this constructor always sets action 1.
     */
    public PickerClickListener(PictureSelectorFragment pictureSelectorFragment, SourceMarker sourceMarker) {
        this.action = 1;
        this.owner = pictureSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PictureSelectorFragment pictureSelectorFragment = this.owner;
        switch (i) {
            case 0:
                pictureSelectorFragment.confirmButton.performClick();
                return;
            case 1:
                // Completion runs only when selectedResult holds at least one item; with an empty
                // selection the click does nothing.
                boolean z = pictureSelectorFragment.config.selectedResult.size() > 0;
                pictureSelectorFragment.config.getClass();
                if (!z) {
                    return;
                }
                pictureSelectorFragment.dispatchComplete();
                return;
            case 2:
                if (pictureSelectorFragment.isDisplayDelete) {
                    pictureSelectorFragment.config.getClass();
                    return;
                }
                return;
            default:
                if (pictureSelectorFragment.isExternalPreview) {
                    if (pictureSelectorFragment.isDisplayDelete) {
                        pictureSelectorFragment.config.getClass();
                        return;
                    }
                    return;
                } else if (pictureSelectorFragment.confirmSelect((LocalMedia) pictureSelectorFragment.mediaList.get(pictureSelectorFragment.viewPager.getCurrentItem()), pictureSelectorFragment.selectView.isSelected()) == 0) {
                    pictureSelectorFragment.config.getClass();
                    pictureSelectorFragment.selectView.startAnimation(AnimationUtils.loadAnimation(pictureSelectorFragment.getContext(), R$anim.ps_anim_modal_in));
                    return;
                } else {
                    return;
                }
        }
    }

    public PickerClickListener(PictureSelectorFragment pictureSelectorFragment, int i) {
        this.action = i;
        this.owner = pictureSelectorFragment;
    }
}
