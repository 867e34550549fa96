/*
 * Animator update listener for a MagicalView whose behaviour is fixed by the mode given at
 * construction. Mode 0 passes each animated float, together with eight stored fields of the view,
 * into the view's h method. Any other mode treats the animated float as an alpha: it stores it in
 * the view's a field, applies it to q, and also applies it to views listed by an attached
 * fragment.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

public final class MagicalViewAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MagicalView magicalView;

    public MagicalViewAnimListener(MagicalView magicalView, int mode) {
        this.mode = mode;
        this.magicalView = magicalView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 is matched explicitly; every other mode value takes the alpha path.
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MagicalView magicalView = this.magicalView;
                magicalView.h(false, floatValue, magicalView.c, magicalView.i, magicalView.b, magicalView.l, magicalView.e, magicalView.j, magicalView.d, magicalView.k);
                break;
            // Sets o before applying the new alpha, and the same value of a is used for q and for
            // the listed views.
            default:
                MagicalView magicalView2 = this.magicalView;
                magicalView2.o = true;
                magicalView2.a = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                magicalView2.q.setAlpha(magicalView2.a);
                // When a holder is attached it is cast to TaskRecord with a
                // PictureSelectorFragment target, so any other holder type throws
                // ClassCastException.
                ListenerHolder listenerHolder = magicalView2.w;
                if (listenerHolder != null) {
                    float f = magicalView2.a;
                    ArrayList arrayList = ((PictureSelectorFragment) ((TaskRecord) listenerHolder).target).F;
                    for (int i = 0; i < arrayList.size(); i++) {
                        // TitleBar entries are skipped, so they keep their own alpha while the
                        // other views follow the animation.
                        if (!(arrayList.get(i) instanceof TitleBar)) {
                            ((View) arrayList.get(i)).setAlpha(f);
                        }
                    }
                }
                break;
        }
    }
}
