/*
 * Reads the serializable "wishBean" argument into WishDialogFragment.wish, leaving it null when
 * the key is absent.
 */
package live.vopa.mall.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import live.vopa.base.bean.WishBean
import unnamed.HashUtils

class `WishDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = HashUtils.f(SerializationService::class.java)
        val castTarget = target as WishDialogFragment
        // Throws when the fragment has no arguments or the stored value is not a WishBean.
        castTarget.wish = castTarget.arguments!!.getSerializable("wishBean") as WishBean?
    }
}
