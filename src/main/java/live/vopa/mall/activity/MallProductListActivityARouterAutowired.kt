/*
 * Copies intent extras into MallProductListActivity when ARouter injects it: the "data" extra goes
 * to `data` and the "type" extra goes to `tag`.
 */
package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

public class `MallProductListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null
  override public fun inject(target: Any) {
    serializationService = HashUtils.findService(SerializationService::class.java) as SerializationService?
    val substitute = target as MallProductListActivity
    // When there are no extras, the fields keep their values, and a missing key falls back to the
    // current value through getString's default.
    substitute.data = if (substitute.getIntent().getExtras() == null) substitute.data else substitute.intent.extras?.getString("data", substitute.data)
    substitute.tag = if (substitute.getIntent().getExtras() == null) substitute.tag else substitute.intent.extras?.getString("type", substitute.tag)
  }
}
