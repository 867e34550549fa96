/*
 * Copies the fragment's arguments into ShareWishDialogFragment: "id" goes into wishId and
 * "showShareGroup" into showShareGroup, and each keeps the field's current value when its key is
 * absent.
 */
package live.vopa.mall.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `ShareWishDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = HashUtils.f(SerializationService::class.java)
        val castTarget = target as ShareWishDialogFragment
        // Throws if the fragment has no arguments bundle.
        castTarget.wishId = castTarget.arguments!!.getString("id", castTarget.wishId)
        castTarget.showShareGroup = castTarget.arguments!!.getBoolean("showShareGroup", castTarget.showShareGroup!!)
    }
}
