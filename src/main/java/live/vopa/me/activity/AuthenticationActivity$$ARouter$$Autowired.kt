/*
 * Copies the optional "from" intent extra into AuthenticationActivity.from, following ARouter's
 * ISyringe contract for autowired fields.
 */
package live.vopa.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils as IntHashUtils

class `AuthenticationActivity$$ARouter$$Autowired` : ISyringe {
    // 声明 ARouter 序列化服务
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = IntHashUtils.getService(SerializationService::class.java)
        val substitute = target as AuthenticationActivity
        // When there are no extras, the current value of from is kept. The default argument of
        // getString also keeps it when the key is missing.
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
    }
}
