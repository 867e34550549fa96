/*
 * Shows share targets for a wish as a dialog pinned to the bottom of the window. readArguments
 * fills wishId and showShareGroup from the route extras through the generated injector. initView
 * shows the group icon only when showShareGroup is exactly true, gives all five share icons a
 * listener built with code 0 and gives cancel code 1. initListener collects the view model's
 * loading flow once the fragment is at least created.
 */
package live.vopa.mall.dialog

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.mall.R
import live.vopa.mall.viewmodel.ShareWishViewModel
import unnamed.BaseDialogFragment
import unnamed.ObservedStateCollector
import unnamed.ShareDialogBinding2
import unnamed.ShareWishClickListener

internal class ShareWishDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.mall_dialog_fragment_share_wish) {

    @JvmField
    var wishId: String? = null

    @JvmField
    var showShareGroup: Boolean? = false

    val viewModel: ShareWishViewModel by viewModels()

    /** The route's extras (id, showShareGroup) land in the fields above. */
    override fun readArguments() {
        `ShareWishDialogFragment$$ARouter$$Autowired`().inject(this)
    }

    override fun initView() {
        (binding as ShareDialogBinding2).ivShareGroup.isVisible = showShareGroup == true
        (binding as ShareDialogBinding2).ivShareCircle.setOnClickListener(ShareWishClickListener(this,  0))
        (binding as ShareDialogBinding2).ivShareWechat.setOnClickListener(ShareWishClickListener(this,  0))
        (binding as ShareDialogBinding2).ivShareQq.setOnClickListener(ShareWishClickListener(this,  0))
        (binding as ShareDialogBinding2).ivShareTrend.setOnClickListener(ShareWishClickListener(this,  0))
        (binding as ShareDialogBinding2).ivShareGroup.setOnClickListener(ShareWishClickListener(this,  0))
        (binding as ShareDialogBinding2).tvCancel.setOnClickListener(ShareWishClickListener(this,  1))
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(ObservedStateCollector(this@ShareWishDialogFragment,  15))
        }
    }

    override fun initData() {

    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }
}
