package unnamed;

import java.util.List;

import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;

/**
 * What RankingFriendDialogController shows in its friend search dialog: the users found for
 * searchQuery, whether a search or a further page is loading, how many users there are in all and
 * how many are loaded, and whether the list reached its end (refreshEnabled).
 */
public final class RankUiState {
    public final List<CoreDialogUserUiModel> friendUsers;
    public final String searchQuery;
    public final boolean loading;
    public final int totalCount;
    public final int loadedCount;
    public final boolean loadMoreEnabled;
    public final boolean refreshEnabled;

    public RankUiState(List<CoreDialogUserUiModel> friendUsers, String searchQuery, boolean loading, int totalCount,
            int loadedCount, boolean loadMoreEnabled, boolean refreshEnabled) {
        this.friendUsers = friendUsers;
        this.searchQuery = searchQuery;
        this.loading = loading;
        this.totalCount = totalCount;
        this.loadedCount = loadedCount;
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshEnabled = refreshEnabled;
    }
}
