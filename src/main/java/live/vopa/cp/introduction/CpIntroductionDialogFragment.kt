/*
 * Shows a dialog, which cannot be dismissed by swiping, that introduces the CP feature. It sizes
 * its window to the screen, draws each CpIntroductionUiState from CpIntroductionViewModel into
 * avatars, names, a demo view, a reward list and a status and retry area, and reacts to one-off
 * UiEffects. initData binds the current state once, collects uiState while STARTED and effects
 * while RESUMED, and starts each load only while its status is still INITIAL. An effect that
 * carries a partner passes that partner's home to dispatchAction and closes the dialog.
 */
package live.vopa.cp.introduction

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.core.ui.R.dimen
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R
import live.vopa.cp.databinding.CpIntroductionDialogBinding
import unnamed.BaseDialogFragment
import unnamed.CpGiftRewardAdapter
import unnamed.CpIntroductionUiState
import unnamed.PendingPartner
import unnamed.UiEffect
import unnamed.UserProfile
import unnamed.bind
import unnamed.bindAvatar
import androidx.core.view.ViewCompat

class CpIntroductionDialogFragment : BaseDialogFragment<CpIntroductionDialogBinding>(CpIntroductionDialogBinding::inflate) {

    private val viewModel by viewModels<CpIntroductionViewModel>()
    private val rewardAdapter = CpGiftRewardAdapter()
    private var pendingPartner: PendingPartner? = null

    override val isSwipeDismissable: Boolean
        get() = false

    override fun getTheme(): Int = R.style.CpIntroductionDialog

    /**
     * The width is the design width, shrunk to the safe width minus twice dp_12 and never below 1.
     * The decor size is used unless it is still 0, in which case the display metrics are used.
     */
    override fun initWindow(window: Window) {
        val decor = requireActivity().window.decorView
        // Insets of the type mask 647 are kept clear of the dialog.
        val safeInsets = ViewCompat.getRootWindowInsets(decor)?.getInsets(647)
        val screenWidth = decor.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val safeWidth = screenWidth - ((safeInsets?.left ?: 0) + (safeInsets?.right ?: 0))
        val screenHeight = decor.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        val safeHeight = screenHeight - ((safeInsets?.top ?: 0) + (safeInsets?.bottom ?: 0))
        val horizontalMargin = resources.getDimensionPixelSize(dimen.dp_12) * 2
        val designWidth = resources.getDimensionPixelSize(dimen.dp_351)
        val designHeight = resources.getDimensionPixelSize(dimen.dp_654)
        val chrome = resources.getDimensionPixelSize(dimen.dp_30) + resources.getDimensionPixelSize(dimen.dp_52)
        val dialogWidth = min(designWidth, (safeWidth - horizontalMargin).coerceAtLeast(1))
        // Only the content part scales with the width; the chrome keeps its size.
        val contentHeight = designHeight - chrome
        // Worked example with a design of 351 by 654, chrome of 82, a safe width of 300 and
        // margins of 24: the width is min(351, 276) = 276, the content is 572, and the height is
        // 82 + 572 * 276 / 351 = 82 + 449 = 531. Integer division truncates the result.
        val dialogHeight = chrome + contentHeight * dialogWidth / designWidth
        window.setGravity(Gravity.CENTER)
        // The height is capped at 90% of the safe height, and that cap is at least 1, so a tall
        // design still fits a short screen.
        window.setLayout(
            dialogWidth,
            dialogHeight.coerceAtMost((safeHeight * 0.9f).toInt().coerceAtLeast(1))
        )
    }

    override fun initView() {
        binding.root.layoutDirection = resources.configuration.layoutDirection
        ViewCompat.setAccessibilityPaneTitle(binding.root, getString(R.string.cp_introduction_title))
        binding.cpIntroductionRewards.adapter = rewardAdapter
    }

    override fun initListener() {
        // Retry reloads both the overview and the rewards, whichever of them failed.
        binding.cpIntroductionRetry.setOnClickListener {
            viewModel.loadOverview()
            viewModel.loadRewards()
        }
        binding.cpIntroductionCreate.setOnClickListener {
            viewModel.onCreateClicked()
        }
    }

    override fun initData() {
        // A held partner is copied into the state only before the first load. The field is then
        // cleared, so it is applied at most once.
        pendingPartner?.let { partner ->
            if (viewModel.mutableUiState.value.status == LoadStatus.INITIAL) {
                viewModel.mutableUiState.update { state -> state.copy(pendingPartner = partner) }
            }
        }
        pendingPartner = null
        // Binding right away fills the views before the collector below emits, so the dialog never
        // shows unbound views.
        bindState(viewModel.uiState.value)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::bindState)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Effects are collected only while RESUMED, so navigation and dismissal happen
                // only while the dialog is in front.
                viewModel.effects.collect { handleEffect(it) }
            }
        }

        // Loads start only from INITIAL. A state that the ViewModel kept through recreation is
        // therefore not fetched again.
        if (viewModel.uiState.value.status == LoadStatus.INITIAL) viewModel.loadOverview()
        if (viewModel.uiState.value.rewardStatus == LoadStatus.INITIAL) viewModel.loadRewards()
    }

    override fun onDestroyView() {
        // Listeners, the adapter and the demo view are released before super, while the binding is
        // still available.
        binding.cpIntroductionCreate.setOnClickListener(null)
        binding.cpIntroductionRetry.setOnClickListener(null)
        binding.cpIntroductionRewards.adapter = null
        binding.cpIntroductionDemo.release()
        super.onDestroyView()
    }

    private fun bindState(state: CpIntroductionUiState) {
        binding.cpIntroductionAvatar.bindAvatar(state.self)
        binding.cpIntroductionName.bind(state.self.nickname.takeUnless(String::isBlank) ?: getString(R.string.cp_me))
        // With no partner, a placeholder profile is built with the cp_partner_placeholder
        // drawable, so the avatar slot is never empty.
        binding.cpIntroductionPartnerAvatar.bindAvatar(state.partner ?: UserProfile("", "", R.drawable.cp_partner_placeholder, null, null, "", false, null, 0xFB))
        binding.cpIntroductionPartnerName.bind(state.partner?.nickname?.takeUnless(String::isBlank) ?: getString(R.string.cp_unknown_partner))
        // Create works only after the overview succeeds. Its label switches to the home text once
        // a partner exists.
        binding.cpIntroductionCreate.isEnabled = state.status == LoadStatus.SUCCESS
        binding.cpIntroductionCreate.bind(getString(if (state.partner == null) R.string.cp_introduction_create else R.string.cp_introduction_home))
        // The tag stores the last loaded linkUrl, so the demo reloads only when the URL changes.
        // The placeholder stays visible until the load callback hides it.
        if (binding.cpIntroductionDemo.tag != state.linkUrl) {
            val demoBinding = binding
            demoBinding.cpIntroductionDemo.tag = state.linkUrl
            demoBinding.cpIntroductionDemoPlaceholder.visibility = View.VISIBLE
            demoBinding.cpIntroductionDemo.load(state.linkUrl) {
                demoBinding.cpIntroductionDemoPlaceholder.visibility = View.GONE
            }
        }
        rewardAdapter.submitList(state.rewards)
        binding.cpIntroductionRewards.visibility = if (state.rewards.isNotEmpty()) View.VISIBLE else View.GONE
        // The status line is hidden only when both loads succeeded and at least one reward exists.
        binding.cpIntroductionStatus.visibility = if (
            state.status == LoadStatus.SUCCESS &&
            state.rewardStatus == LoadStatus.SUCCESS &&
            state.rewards.isNotEmpty()
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.cpIntroductionStatus.setText(
            when {
                state.status == LoadStatus.ERROR -> R.string.cp_overview_failed
                state.rewardStatus == LoadStatus.ERROR -> R.string.cp_gifts_failed
                state.status == LoadStatus.SUCCESS && state.rewardStatus == LoadStatus.SUCCESS -> R.string.cp_no_rewards
                else -> R.string.cp_overview_loading
            }
        )
        // Retry is visible whenever either load is in ERROR.
        binding.cpIntroductionRetry.visibility =
            if (state.status == LoadStatus.ERROR || state.rewardStatus == LoadStatus.ERROR) View.VISIBLE else View.GONE
    }

    private fun handleEffect(effect: UiEffect) {
        // Only the first component of the effect is used. Effects without a partner are ignored.
        val (partner, _) = effect
        if (partner == null) return

        // pendingPartner is cleared only if it is this same partner, so a newer pending partner is
        // kept.
        viewModel.mutableUiState.update { state ->
            if (state.pendingPartner == partner) state.copy(pendingPartner = null) else state
        }
        dispatchAction(partner.home)
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        dismissAllowingStateLoss()
    }

    companion object
}
