package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.core.ui.image.loadImageWithDefaults
import live.vopa.index.fragment.IndexFragment

/** The home page's avatar button shows the signed-in user's head picture once their home data is loaded. */
class SelfUserHomeCollector(private val fragment: IndexFragment) : FlowCollector<State<UserHomeResp?>> {
    override suspend fun emit(value: State<UserHomeResp?>) {
        val home = (value as? State.Success)?.data ?: return
        fragment.binding.ivAvatar.loadImageWithDefaults(home.headPicture)
    }
}
