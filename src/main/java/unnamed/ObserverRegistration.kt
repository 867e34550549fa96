package unnamed

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.core.Observable
import live.vopa.base.bean.EMMessageInfo
import live.vopa.base.manager.RoomManager
import live.vopa.room.chat.RoomChatObserver

/**
 * What observeRoomChat registered for one room chat session: run when the snapshot flow closes, it
 * takes the public-screen, new-message and update observers and the clear-chat subscriber off again.
 */
class ObserverRegistration(
    private val publicScreenObserver: RoomChatObserver,
    private val messageBus: Observable<EMMessageInfo>,
    private val messageObserver: RoomChatObserver,
    private val updateBus: Observable<EMMessageInfo>,
    private val updateObserver: RoomChatObserver,
    private val clearSubscriber: ClearRoomChatSubscriber,
) : () -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): kotlin.Unit {
        RoomManager.publicScreenChanged.removeObserver(publicScreenObserver as Observer<Boolean>)
        messageBus.removeObserver(messageObserver as Observer<EMMessageInfo>)
        updateBus.removeObserver(updateObserver as Observer<EMMessageInfo>)
        AppEventBus.getInstance().unregister(clearSubscriber)
    }
}
