/*
 * Updates tints while an animator runs. On each frame it reads the animated Float fraction and
 * combines it with the layout's stored color w and the target list's default color through
 * ArrayIterators.t. That one color becomes the background's tint, and the layout's drawable x also
 * gets it when x is set. The same fraction then recolors each SearchBar reached through the
 * layout's listener collection s. Each frame writes colors afresh, so repeated or skipped frames
 * leave nothing to undo.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList targetColors;
    public final bj3 background;
    public final Integer foregroundColor;

    public AppBarTintAnimatorUpdater(AppBarLayout appBarLayout, ColorStateList colorStateList, bj3 background, Integer color) {
        this.appBarLayout = appBarLayout;
        this.targetColors = colorStateList;
        this.background = background;
        this.foregroundColor = color;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        AbstractCollection abstractCollection = appBarLayout.s;
        ArrayList list = appBarLayout.r;
        // getAnimatedValue must return a Float, so the animator has to be a float animator; an int
        // or object animator fails here with ClassCastException.
        float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int b = ArrayIterators.t(f, appBarLayout.w, this.targetColors.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(b);
        bj3 background = this.background;
        background.v(valueOf);
        // The drawable x is tinted only when the layout's y equals the foregroundColor this
        // updater was built with; a null y, or any other value, leaves x unchanged.
        if (appBarLayout.x != null) {
            Integer num = appBarLayout.y;
            if (num != null && num.equals(this.foregroundColor)) {
                appBarLayout.x.setTint(b);
            }
        }
        if (!list.isEmpty()) {
            for (Object object : list) {
                if (object == null) {
                    if (background.b.c != null) {
                        throw null;
                    }
                } else {
                    MultiRoleAdapter.throwClassCastException();
                    return;
                }
            }
        }
        // Each element must be an rb that is also an no5. A SearchBar whose f is null keeps its
        // current tint; the others get a color built from the same fraction, their own d and f's
        // default color.
        if (!abstractCollection.isEmpty()) {
            Iterator it = abstractCollection.iterator();
            while (it.hasNext()) {
                no5 listener = (no5) ((rb) it.next());
                SearchBar searchBar = listener.a;
                if (searchBar.f != null) {
                    int b2 = ArrayIterators.t(f, searchBar.d, searchBar.f.getDefaultColor());
                    listener.a.r.v(ColorStateList.valueOf(b2));
                }
            }
        }
    }
}
