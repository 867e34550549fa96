/*
 * Copies the string extras "type", "playing", "roomName", "roomId" and "logId" from the target's
 * intent into the matching RoomCoverActivity fields. When the extras bundle is null or a key is
 * absent, the field keeps its current value. It also looks up a SerializationService through
 * HashUtils before injecting.
 */
package live.vopa.room.settings.cover

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

public class `RoomCoverActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = HashUtils.getService(SerializationService::class.java) as SerializationService? 
        val substitute = target as RoomCoverActivity
        // getString with the current value as default means a missing key leaves the field
        // unchanged, not null.
        substitute.type = substitute.intent.extras.let { if(null ==it) substitute.type else it.getString("type", substitute.type) }
        
        substitute.playing = substitute.intent.extras.let { if(null ==it) substitute.playing else it.getString("playing", substitute.playing) }
        
        substitute.roomName = substitute.intent.extras.let { if(null ==it) substitute.roomName else it.getString("roomName", substitute.roomName) }
        
        substitute.roomId = substitute.intent.extras.let { if(null ==it) substitute.roomId else it.getString("roomId", substitute.roomId) }
        
        substitute.logId = substitute.intent.extras.let { if(null ==it) substitute.logId else it.getString("logId", substitute.logId) }
        
    }

}
