/*
 * Injects the "pageIndex" int extra from the launching intent into MyLevelActivity. When the extra
 * is absent, the field keeps its current value.
 */
package live.vopa.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `MyLevelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            HashUtils.getService(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a MyLevelActivity.
        val targetActivity = target as MyLevelActivity
        targetActivity.pageIndex = targetActivity.getIntent().getIntExtra("pageIndex", targetActivity.pageIndex
        )
    }
}
