/*
 * Copies the Parcelable under "data" from a GiftDialogFragment's arguments into its item. Any
 * other target fails the cast, and a fragment without arguments fails the !! check.
 */
package live.vopa.mall.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import live.vopa.base.bean.RecommendItemDataBean
import unnamed.HashUtils

open class `GiftDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = HashUtils.f(
            SerializationService::class.java
        )
        val substitute = target as GiftDialogFragment
        // getParcelable gives null when "data" is absent, so item may stay null.
        substitute.item = substitute.arguments!!.getParcelable<RecommendItemDataBean>("data")
    }
}
