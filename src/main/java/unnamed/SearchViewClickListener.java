/*
 * Click listener for a Material SearchView that chooses one of three calls from the action code
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int searchPrefix = this.action;
        SearchView searchView = this.searchView;
        switch (searchPrefix) {
            // Action 0 calls f on the search view.
            case 0:
                int i = SearchView.G;
                searchView.f();
                break;
            // Action 1 empties both text fields, k and j, before calling i.
            case 1:
                searchView.k.setText("");
                searchView.j.setText("");
                searchView.i();
                break;
            // Any other action, not only 2, calls k on the search view.
            default:
                int i3 = SearchView.G;
                searchView.k();
                break;
        }
    }
}
