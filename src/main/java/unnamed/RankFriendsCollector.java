/*
 * Collects the state stream of one friend-list request for the ranking screen and folds each state
 * into the view model's UI state flow. A loading state only updates the search state. A success
 * maps the returned friends to dialog user models, merges them with the list already shown unless
 * refreshing, removes duplicates, marks the configured friend and recomputes paging. An error
 * keeps or clears the list depending on the refresh flag and sends a message effect. The
 * constructor fields fix the tag, page defaults and refresh mode for every state this collector
 * sees.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.bean.rank.DisplayFriend;
import live.vopa.base.bean.rank.DisplayFriendConfig;
import live.vopa.base.bean.rank.FriendUsers;
import live.vopa.base.bean.rank.FriendsBean;
import live.vopa.base.net.State;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.index.R$string;
import live.vopa.index.rank.viewmodel.RankingListViewModel;

public final class RankFriendsCollector implements ValueEmitter {
    public final RankingListViewModel viewModel;
    public final String requestTag;
    /**
     * pageSize and defaultPage are fallbacks, used only when the response is missing or reports a
     * page or page size of zero or less.
     */
    public final int pageSize;
    public final boolean refresh;
    public final int defaultPage;

    public RankFriendsCollector(RankingListViewModel rankingListViewModel, String requestTag, int pageSize, boolean refresh, int defaultPage) {
        this.viewModel = rankingListViewModel;
        this.requestTag = requestTag;
        this.pageSize = pageSize;
        this.refresh = refresh;
        this.defaultPage = defaultPage;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        DisplayFriend displayFriend;
        UserSpecialBean special;
        String nickname;
        String displayCode;
        State state = (State) obj;
        RankingListViewModel rankingListViewModel = this.viewModel;
        kotlinx.coroutines.flow.g stateFlow = rankingListViewModel.stateFlow;
        UnitValue unit = UnitValue.INSTANCE;
        if (state instanceof State.Loading) {
            boolean show = ((State.Loading) state).getShow();
            String tabType = this.requestTag;
            int i = this.pageSize;
            boolean refreshing = this.refresh;
            rankingListViewModel.updateSearchState(tabType, i, show, refreshing);
            return unit;
        }
        if (state instanceof State.Success) {
            FriendsBean friendsBean = (FriendsBean) ((State.Success) state).getData();
            List<FriendUsers> friendList = friendsBean != null ? friendsBean.getList() : null;
            if (friendList == null) {
                friendList = (List) EmptyList.INSTANCE;
            }
            Iterable<FriendUsers> iterable = friendList;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (FriendUsers friendUsers : iterable) {
                // Only a value of exactly 1 counts as addable; any other value, such as 0 or 2,
                // does not.
                boolean canAdd = friendUsers.getCanAdd() == 1;
                String reason = friendUsers.getReason();
                String hint = StringUtils.trim(reason == null ? "" : reason).toString();
                // A hint is only shown for users that cannot be added
                if (canAdd || StringUtils.isBlank(hint)) {
                    hint = null;
                }
                // A missing display code falls back to the user id as text, and a missing nickname
                // falls back to an empty string. The boolean just before the hint is true exactly
                // when no hint is shown.
                arrayList.add(new CoreDialogUserUiModel(String.valueOf(friendUsers.getUserId()), (displayCode = friendUsers.getDisplayCode()) == null ? String.valueOf(friendUsers.getUserId()) : displayCode, (nickname = friendUsers.getNickname()) == null ? "" : nickname, friendUsers.getHeadPicture(), (special = friendUsers.getSpecial()) == null ? null : special.getAvatarSpecial(), friendUsers.getHasGoodNumber(), null, canAdd, hint == null, hint));
            }
            String tag = this.requestTag;
            // When not refreshing, the new page is appended after the users already in the state;
            // on refresh it replaces them.
            ArrayList combined = kotlin.collections.a.r0((Collection) (!this.refresh ? ((RankUiState) stateFlow.getValue()).users : EmptyList.INSTANCE), arrayList);
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object item : combined) {
                // Deduplicates by the model's id field and keeps the first occurrence, so an entry
                // already on screen wins over the same user arriving in a later page.
                if (hashSet.add(((CoreDialogUserUiModel) item).a)) {
                    arrayList2.add(item);
                }
            }
            DisplayFriendConfig displayFriendConfig = ((RankUiState) stateFlow.getValue()).displayFriendConfig;
            ArrayList highlightMatchingUsers = RankingListViewModel.highlightMatchingUsers((displayFriendConfig == null || (displayFriend = displayFriendConfig.getDisplayFriend()) == null) ? null : displayFriend.getFriendId(), arrayList2);
            boolean hasMore = false;
            int page = this.defaultPage;
            if (friendsBean != null) {
                int beanPage = friendsBean.getPage();
                if (beanPage > 0) {
                    page = beanPage;
                }
            }
            int pageSize = this.pageSize;
            if (friendsBean != null) {
                int beanPageSize = friendsBean.getPageSize();
                if (beanPageSize > 0) {
                    pageSize = beanPageSize;
                }
            }
            // With no response body, the total is the size of the merged list. The new page is
            // then empty, so hasMore stays false.
            int total = friendsBean != null ? friendsBean.getTotal() : highlightMatchingUsers.size();
            RankUiState rankUiState = (RankUiState) stateFlow.getValue();
            // For example, page 2 with page size 20 and total 45 gives 40 < 45, so more pages
            // exist; with a total of 40 the result is false. An empty page always stops paging,
            // whatever the counts say.
            if (!arrayList.isEmpty() && page * pageSize < total) {
                hasMore = true;
            }
            stateFlow.i(null, RankUiState.copy(rankUiState, false, false, false, false, 0, 0, null, false, null, friendsBean, highlightMatchingUsers, tag, page, pageSize, total, false, false, hasMore, false, false, null, 0, false, 8126975));
            return unit;
        }
        if (!(state instanceof State.Error)) {
            return unit;
        }
        RankUiState rankUiState2 = (RankUiState) stateFlow.getValue();
        // A failed refresh empties the list and clears the paging flag. A failed load-more keeps
        // the current users and the previous hasMore value.
        stateFlow.i(null, RankUiState.copy((RankUiState) stateFlow.getValue(), false, false, false, false, 0, 0, null, false, null, null, !this.refresh ? rankUiState2.users : (List) EmptyList.INSTANCE, null, 0, 0, 0, false, false, !this.refresh ? rankUiState2.hasMore : false, false, false, null, 0, false, 8158207));
        Throwable e = ((State.Error) state).getE();
        String message = e.getMessage();
        message = message == null ? CoroutineLauncher.getString(R$string.rank_load_failed) : message;
        Object b = rankingListViewModel.effectChannel.b(continuation, new ShowMessageEffect(message));
        // If sending the effect suspends, the suspension marker is returned so the coroutine
        // resumes later; otherwise emit completes with Unit.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : unit;
    }
}
