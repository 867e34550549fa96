/*
 * Copies the fromSource string extra of the starting intent into MallMainActivity.fromSource.
 */
package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras of the starting intent into [MallMainActivity].
 */
class `MallMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MallMainActivity
    // When extras is null, the key is missing or its value is null, the field keeps its current
    // value; any other string replaces it.
    substitute.fromSource = substitute.intent.extras?.getString("fromSource", substitute.fromSource) ?: substitute.fromSource
  }
}
