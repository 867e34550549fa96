/*
 * Copies the returnRoom boolean and the fromSource string from the starting intent into
 * MallIndexActivity, leaving each field unchanged when its extra is absent.
 */
package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras of the starting intent into [MallIndexActivity].
 */
class `MallIndexActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MallIndexActivity
    // getBooleanExtra reads the intent directly, so no extras null check is needed. A missing key
    // returns the field's current value, false unless set earlier.
    substitute.returnRoom = substitute.intent.getBooleanExtra("returnRoom", substitute.returnRoom)
    substitute.fromSource = substitute.intent.extras?.getString("fromSource", substitute.fromSource) ?: substitute.fromSource
  }
}
