package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.FirstRecharge
import live.vopa.base.net.State
import live.vopa.base.utils.AppUtils

/**
 * Takes the answer of the "enter_room" report (ReportUtils.reportEnterRoom): the request itself
 * reports the event, and enter_room_need_report says whether later room entries still need to;
 * AppUtils.reportEnterRoom stops calling once it is false.
 */
object EnterRoomCollector : FlowCollector<State<FirstRecharge>> {
    override suspend fun emit(value: State<FirstRecharge>) {
        if (value is State.Success) {
            AppUtils.enterRoomReported = value.data?.enter_room_need_report
        }
    }
}
