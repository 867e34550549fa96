/*
 * Copies intent extras into an H5Activity: title, url and gameName come from the extras bundle,
 * and returnToRoom comes from the "returnRoom" boolean extra.
 */
package live.vopa.base.h5

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils as RouterServices

class `H5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = RouterServices.navigation(SerializationService::class.java) as SerializationService?
        val substitute = `object` as H5Activity

        // A missing bundle, a missing key or a null value leaves the field's current value in
        // place, through getString's default and the elvis fallback.
        substitute.title =
            substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.url =
            substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.returnToRoom =
            substitute.intent.getBooleanExtra("returnRoom", substitute.returnToRoom)
        substitute.gameName =
            substitute.intent.extras?.getString("gameName", substitute.gameName) ?: substitute.gameName

    }
}
