/*
 * Shows a title and a picture taken from the title and pictureUrl fields, which the autowired
 * injector fills from intent extras; initView binds both and routes back-button clicks to
 * ClickDispatcher2 with code 0.
 */
package live.vopa.news.activity

import live.vopa.base.BaseVBActivity
import live.vopa.core.ui.image.ImageLoader
import live.vopa.news.R
import unnamed.ActivityDetailBinding
import unnamed.ClickDispatcher2

class ActivityDetailActivity : BaseVBActivity<ActivityDetailBinding>(R.layout.activity_detail_activity) {

    @JvmField
    var title: String? = null

    @JvmField
    var pictureUrl: String? = null

    override fun initData() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(ClickDispatcher2(this, 0))
        binding.tvTitle.text = title
        ImageLoader.loadImageWithFallback(binding.ivPicture, pictureUrl, null)
    }
}
