/*
 * Connects a PictureSelectorFragment to index-change and preview events. Index changes pass the
 * int array on to updateSelection. toggleTitleBarAnimation fades and slides the title-bar views
 * when the title bar is enabled, and otherwise leaves the page by one of several exit paths.
 * updateTitle sets either a given title or a position counter. The panel holds no state of its
 * own: every flag it reads or sets, such as animating, lives on the fragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

public final class SelectionPanel implements IndexesListener, PreviewEventListener {
    public final PictureSelectorFragment fragment;

    public SelectionPanel(PictureSelectorFragment pictureSelectorFragment) {
        this.fragment = pictureSelectorFragment;
    }

    @Override
    public void onIndexesChanged(Object obj) {
        PictureSelectorFragment.updateSelection(this.fragment, (int[]) obj);
    }

    public void toggleTitleBarAnimation() {
        PictureSelectorFragment pictureSelectorFragment = this.fragment;
        PictureSelectionConfig config = pictureSelectorFragment.config;
        if (config.titleBarEnabled) {
            ArrayList<View> arrayList = pictureSelectorFragment.titleBarViews;
            // animating is set just after the animation starts; a tap while it is set does
            // nothing.
            if (!pictureSelectorFragment.animating) {
                boolean z = false;
                // A translationY of 0 means the bar is shown, so z is true when this tap hides it.
                if (pictureSelectorFragment.titleBar.getTranslationY() == 0.0f) {
                    z = true;
                }
                AnimatorSet animatorSet = new AnimatorSet();
                float f = 0.0f;
                // Hiding slides from 0 to minus the bar height, for example 0 to -120 for a 120 px
                // bar, and showing slides from -120 back to 0. Alpha goes from 1 to 0 when hiding
                // and from 0 to 1 when showing.
                float height = z ? 0.0f : (float) (-pictureSelectorFragment.titleBar.getHeight());
                if (z) {
                    f = (float) (-pictureSelectorFragment.titleBar.getHeight()) * 1.0f;
                }
                float f2 = z ? 1.0f : 0.0f;
                float f3 = z ? 0.0f : 1.0f;
                for (int i = 0; i < arrayList.size(); i++) {
                    View view = arrayList.get(i);
                    // Every view fades, but only TitleBar views also slide.
                    animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{f2, f3})});
                    if (view instanceof TitleBar) {
                        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "translationY", new float[]{height, f})});
                    }
                }
                animatorSet.setDuration(350L);
                animatorSet.start();
                pictureSelectorFragment.animating = true;
                animatorSet.addListener(new TransitionListener(pictureSelectorFragment, z, 3));
                if (z) {
                    // When hiding, the title-bar views and the bottom bar's editor are disabled so
                    // that hidden controls ignore taps.
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        arrayList.get(i2).setEnabled(false);
                    }
                    pictureSelectorFragment.bottomBar.getEditor().setEnabled(false);
                    return;
                }
                // When showing, showTitleBar runs at once, as the fade-in starts.
                pictureSelectorFragment.showTitleBar();
                return;
            }
            return;
        }
        // With no title bar, a tap leaves the page. Outside preview, the exit handler is called
        // only when previewOnly is false and pendingExit is set; otherwise exitSelection runs.
        if (!pictureSelectorFragment.isPreview) {
            if (!pictureSelectorFragment.previewOnly && config.pendingExit) {
                pictureSelectorFragment.exitHandler.onExit();
                return;
            }
            pictureSelectorFragment.exitSelection();
            return;
        }
        // In preview, a pending exit goes to the handler; otherwise the page finishes only while
        // its activity is still alive.
        if (config.pendingExit) {
            pictureSelectorFragment.exitHandler.onExit();
            return;
        }
        if (!DensityUtils.isActivityDead(pictureSelectorFragment.getActivity())) {
            if (pictureSelectorFragment.config.titleBarEnabled) {
                pictureSelectorFragment.showTitleBar();
            }
            pictureSelectorFragment.finishPage();
        }
    }

    public void checkPending() {
        PictureSelectorFragment pictureSelectorFragment = this.fragment;
        // Only requires the config to be present.
        pictureSelectorFragment.config.getClass();
        if (pictureSelectorFragment.isPreview) {
            pictureSelectorFragment.config.getClass();
        }
    }

    public void updateTitle(String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        PictureSelectorFragment pictureSelectorFragment = this.fragment;
        if (isEmpty) {
            // With no title given, shows the one-based position over the total; for example,
            // currentPosition 0 with totalCount 5 displays "1/5".
            pictureSelectorFragment.titleBar.setTitle((pictureSelectorFragment.currentPosition + 1) + "/" + pictureSelectorFragment.totalCount);
            return;
        }
        pictureSelectorFragment.titleBar.setTitle(str);
    }
}
