/*
 * Supplies the inflation function that PublishChatFragment hands to ViewBindingFragment, passing
 * all three arguments unchanged to RoomFragmentPublishChatBinding.inflate.
 */
package live.vopa.room.home.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import live.vopa.room.databinding.RoomFragmentPublishChatBinding

object PublishChatFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RoomFragmentPublishChatBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): RoomFragmentPublishChatBinding {
        return RoomFragmentPublishChatBinding.inflate(inflater, container, attachToRoot)
    }
}
