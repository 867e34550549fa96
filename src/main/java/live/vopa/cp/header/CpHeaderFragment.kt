/*
 * Shows the CP page's header: the partner's avatar and nickname, the pair's intimacy, and tappable
 * intimacy-record and gift-status views. Once the view is set up, four views each get a
 * CpHeaderClickListener told apart by an index. The header then subscribes to its host
 * CpHomeFragment's view model state and rebinds the partner on each emission while started.
 * References taken from the host are dropped when the view is destroyed.
 */
package live.vopa.cp.header

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.CpHomeFragment
import live.vopa.cp.presentation.CpViewModel
import unnamed.BaseBindingFragment
import unnamed.ChatPageState
import unnamed.CpCallback
import unnamed.CpHeaderClickListener
import unnamed.CpHeaderEffectController as CpSceneRenderer
import unnamed.CpHeaderFragmentBinding
import unnamed.CpHomeFragmentAction
import unnamed.CpRelation
import unnamed.Log3
import unnamed.SceneController
import unnamed.SeatLambdaDispatcher
import unnamed.bindText

/**
 * CP section header fragment.
 */
class CpHeaderFragment :
    BaseBindingFragment<CpHeaderFragmentBinding>(CpHeaderFragmentBinding::inflate) {
    private var sceneController: SceneController? = null
    @JvmField var pageState: ChatPageState? = null
    private var loadStatus: LoadStatus? = null
    @JvmField var primaryAction: CpHomeFragmentAction? = null
    @JvmField var secondaryAction: CpHomeFragmentAction? = null
    @JvmField var cpViewModel: CpViewModel? = null
    @JvmField var parentViewModel: CpViewModel? = null
    private val sceneRenderer: CpSceneRenderer by Log3.fragmentScoped(
        this,
        SeatLambdaDispatcher(26),
        CpCallback(this, 9),
    )

    companion object {}

    override fun initView() {
        binding.cpPrivilegeHeadingText.bindText(binding.cpPrivilegeHeadingText.text)
        binding.cpIntimacyRecords.bindText(binding.cpIntimacyRecords.text)
    }

    /**
     * One listener class serves all four views, and the int picks the case: 0 avatar, 1 intimacy
     * records, 2 intimacy summary, 3 gift status.
     */
    override fun setClickListeners() {
        binding.cpPartner.avatar.setOnClickListener(
            CpHeaderClickListener(this, 0)
        )
        binding.cpIntimacyRecords.setOnClickListener(
            CpHeaderClickListener(this, 1)
        )
        binding.cpIntimacySummary.setOnClickListener(
            CpHeaderClickListener(this, 2)
        )
        binding.cpGiftStatus.setOnClickListener(
            CpHeaderClickListener(this, 3)
        )
    }

    /** The CP page's overview (its view model, for the header's taps too, is the host CpHomeFragment's) shows here while started. */
    override fun observeStateAndEffects() {
        // Outside a CpHomeFragment the header observes nothing, and its view-model fields stay
        // null.
        val home = parentFragment as? CpHomeFragment ?: return
        // Both fields end up holding the same host view model.
        parentViewModel = home.viewModel
        cpViewModel = home.viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is bound
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                home.viewModel.state.collect { bindRelation(it.profile.partner) }
            }
        }
    }

    /** The partner's name and the pair's intimacy; both hidden while the viewer has no CP. */
    fun bindRelation(relation: CpRelation?) {
        // Visibility is set before the null check so both views hide when there is no relation.
        binding.cpPartner.root.isVisible = relation != null
        binding.cpIntimacySummary.isVisible = relation != null
        if (relation == null) return
        // A fixed fallback string shows when the profile-nickname chain yields null.
        binding.cpPartner.nickname.text = relation.partnerProfile?.nickname ?: getString(live.vopa.cp.R.string.cp_unknown_partner)
        (binding.cpIntimacySummary as TextView).text = getString(live.vopa.cp.R.string.cp_intimacy, relation.intimacy.toString())
    }

    /**
     * Clearing these keeps the fragment from holding host objects after its view is gone.
     */
    override fun onDestroyView() {
        sceneController = null
        pageState = null
        loadStatus = null
        primaryAction = null
        secondaryAction = null
        cpViewModel = null
        parentViewModel = null
        super.onDestroyView()
    }
}
