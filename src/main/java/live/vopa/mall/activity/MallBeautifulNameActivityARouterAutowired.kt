/*
 * Fills MallBeautifulNameActivity.name from the starting intent's "data" string extra.
 */
package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras of the starting intent into [MallBeautifulNameActivity].
 */
class `MallBeautifulNameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MallBeautifulNameActivity
    // getString with a default returns the field's current value when the key is missing or its
    // value is null. A null extras bundle falls through the elvis operator, so name keeps its
    // value.
    substitute.name = substitute.intent.extras?.getString("data", substitute.name) ?: substitute.name
  }
}
