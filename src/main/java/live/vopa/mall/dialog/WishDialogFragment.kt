/*
 * Shows one wish in a bottom-anchored dialog and asks the view model for its product detail.
 * readArguments fills wish from the route extras. initData writes the wish's title, price and days
 * left into the views, using an empty title or a "0" price when wish or that value is null, and
 * passes product_id and parent_category_id, either possibly null, to loadProductDetail. initView
 * wires the remove view with code 19, and initListener collects both loading flows.
 */
package live.vopa.mall.dialog

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.bean.WishBean
import live.vopa.mall.R
import live.vopa.mall.viewmodel.WishDialogViewModel
import unnamed.BaseDialogFragment
import unnamed.DressOrderItemBinding
import unnamed.ObservedStateCollector
import unnamed.WishDialogClickListener
import unnamed.WishLoadingCollector

internal class WishDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.mall_dialog_wish) {

    @JvmField
    var wish: WishBean? = null

    val viewModel: WishDialogViewModel by viewModels()

    /** The route's "wishBean" extra lands in [wish] before the views are filled. */
    override fun readArguments() {
        `WishDialogFragment$$ARouter$$Autowired`().inject(this)
    }

    override fun initView() {
        (binding as DressOrderItemBinding).removeView.setOnClickListener(WishDialogClickListener(this,  19))
    }

    override fun initData() {
        (binding as DressOrderItemBinding).titleView.text = wish?.title ?: ""
        (binding as DressOrderItemBinding).subView.text = wish?.title ?: ""
        (binding as DressOrderItemBinding).itemPriceView.text = wish?.price ?: "0"
        (binding as DressOrderItemBinding).leftTimeView.text = getString(R.string.mall_wish_days_left_format, wish?.day)
        viewModel.loadProductDetail(wish?.product_id, wish?.parent_category_id)
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(WishLoadingCollector(this@WishDialogFragment))
        }

        // A second coroutine is needed because collect suspends for as long as the flow runs, so a
        // collect placed after the first one in the same block would not start until the first
        // flow ended.
        lifecycleScope.launchWhenCreated {
            viewModel.detailLoading.collect(ObservedStateCollector(this@WishDialogFragment,  25))
        }
    }
}
