package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.Action2;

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
    // Made on first use (LazyServiceFactory cases 8 and 9): the report types and the report's
    // result, as the report screen collects them.
    public final kotlin.Lazy<MutableSharedFlow<Object>> reportService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);
    public final kotlin.Lazy<MutableSharedFlow<Object>> tipOffService = kotlin.LazyKt.lazy(RelationListLaunches::emptyState);

    public final MutableSharedFlow<Object> getReportTypeFlow() { return reportService.getValue(); }
    public final MutableSharedFlow<Object> getReportResultFlow() { return tipOffService.getValue(); }


    public final void getReportType() {
        ReportLaunches.launchGetReportType(this);
    }

    public final void reportUser(String subjectType, String targetUserNo, String reason, String remark) {
        ReportLaunches.launchReportUser(this, subjectType, targetUserNo, reason, remark);
    }

    /**
     * The action is handed to the task together with the room arguments.
     */
    public final void tipOffRoom(String remark, String subjectType, String targetRoomId, Action2 action) {
        ReportLaunches.launchTipOffRoom(this, remark, subjectType, targetRoomId, action);
    }
}
