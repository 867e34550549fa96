package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.FirstRecharge
import live.vopa.base.net.State
import live.vopa.base.utils.AppUtils

/**
 * Takes the answer of the "reply_recommend_anchor" report (ReportUtils.reportReplyRecommendAnchor):
 * rep_anchor_need_report says whether later replies still need reporting;
 * AppUtils.reportReplyRecommendAnchor stops calling once it is false.
 */
object ReplyRecommendCollector : FlowCollector<State<FirstRecharge>> {
    override suspend fun emit(value: State<FirstRecharge>) {
        if (value is State.Success) {
            AppUtils.replyRecommendReported = value.data?.rep_anchor_need_report
        }
    }
}
