/*
 * Copies the selectHomePos and roomType arguments into an IndexFragment's fields. Each field keeps
 * its current value when its key is absent.
 */
package live.vopa.index.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `IndexFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = HashUtils.getService(SerializationService::class.java)
        val substitute = `object` as IndexFragment
        substitute.selectHomePos = substitute.arguments!!.getInt(
            "selectHomePos",
            substitute.selectHomePos!!,
        )

        substitute.roomType = substitute.arguments!!.getString("roomType", substitute.roomType)
    }
}
