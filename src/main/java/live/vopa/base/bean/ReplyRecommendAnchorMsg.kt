/*
 * Carries a recommend-dialog message with optional text and a nested chat user, and turns that
 * user's message time into a relative label in Chinese. The message time is not a constructor
 * value: it must be set through setMsgTime before formatMsgTime is read, or it stays 0 and the
 * label falls to the plain-date branch.
 */
package live.vopa.base.bean

import java.util.Calendar
import java.util.Locale

import live.vopa.base.R

import unnamed.CoroutineLauncher
import unnamed.TimeFormatter
import unnamed.TimeFormatters

data class ReplyRecommendAnchorMsg (  val content: String? ,
                                    val user: ChatUser? ) : EventBusMsgEvent, IRecommendDialogModel {


    /**
     * Returns the fixed code 3 for every instance, whatever the content or user.
     */
    override fun getMsgType(): Int {
        return  3
    }


    data class ChatUser(
        val audio: String?,
        val audio_time: Int,
        val avatar: String?,
        val content: String?,
        val gender: Int,
        val nickname: String,
        val picture: String?,
        val material: String?,
        val type: Int,
        val user_id: String,
    ) {
        /**
         * Declared in the class body, so equals, hashCode, toString and copy ignore it, and a copy
         * starts again at 0.
         */
        private var msgTime: Long = 0

        fun setMsgTime(msgTime: Long) {
            this.msgTime = msgTime
        }


        val formatMsgTime: String
        get() {
            // A time in the future returns the localized just-now string before any arithmetic is
            // done.
            if(System.currentTimeMillis() < msgTime)
                return CoroutineLauncher.getString(R.string.just_now)
            val defaultInstance: TimeFormatter = TimeFormatters.DEFAULT_INSTANCE
            val currentTimeMillis: Long = System.currentTimeMillis() - msgTime
            return if (currentTimeMillis < 0) {
                String.format("%tc", msgTime)
            } else if (currentTimeMillis < 1000) {
                "刚刚"
            } else if (currentTimeMillis < 60000) {
                // Integer division truncates, so 45,500 ms elapsed gives 45秒前 and 90,000 ms in the
                // next branch gives 1分钟前.
                String.format(Locale.getDefault(), "%d秒前", currentTimeMillis / 1000)
            } else if (currentTimeMillis < 3600000) {
                String.format(Locale.getDefault(), "%d分钟前", currentTimeMillis / 60000)
            } else {
                // start of today: hour of day, second, minute and millisecond set to 0
                val instance = Calendar.getInstance()
                instance[11] = 0
                instance[13] = 0
                instance[12] = 0
                instance[14] = 0
                val timeInMillis: Long = instance.timeInMillis
                // An hour or more old is compared with local midnight: today shows 今天 plus 24-hour
                // HH:MM, the previous day shows 昨天 plus HH:MM, and anything older shows
                // yyyy-MM-dd.
                if (msgTime >= timeInMillis) {
                    String.format("今天%tR", msgTime)
                } else if (msgTime >= timeInMillis - 86400000) {
                    String.format("昨天%tR", msgTime)
                } else {
                    String.format("%tF", msgTime)
                }
            }
        }
    }


}
