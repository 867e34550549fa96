/*
 * Runs one step on a search object, chosen by mode. Mode 0 calls l(). Mode 1 assembles and starts
 * an animation session and stores it in o. Any other mode shifts view d down by its own height,
 * starts the animator set returned by j(true), and stores that set in p.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class SearchAnimRunner implements Runnable {
    public final int mode;
    public final com.google.android.material.search.g search;

    public SearchAnimRunner(com.google.android.material.search.g search, int mode) {
        this.mode = mode;
        this.search = search;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        com.google.android.material.search.g search = this.search;
        switch (mode) {
            case 0:
                search.l();
                return;
            case 1: {
                // The set from the factory is created with true. When r is null, an extra set
                // prepared by h() is played alongside it for 300 ms with a linear interpolator.
                // The callbacks and the end listener are all added to the session before start(),
                // so they are in place from the start; the session is stored in o only after it
                // has started.
                AnimationSession session = new AnimationSession();
                AnimatorFactory factory = search.u;
                AnimatorSet animatorSet = factory.createAnimatorSet(true);
                if (search.r == null) {
                    AnimatorSet extraSet = new AnimatorSet();
                    search.h(extraSet);
                    extraSet.setDuration(300L);
                    extraSet.setInterpolator(ReversibleInterpolator.of(true, Interpolators.LINEAR));
                    animatorSet.playTogether(extraSet);
                }
                ((ArrayList) session.animators).add(animatorSet);
                for (AnimationCallback callback : (List<AnimationCallback>) factory.createCallbacks(true)) {
                    ((ArrayList) session.callbacks).add(callback);
                }
                com.google.android.material.search.c endListener = new com.google.android.material.search.c(search, session);
                ((ArrayList) session.listeners).add(endListener);
                session.start();
                search.o = session;
                return;
            }
            default:
                View toolbarContainer = search.d;
                // The translation is applied before the set is built and started, so the view
                // begins exactly one height below its laid-out spot. The listener is attached
                // before start() so it sees the whole run.
                toolbarContainer.setTranslationY(toolbarContainer.getHeight());
                AnimatorSet translateSet = search.j(true);
                translateSet.addListener(new com.google.android.material.search.e(search, translateSet));
                translateSet.start();
                search.p = translateSet;
                return;
        }
    }
}
