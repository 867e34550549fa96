/*
 * Sends named report events through one shared UserRepository: each call fetches report info for a
 * fixed event key and suspends until its flow is collected.
 */
package live.vopa.base.utils

import live.vopa.base.net.user.UserRepository
import unnamed.EnterRoomCollector
import unnamed.ReplyRecommendCollector

object ReportUtils {
    private val userRepository = UserRepository()

    /**
     * 上报进入房间事件
     */
    suspend fun reportEnterRoom() {
        userRepository.getReportInfo("enter_room").collect(EnterRoomCollector)
    }

    /**
     * 上报 reply_recommend_anchor 事件
     */
    suspend fun reportReplyRecommendAnchor() {
        userRepository.getReportInfo("reply_recommend_anchor").collect(ReplyRecommendCollector)
    }
}
