/*
 * Copies extras from MainActivity's launching intent into its fields, and each field keeps its
 * current value whenever the matching extra is absent.
 */
package live.vopa.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = HashUtils.f(SerializationService::class.java)
        // Any target that is not a MainActivity makes this cast throw ClassCastException.
        val substitute: MainActivity = target as MainActivity
        substitute.selectPos = substitute.intent.getIntExtra("selectPos", substitute.selectPos)
        substitute.selectHomePos =
            substitute.intent.getIntExtra("selectHomePos", substitute.selectHomePos)
        // String extras are read only when an extras bundle exists; with no bundle, roomType and
        // roomId keep their values.
        substitute.roomType =
            if (substitute.intent.extras == null) substitute.roomType else substitute.intent.extras!!
                .getString("roomType", substitute.roomType)
        substitute.roomId =
            if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!
                .getString("roomId", substitute.roomId)
    }
}
