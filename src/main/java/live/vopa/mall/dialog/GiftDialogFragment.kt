/*
 * Shows a bottom-anchored dialog for one recommended item. The routed item fills the title and
 * description, and its id is used to request the product detail. While the fragment is at least
 * created, the view model's loading flow is collected into GiftLoadingCollector.
 */
package live.vopa.mall.dialog

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.bean.RecommendItemDataBean
import live.vopa.mall.R
import live.vopa.mall.viewmodel.GiftDialogViewModel
import unnamed.ActionClickListener4
import unnamed.BaseDialogFragment
import unnamed.GiftLoadingCollector
import unnamed.MallDialogFragmentGiftBinding

class GiftDialogFragment : BaseDialogFragment<MallDialogFragmentGiftBinding>(R.layout.mall_dialog_fragment_gift) {

    private val viewModel: GiftDialogViewModel by viewModels()

    @JvmField var pageSource: String? = null

    @JvmField
    var item: RecommendItemDataBean? = null

    /** The route's "data" extra (the tapped activity item) lands in [item] before the views are filled. */
    override fun readArguments() {
        `GiftDialogFragment$$ARouter$$Autowired`().inject(this)
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        // A missing item, or a null title or description, leaves the text empty instead of showing
        // "null".
        mBinding.tvTitle.text = item?.title ?: ""
        mBinding.tvDesc.text = item?.desc ?: ""
        mBinding.btnAction.setOnClickListener(ActionClickListener4(this, 17))
    }

    override fun initData() {
        // The id becomes a string only when both item and id exist; otherwise null reaches
        // loadProductDetail.
        viewModel.loadProductDetail(item?.id?.toString(), "22")
    }

    override fun initListener() {
        // Collection suspends while the lifecycle is below CREATED and is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(GiftLoadingCollector(this@GiftDialogFragment))
        }
    }

}
