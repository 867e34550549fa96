/*
 * Fills DynamicDetailsActivity's route arguments from its launching intent: dynamicId from the
 * "id" int extra and autoPlay from "auto". Each keeps its current value when the extra is absent.
 */
package live.vopa.dynamic.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

public class `DynamicDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = HashUtils.getService(SerializationService::class.java) as SerializationService?
        var substitute: DynamicDetailsActivity = target as DynamicDetailsActivity
        substitute . dynamicId = substitute.getIntent().getIntExtra("id", substitute.dynamicId)
        substitute . autoPlay = substitute.getIntent().getIntExtra("auto", substitute.autoPlay)
    }
}
