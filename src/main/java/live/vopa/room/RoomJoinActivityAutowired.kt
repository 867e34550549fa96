/*
 * Copies routing extras into a RoomJoinActivity: roomId and followId as strings and
 * roomEntryStartedAt as a long, each keeping the field's current value when the extra is absent.
 */
package live.vopa.room

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `RoomJoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = HashUtils.get(SerializationService::class.java) as SerializationService?
        val target = `object` as RoomJoinActivity
        // If the intent has no extras at all, the elvis keeps the current roomId; the same holds
        // for followId.
        target.roomId = target.intent.extras?.getString("roomId", target.roomId) ?: target.roomId
        target.followId = target.intent.extras?.getString("followId", target.followId) ?: target.followId
        target.entryStartedAt = target.intent.getLongExtra("roomEntryStartedAt", target.entryStartedAt)
    }
}
