/*
 * Copies the "videoUrl" and "startPositionMs" intent extras into a VideoPreviewActivity when
 * ARouter injects it, keeping each field's current value when its extra is absent.
 */
package live.vopa.dynamic.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = HashUtils.getService(SerializationService::class.java) as SerializationService?
    val substitute = target as live.vopa.dynamic.activity.VideoPreviewActivity
    substitute.videoUrl = substitute.intent.extras?.getString("videoUrl", substitute.videoUrl) ?: substitute.videoUrl
    substitute.startPositionMs = substitute.intent.getLongExtra("startPositionMs", substitute.startPositionMs)
  }
}
