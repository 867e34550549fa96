/*
 * Copies the "roomId" argument into RoomOnLineListFragmentDialog.roomId when inject runs, and
 * keeps the current roomId if the bundle lacks that key.
 */
package live.vopa.room.members.online

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `RoomOnLineListFragmentDialog$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = HashUtils.f(SerializationService::class.java) as SerializationService
        val substitute: RoomOnLineListFragmentDialog = target as RoomOnLineListFragmentDialog
        // The !! throws when the dialog was created without an arguments bundle.
        substitute.roomId = substitute.arguments!!.getString("roomId", substitute.roomId)
    }
}
