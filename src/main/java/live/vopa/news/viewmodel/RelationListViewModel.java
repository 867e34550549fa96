package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;
import unnamed.LazyServiceFactory;
import unnamed.k53;

/**
 * Every request method starts its own coroutine in viewModelScope. Repeated calls are not merged,
 * so two taps run two requests.
 */
public final class RelationListViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();
    /**
     * Each service gets its own factory index, 1 through 7. ReportViewModel uses 8 and 9, so the
     * indexes never overlap.
     */
    public final k53 followService = kotlin.a.a(new LazyServiceFactory(1));
    public final k53 blackListService = kotlin.a.a(new LazyServiceFactory(2));
    public final k53 fansService = kotlin.a.a(new LazyServiceFactory(3));
    public final k53 followsService = kotlin.a.a(new LazyServiceFactory(4));
    public final k53 friendsService = kotlin.a.a(new LazyServiceFactory(5));
    public final k53 visitService = kotlin.a.a(new LazyServiceFactory(6));
    public final k53 homeService = kotlin.a.a(new LazyServiceFactory(7));
    /**
     * Starts false.
     */
    public final MutableStateFlow isLoading = HashUtils.mutableStateFlow(false);

    /**
     * The task receives targetUserId before userId, the reverse of this method's parameter order.
     * follow passes its arguments the same way.
     */
    public final void addBlackUser(int userId, String targetUserId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new RelationListViewModel$addBlackUser$4(this, targetUserId, userId, null), 3);
    }

    public final void follow(int userId, String targetUserId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$follow$1(this, targetUserId, userId, null), 3);
    }

    /**
     * Unlike follow, both arguments here are strings, and the note is passed through unchanged.
     */
    public final void followWithNote(String userId, String followNote) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$follow$2(this, userId, followNote, null), 3);
    }

    public final void getFansList(int userId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$getFansList$1(this, userId, null), 3);
    }

    public final void getFollowsList(int userId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$getFollowsList$1(this, userId, null), 3);
    }

    /**
     * getFriendsList and getVisitList pass their int argument straight to the task.
     */
    public final void getFriendsList(int pageSize) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$getFriendsList$1(this, pageSize, null), 3);
    }

    public final void getVisitList(int pageSize) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$getVisitList$1(this, pageSize, null), 3);
    }

    public final void userHomePage(String userNo) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RelationListViewModel$userHomePage$1(this, userNo, null), 3);
    }
}
