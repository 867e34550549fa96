package live.vopa.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras of the starting intent into [MallPreciousActivity], as ARouter's
 * compiler writes it for the activity's @Autowired field.
 */
class `MallPreciousActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MallPreciousActivity
    // Without the "data" extra the field keeps its value and initData closes the screen.
    substitute.categoryJson = substitute.intent.extras?.getString("data", substitute.categoryJson) ?: substitute.categoryJson
  }
}
