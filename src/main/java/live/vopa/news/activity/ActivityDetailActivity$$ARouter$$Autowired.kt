/*
 * Fills an ActivityDetailActivity's title and pictureUrl from the "title" and "picture_detail"
 * intent extras when inject is called with that activity.
 */
package live.vopa.news.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

open class `ActivityDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = HashUtils.getService(SerializationService::class.java) as SerializationService?
    val substitute = target as ActivityDetailActivity
    // A missing key or a null extras bundle keeps the field's current value.
    substitute.title = substitute.getIntent().getExtras()?.getString("title", substitute.title) ?: substitute.title
    substitute.pictureUrl = substitute.getIntent().getExtras()?.getString("picture_detail", substitute.pictureUrl) ?: substitute.pictureUrl
  }
}
