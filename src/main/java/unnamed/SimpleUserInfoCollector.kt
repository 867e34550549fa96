package unnamed

import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State

/**
 * Follows the signed-in user's own home data for the IM: each loaded profile becomes the IM's
 * cached user info of that user, so the user's own messages show the current nickname and avatar.
 * Loading and error states leave the cache as it is.
 */
object SimpleUserInfoCollector : FlowCollector<State<UserHomeResp?>> {
    override suspend fun emit(value: State<UserHomeResp?>) {
        if (value !is State.Success) return
        BundleReader.toUserInfo(value.data)?.let { RongUserInfoManager.getInstance().refreshUserInfoCache(it) }
    }
}
