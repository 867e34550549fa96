/*
 * Fills MallArbitrageActivity's data and type from intent extras of the same names. Each field
 * keeps its current value when its extra is missing or the intent has no extras. The cast throws
 * for any other target type.
 */
package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `MallArbitrageActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = HashUtils.findService(SerializationService::class.java)
        val substitute = target as MallArbitrageActivity
        substitute.data = substitute.intent.extras?.getString("data") ?: substitute.data
        substitute.type = substitute.intent.extras?.getString("type") ?: substitute.type
    }

}
