/*
 * Backs a relation-list screen. Each public method passes this view model and its arguments to a
 * RelationListLaunches launcher. The launchers can reach the public repository, the lazy holders
 * and the isLoading flag. Each holder is created only when it is first read.
 */
package live.vopa.news.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.user.UserRepository;

import unnamed.HashUtils;

public final class RelationListViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();
    /**
     * Each service gets its own factory index, 1 through 7. ReportViewModel uses 8 and 9, so the
     * indexes never overlap.
     */
    // Made on first use (LazyServiceFactory cases 1-7): five flows of request states that the
    // list screen collects, and two LiveData holders it observes (follow "1"/"0", block true).
    public final kotlin.Lazy<MutableSharedFlow<Object>> followService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    /**
     * Each field is its own Lazy, so each is initialised independently on its first getValue.
     */
    public final kotlin.Lazy<MutableSharedFlow<Object>> blackListService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    public final kotlin.Lazy<MutableSharedFlow<Object>> fansService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    public final kotlin.Lazy<MutableSharedFlow<Object>> followsService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    public final kotlin.Lazy<MutableSharedFlow<Object>> friendsService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    /**
     * These two start as empty MutableLiveData and hold no value until one is set.
     */
    public final kotlin.Lazy<MutableLiveData<Object>> visitService = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> homeService = kotlin.LazyKt.lazy(MutableLiveData::new);
    /**
     * Starts false. A state flow keeps only its latest value.
     */
    public final MutableStateFlow isLoading = HashUtils.mutableStateFlow(false);

    public final void addBlackUser(int userId, String targetUserId) {
        // The arguments go out reversed: callers give the user id first, while the launcher
        // receives the target first.
        RelationListLaunches.launchAddBlackUser(this, targetUserId, userId);
    }

    public final void follow(int userId, String targetUserId) {
        // Same reversal as addBlackUser.
        RelationListLaunches.launchFollow(this, targetUserId, userId);
    }

    public final void followWithNote(String userId, String followNote) {
        // Here the two string arguments keep their order.
        RelationListLaunches.launchFollowWithNote(this, userId, followNote);
    }

    public final void getFansList(int userId) {
        RelationListLaunches.launchGetFansList(this, userId);
    }

    public final void getFollowsList(int userId) {
        RelationListLaunches.launchGetFollowsList(this, userId);
    }

    public final void getFriendsList(int pageSize) {
        // The count is forwarded unchanged, with no bounds checked here.
        RelationListLaunches.launchGetFriendsList(this, pageSize);
    }

    public final void getVisitList(int pageSize) {
        RelationListLaunches.launchGetVisitList(this, pageSize);
    }

    public final void userHomePage(String userNo) {
        RelationListLaunches.launchUserHomePage(this, userNo);
    }
}
