package live.vopa.cp.header

import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.presentation.CpViewModel
import unnamed.BaseBindingFragment
import unnamed.ChatPageState
import unnamed.CpCallback
import unnamed.CpHeaderClickListener
import unnamed.CpHeaderEffectController as CpSceneRenderer
import unnamed.CpHeaderFragmentBinding
import unnamed.CpHomeFragmentAction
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
     * Each view gets its own listener with a distinct second argument, 0 to 3, so keep each view
     * paired with its index.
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

    /**
     * Clears every held reference before super so none outlives the view. Anything that needs them
     * must set them again after a new view is created.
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
