package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.ActionInvoker;
import unnamed.CoroutineLauncher;
import unnamed.LazyServiceFactory;
import unnamed.k53;

/**
 * The repositories are built when the ViewModel is constructed. Each call starts an independent
 * coroutine in viewModelScope, so it ends when the ViewModel is cleared.
 */
public final class ReportViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();

    public final BaseRepository baseRepository = new BaseRepository();

    /**
     * Factory indexes 8 and 9 follow on from the 1–7 used in RelationListViewModel.
     */
    public final k53 reportService = kotlin.a.a(new LazyServiceFactory(8));
    public final k53 tipOffService = kotlin.a.a(new LazyServiceFactory(9));


    public final void getReportType() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ReportViewModel$getReportType$1(this, null), 3);
    }

    public final void reportUser(String subjectType, String targetUserNo, String reason, String remark) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ReportViewModel$reportUser$1(this, subjectType, targetUserNo, reason, remark, null), 3);
    }

    /**
     * The action is handed to the task together with the room arguments.
     */
    public final void tipOffRoom(String remark, String subjectType, String targetRoomId, ActionInvoker action) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ReportViewModel$tipOffRoom$1(this, remark, subjectType, targetRoomId, action, null), 3);
    }
}
