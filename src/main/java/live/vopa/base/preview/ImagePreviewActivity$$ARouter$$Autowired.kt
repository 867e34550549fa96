/*
 * Fills an ImagePreviewActivity's routed fields from its launch intent: it reads the "imageUrls"
 * list and the "position" index.
 */
package live.vopa.base.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.HashUtils

class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = HashUtils.getService(
            SerializationService::class.java
        )
        // A target that is not an ImagePreviewActivity makes this cast throw.
        val substitute = target as ImagePreviewActivity
        substitute.imageUrls = substitute.intent.getSerializableExtra("imageUrls") as java.util.ArrayList<String>?
        substitute.position = substitute.intent.getIntExtra("position",
            substitute.position
        )
    }
}
