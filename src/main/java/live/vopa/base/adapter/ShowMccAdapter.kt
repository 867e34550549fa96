/*
 * Binds each phone-code entry to a list row, showing its Chinese or English name by the app's
 * current language plus its dialing code; a null item or null field shows as an empty string.
 */
package live.vopa.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.language.MultiLanguages
import java.util.Locale
import live.vopa.base.R
import live.vopa.base.bean.PhoneCodeBean

/**
 * desc   : 展示地区
 */
class ShowMccAdapter(layoutResId: Int, data: MutableList<PhoneCodeBean?>? = null) :
    BaseQuickAdapter<PhoneCodeBean?, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PhoneCodeBean?) {
        val appLanguage: Locale = MultiLanguages.getAppLanguage()
        // Only an exact match with Locale.CHINA picks the Chinese name, so other Chinese locales
        // such as Taiwan fall through to English.
        if (Locale.CHINA == appLanguage) {
            helper.setText(R.id.titleTv, item?.name_cn ?: "")
        } else {
            helper.setText(R.id.titleTv, item?.name_en ?: "")
        }
        helper.setText(R.id.codeTv, item?.tel_code ?: "")
    }


}
