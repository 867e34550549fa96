/*
 * Shows a floating VIP confirmation dialog driven by the activity-scoped VipLevelDetailViewModel.
 * While the view is started, it collects the confirm state. On success it sets the medal icon,
 * picks the level background from vipBackgrounds and replays the level effect through the
 * presenter. The buttons dismiss, open the VIP pager, or call confirmGiveOrBuy or renewVip
 * depending on the stage. The presenter is created in initView, stopped in onStop and released
 * with the view.
 */
package live.vopa.me.vip.router.dialog

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.me.R.drawable
import live.vopa.core.ui.image.setImageUrl
import live.vopa.me.databinding.VipDialogBinding
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseDialogFragment2
import unnamed.DialogSizeUtils
import unnamed.VipLevelCallback
import unnamed.dp

class VipDialog : BaseDialogFragment2<VipDialogBinding>({ inflater, parent, attach ->
    VipDialogBinding.inflate(inflater, parent, attach)
}) {
    // Shared with the hosting activity, so the dialog reads and drives the same state as the
    // screen that opened it.
    val viewModel by activityViewModels<VipLevelDetailViewModel>()
    private var presenter: VipLevelCallback? = null

    override fun getTheme(): Int {
        return R.style.DialogFloating
    }

    override fun initView() {
        presenter = VipLevelCallback(binding.effectAvatar, binding.ivPlayEffect)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so state changes are
            // only rendered while the dialog is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.confirmStateReadOnly.collect {
                    it.render(this@VipDialog) {

                        doOnSuccess {
                            // The current user's VIP icon wins; the level's medal URL is used only
                            // when that icon is null.
                            binding?.vipTablePrivilege?.setImageUrl(viewModel.currentUserVip?.vip_icon ?: it.level?.medalUrl)
                            // Level 1 takes the first background; levels past 6 take the last, and a
                            // missing level falls back to the first.
                            binding?.root?.setBackgroundResource(vipBackgrounds.get(((it.level?.level ?: 1) - 1).coerceIn(0, vipBackgrounds.size - 1)))
                            presenter?.stop()
                            // A missing level is passed as 0 here, while the background lookup
                            // above treats it as level 1.
                            presenter?.play(it.level?.level ?: 0, it.level?.frameEffectUrl)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.icCancel.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSingle.setOnClickListener {
            viewModel.openVipPagerPrincipal()
        }
        binding.btnConfirmed.setOnClickListener {
            // Confirms the give or buy the dialog opened for; once it went through, it renews the level.
            if (viewModel.confirmStateReadOnly.value.stage == PurchaseStage.BUY_SUCCESS) viewModel.renewVip() else viewModel.confirmGiveOrBuy()
        }
    }

    override fun onStart() {
        super.onStart()
        DialogSizeUtils.setDialogSize(
            this,
            width = 311.dp,
            height = 260.dp,
            topMargin = 48.dp,
            bottomMargin = 24.dp
        )
    }

    override fun onStop() {
        // Stops the effect while the dialog is not started; only a later success render plays it
        // again.
        presenter?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases and drops the presenter together with the view it was built from, so a
        // recreated view gets a fresh one.
        presenter?.release()
        presenter = null
        super.onDestroyView()

    }

    companion object {
        // Dialog backgrounds, one per VIP level
        @JvmField val vipBackgrounds = arrayOf<Int>(
            drawable.vip1_large_bg_dialog,
            drawable.vip2_large_bg_dialog,
            drawable.vip3_large_bg_dialog,
            drawable.vip4_large_bg_dialog,
            drawable.vip5_large_bg_dialog,
            drawable.vip6_large_bg_dialog
        )
    }


}
