/*
 * Applies window insets for a search view: one method pads a view taken from it, the other passes
 * the insets to a static SearchView method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, InsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, Padding initialPadding) {
        View toolbar = searchView.g;
        boolean isRtl = DensityUtils2.isLayoutRtl(toolbar);
        // Padding is kept as start and end, so right-to-left layout swaps them into left and
        // right; for example start 8 and end 16 in RTL give left 16 and right 8 before the insets
        // are added.
        int start = isRtl ? initialPadding.end : initialPadding.start;
        int end = isRtl ? initialPadding.start : initialPadding.end;

        Insets cutoutInsets = windowInsets.impl.getInsets(647);

        start += cutoutInsets.left;
        end += cutoutInsets.right;
        toolbar.setPadding(start, initialPadding.top, end, initialPadding.bottom);

        return windowInsets;
    }

    @Override
    public WindowInsetsCompat onApplySearchInsets(View view, WindowInsetsCompat windowInsets) {
        SearchView.e(searchView, windowInsets);
        return windowInsets;
    }
}
