package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

public final class MagicalAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MagicalView magicalView;

    public MagicalAnimationListener(MagicalView magicalView, int kind) {
        super();

         this.kind = kind;
         this.magicalView = magicalView;
    }

    /**
     * Kind 0 calls g on the view. Any other kind passes the animation end to the preview fragment,
     * and does nothing without a callback.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default: {
                MagicalViewListener callback = this.magicalView.w;
                if (callback != null) {
                    PreviewFragment fragment = (PreviewFragment) ((ConfigHolder2) callback).target;
                    // The host is finished only for an external preview inside a
                    // PictureSelectorSupporterActivity or PictureSelectorTransparentActivity that
                    // allows it. Otherwise only the preview exits.
                    if ((!fragment.isExternalPreview || (!(fragment.getActivity() instanceof PictureSelectorSupporterActivity) && !(fragment.getActivity() instanceof PictureSelectorTransparentActivity)) || !fragment.canFinishHost())) {
                        fragment.exitPreview();
                    }
                    else {
                        fragment.finishHost();
                    }
                }
                break;
            }
            case 0: {
                int unused = MagicalView.x;
                this.magicalView.g();
                break;
            }
        }
    }
}
