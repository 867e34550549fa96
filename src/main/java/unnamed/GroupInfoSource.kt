package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Group
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import live.vopa.base.net.group.GroupRepository

/**
 * The group info the IM kit's group provider asks for (Equality.groupSource()): the provider answers
 * null at once, and this fetches the group in the app view model's scope and hands it to the kit's
 * cache when it arrives (GroupRepository.getGroupInfo is a suspend function Java cannot call).
 */
class GroupInfoSource {
    private val repository by lazy { GroupRepository() }

    fun getGroupInfo(groupId: String): Job =
        Equality.getAppViewModel().viewModelScope.launch {
            repository.getGroupInfo(groupId).collect { state ->
                val info = (state as? State.Success)?.data ?: return@collect
                RongUserInfoManager.getInstance()
                    .refreshGroupInfoCache(Group(groupId, info.name, info.avatar?.let(Uri::parse)))
            }
        }
}
