/*
 * Binds country filter chips. Each chip shows its selection state, a label and an optional flag.
 * The label is the country code, or the country name when the code is empty. The flag is shown
 * only for entries that have both a country code and a non-blank flag URL. Otherwise the flag is
 * hidden with GONE.
 */
package live.vopa.index.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.DiscoveryCountryBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import unnamed.StringUtils

class RoomCountryAdapter : BaseQuickAdapter<DiscoveryCountryBean,BaseViewHolder>{

    override fun convert(parent: BaseViewHolder, item: DiscoveryCountryBean) {

        // The selected state follows the bean, so a selector drawable can highlight the current
        // choice.
        parent.itemView.isSelected = item.select

        var countryCode = item.country_code
        if (StringUtils.isEmpty(countryCode)) {
            // A null name together with an empty code gives an empty label rather than a null.
            countryCode = item.country_name ?: ""
        }
        parent.setText(R.id.popular_title, countryCode)

        // 国旗
        val ivCountryFlag = parent.getView<ShapeableImageView>(R.id.iv_country_flag)
        // The flag URL is trimmed, so a value made only of whitespace counts as empty.
        val flagUrl = item.flag?.let { StringUtils.trim(it).toString() } ?: ""

        // 真正存在国家，且有国旗才显示
        if (!StringUtils.isEmpty(item.country_code) && flagUrl.isNotEmpty()) {
            ivCountryFlag.visibility = View.VISIBLE
            ImageLoader.loadImageWithPlaceholder(ivCountryFlag,flagUrl,null)
        } else {
            // 否则不显示国旗
            ivCountryFlag.visibility = View.GONE
        }

    }

    /**
     * With no arguments, the adapter uses index_item_room_country and starts with no data.
     */
    constructor(
        layoutResId: Int = R.layout.index_item_room_country,
        data: MutableList<DiscoveryCountryBean>? = null
    ) : super(layoutResId, data)
}
