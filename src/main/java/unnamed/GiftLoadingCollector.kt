package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.ProductDetailBean
import live.vopa.base.net.State
import live.vopa.mall.dialog.GiftDialogFragment

/**
 * The activity gift's details (GiftDialogViewModel.loading): title and description from the
 * product, and the activity page its button opens (pageSource); with no page the button hides.
 */
class GiftLoadingCollector(private val fragment: GiftDialogFragment) : FlowCollector<State<ProductDetailBean>> {
    override suspend fun emit(value: State<ProductDetailBean>) {
        if (value !is State.Success) return
        val info = value.data?.info ?: return
        val binding = fragment.mBinding
        info.title?.let { binding.tvTitle.text = it }
        info.desc?.let { binding.tvDesc.text = it }
        fragment.pageSource = info.active_url
        binding.btnAction.isVisible = !info.active_url.isNullOrEmpty()
    }
}
