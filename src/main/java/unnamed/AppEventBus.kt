package unnamed

import org.greenrobot.eventbus.EventBus

/** The app-wide EventBus (see [EventHub]) under the name the room and payment screens use. */
object AppEventBus {
    @JvmStatic fun getDefault(): EventBus = EventBus.getDefault()
    @JvmStatic fun getInstance(): EventBus = EventBus.getDefault()
    @JvmStatic fun get(): EventBus = EventBus.getDefault()

    /** Posted when the room's message sheet closes with a message to send (its first line). */
    class SendGiftMessage {
        @JvmField var firstMessage: String? = null
    }
}
