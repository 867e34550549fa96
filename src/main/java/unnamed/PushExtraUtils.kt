package unnamed

import live.vopa.base.bean.PushExtraBean

/** Helpers for the extra JSON the room chat messages carry. */
object PushExtraUtils {
    /**
     * Makes the bean name its sender: where the copied label data lacks them, the signed-in user's
     * id, nickname and picture are filled in.
     */
    @JvmStatic
    fun prepare(bean: PushExtraBean) {
        val me = AuthSession.getUserInfo()
        if (bean.user_id.isNullOrBlank()) bean.user_id = AuthSession.getUserIdString()
        if (bean.nickname.isNullOrBlank()) bean.nickname = me?.nickname
        if (bean.head_picture.isNullOrBlank()) bean.head_picture = me?.headPicture
    }
}
