/*
 * Handles three clicks on the mall search screen, chosen by the type fixed at construction. Type 0
 * searches with the query field's text and records it in the saved history, type 1 shows a
 * confirmation dialog for clearing the history, and any other type finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import live.vopa.mall.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchActivity activity;

    public SearchClickListener(final SearchActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                onSearchClick();
                return;
            case 1:
                onClearHistoryClick();
                return;
            default:
                activity.finish();
                return;
        }
    }

    private void onSearchClick() {
        final SearchActivity searchActivity = this.activity;
        // Rapid repeat clicks are dropped before anything runs.
        if (AppUtils2.isFastDoubleClick(-1)) {
            return;
        }
        String query = ((SearchActivityBinding) searchActivity.getBinding()).queryEdit.getText().toString();
        // The search runs and the keyboard hides even for an empty query; only the history update
        // below is skipped.
        searchActivity.getViewModel().searchProduct(query);
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(searchActivity);
        if (query == null) {
            return;
        }
        if (query.length() == 0) {
            return;
        }
        // move the query to the end of the history list
        searchActivity.getHistoryAdapter().getData().remove(query);
        searchActivity.getHistoryAdapter().getData().add(query);
        // The whole history is saved as JSON under one key, replacing the stored value each time.
        KeyValueStore.of("MALL_SEARCH_HISTORY").put("MALL_SEARCH_HISTORY",
                JsonHelper.toJson(searchActivity.getHistoryAdapter().getData()), true);
    }

    private void onClearHistoryClick() {
        if (AppUtils2.isFastDoubleClick(-1)) {
            return;
        }
        final SearchActivity searchActivity = this.activity;
        // The dialog and its click listener are created once and reused on later clicks.
        if (searchActivity.getCallback() == null) {
            searchActivity.setCallback(new CommonDialog3(searchActivity));
            searchActivity.getCallback().setmOnClickListener(new ViewHelper(searchActivity, 10));
        }
        final Dialog dialog = searchActivity.getCallback();
        if (dialog != null) {
            dialog.show();
        }
    }
}
