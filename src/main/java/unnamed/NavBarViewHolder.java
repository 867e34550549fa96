package unnamed;

import android.view.View;

/** Holds the view that stands in for the navigation bar; its height is kept equal to the bar's inset. */
public final class NavBarViewHolder {
    public final View view;

    public NavBarViewHolder(View view) {
        this.view = view;
    }
}
