/*
 * Shows a full-screen dialog driven by CpUpgradeViewModel that cannot be dismissed by touching
 * outside it. initView sets up the layout and a four-column reward grid, initListener wires three
 * buttons, and initData starts collecting the view model's flows. uiState is collected while the
 * view is at least STARTED and events only while it is RESUMED, each through a CpUpgradeCollector
 * bound to this fragment. onDestroyView detaches the listeners and the adapter before the base
 * class tears down the view.
 */
package live.vopa.cp.upgrade

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R
import live.vopa.cp.databinding.CpUpgradeDialogBinding
import unnamed.BaseDialogFragment
import unnamed.CpUpgradeClickListener
import unnamed.CpUpgradeCollector
import unnamed.CpUpgradeRewardAdapter
import unnamed.CpUpgradeRewardDiff
import unnamed.applyWindowInsets
import unnamed.set
import unnamed.setLightNavigationBar
import unnamed.setupEdgeToEdge

class CpUpgradeDialogFragment : BaseDialogFragment<CpUpgradeDialogBinding>(
	CpUpgradeDialogBinding::inflate,
) {
	/**
	 * viewModels scopes the view model to this fragment, so its state outlives a recreated view.
	 */
	val viewModel by viewModels<CpUpgradeViewModel>()

	override fun getTheme() = R.style.CpUpgradeDialog

	override fun initView() {
		val b = binding
		b.root.layoutDirection = resources.configuration.layoutDirection
		b.root.applyWindowInsets(3)
		b.cpUpgradeRewards.apply {
			layoutManager = GridLayoutManager(requireContext(), 4)
			// With no item animator, list updates are applied without animation.
			itemAnimator = null
			adapter = CpUpgradeRewardAdapter(CpUpgradeRewardDiff)
		}
		b.cpUpgradeSubtitle.set(getString(R.string.cp_upgrade_subtitle))
		// Both nickname labels share the same look
		for (view in listOf(b.cpUpgradeSelf.nickname, b.cpUpgradePartner.nickname)) {
			view.setBackgroundResource(R.drawable.cp_upgrade_nickname_background)
			view.setTextColor(requireContext().getColor(R.color.cp_upgrade_nickname))
		}
	}

	override fun isCancelableOnOutsideTouch() = false

	override fun initData() {
		viewLifecycleOwner.lifecycleScope.launch {
			// repeatOnLifecycle cancels collection when the lifecycle drops below the given state
			// and restarts it when the lifecycle returns to that state.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.uiState.collect(CpUpgradeCollector(this@CpUpgradeDialogFragment, 0))
			}
		}
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
				viewModel.events.collect(CpUpgradeCollector(this@CpUpgradeDialogFragment, 1))
			}
		}
		// Loading starts only from the INITIAL status, so a recreated view that reuses the
		// retained view model does not fetch again.
		if (viewModel.uiState.value.loadStatus == LoadStatus.INITIAL) viewModel.load()
	}

	override fun onDestroyView() {
		binding.cpUpgradeClose.setOnClickListener(null)
		binding.cpUpgradeRetry.setOnClickListener(null)
		binding.cpUpgradeView.setOnClickListener(null)
		binding.cpUpgradeRewards.adapter = null
		super.onDestroyView()
	}

	override fun initWindow(window: Window) {
		window.setLightNavigationBar(false)
		window.setupEdgeToEdge(null)
		// MATCH_PARENT in both directions makes the dialog window fill the screen.
		window.setLayout(MATCH_PARENT, MATCH_PARENT)
	}

	override fun initListener() {
		val b = binding
		b.cpUpgradeClose.setOnClickListener(CpUpgradeClickListener(this, 0))
		b.cpUpgradeRetry.setOnClickListener(CpUpgradeClickListener(this, 1))
		b.cpUpgradeView.setOnClickListener(CpUpgradeClickListener(this, 2))
	}

}
