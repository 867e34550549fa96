/*
 * Fills a ChatReportActivity's userId and roomId from the "userId" and "roomId" intent extras when
 * inject is called with that activity; which of the two is set decides whether a user or a room is
 * reported.
 */
package live.vopa.news.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ChatReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as ChatReportActivity
    substitute.userId = substitute.getIntent().getExtras()?.getString("userId", substitute.userId) ?: substitute.userId
    substitute.roomId = substitute.getIntent().getExtras()?.getString("roomId", substitute.roomId) ?: substitute.roomId
  }
}
