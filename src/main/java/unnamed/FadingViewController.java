package unnamed;

import android.view.View;

/** Fades one view: AnimationUpdateListener mode 5 sets the view's alpha to the animated value. */
public final class FadingViewController {
    public final View view;

    public FadingViewController(View view) {
        this.view = view;
    }
}
