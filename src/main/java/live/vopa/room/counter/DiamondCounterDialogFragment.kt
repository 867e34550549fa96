/*
 * Runs a bottom sheet that starts, ends, clears and times a diamond counter. The view model's
 * uiState flow feeds render, which toggles the manager controls and calls updateTicking to draw
 * either the remaining time of a running task or the projected end time of an idle one. Clicks and
 * duration-picker results go to listener objects that hold this fragment. showConfirmDialog keeps
 * at most one confirm dialog in confirmDialog, and dismissConfirmDialog closes and clears it.
 * Collectors and result listeners are bound to the view lifecycle, so they are set up again when
 * the view is recreated.
 */
package live.vopa.room.counter

import android.graphics.Color
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import kotlinx.coroutines.launch
import live.vopa.base.R
import unnamed.ActionInvoker
import unnamed.BaseDialogFragment3
import unnamed.CommonDialog3
import unnamed.DiamondCounterActionListener
import unnamed.DiamondCounterBinding
import unnamed.DialogCommonBinding
import unnamed.Callbacks
import androidx.lifecycle.ViewModelProvider
import unnamed.DiamondCounterFormat
import unnamed.DiamondCounterPickerResultListener
import unnamed.UiState7 as DiamondCounterUiState
import unnamed.DiamondDismissListener
import unnamed.FlowEventCollector
import unnamed.PresetClickListener
import unnamed.ProviderFactory
import unnamed.ViewStateCollector
import unnamed.WhileStartedBlock

/**
 * 钻石计时器底部弹窗。
 */
internal class DiamondCounterDialogFragment : BaseDialogFragment3<DiamondCounterBinding>(
    DiamondCounterBinding::inflate,
) {

    /**
     * The dialog opened by showConfirmDialog, or null; it is kept so a new dialog can replace it
     * and so it can be closed along with the view.
     */
    var confirmDialog: CommonDialog3? = null
    /**
     * Built with the factory from ProviderFactory and scoped to this fragment.
     */
    val viewModel: DiamondCounterViewModel by viewModels(factoryProducer = { ProviderFactory(17).invoke() as ViewModelProvider.Factory })

    companion object {
        @JvmField
        val grayColor = Color.parseColor("#909299")

        @JvmField
        val translucentWhiteColor = Color.parseColor("#B3FFFFFF")

        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so hidden controls take no layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // Labels each preset button with its hour count, so 6 becomes "6 H"; Locale.US keeps the
        // digits ASCII.
        getPresetViews().forEach { (view, hours) ->
            view.text = String.format(Locale.US, "%d H", hours)
        }
    }

    override fun initData() {
        // Both collectors run only while the view is at least STARTED. They are cancelled when it
        // stops and restarted on the next start, so render does not touch the binding of a stopped
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it as DiamondCounterUiState) } }
                launch { viewModel.commandFlow.collect(FlowEventCollector(this@DiamondCounterDialogFragment, 10)) }
            }
        }

        repeatWhileStarted(viewLifecycleOwner, WhileStartedBlock(this, 16))
    }

    override fun initListener() {
        // Each preset button's listener carries that button's own hour count.
        getPresetViews().forEach { (view, hours) ->
            view.setOnClickListener(PresetClickListener(this, hours, 1))
        }
        binding.tvStart.setOnClickListener(DiamondCounterClickListener(this, 0))
        binding.ivRanking.setOnClickListener(DiamondCounterActionListener(this, 0))
        binding.llCustom.setOnClickListener(DiamondCounterActionListener(this, 1))
        binding.ivEditDuration.setOnClickListener(DiamondCounterActionListener(this, 2))
        binding.tvClear.setOnClickListener(DiamondCounterClickListener(this, 1))
        binding.llEnd.setOnClickListener(DiamondCounterClickListener(this, 2))

        // Picker results under the custom key and the edit key go to separate listener instances.
        // Registering with viewLifecycleOwner removes them when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "DiamondCounterDurationPicker.REQUEST_KEY_CUSTOM",
            viewLifecycleOwner,
            DiamondCounterPickerResultListener(this, 0),
        )

        childFragmentManager.setFragmentResultListener(
            "DiamondCounterDurationPicker.REQUEST_KEY_EDIT",
            viewLifecycleOwner,
            DiamondCounterPickerResultListener(this, 1),
        )
    }

    fun dismissConfirmDialog() {
        // Dismisses only if the dialog is still showing, and always clears the reference, so
        // repeated calls or calls with no dialog do nothing harmful.
        confirmDialog?.takeIf { it.isShowing }?.dismiss()
        confirmDialog = null
    }

    override fun onDestroyView() {
        // Closes the confirm dialog before the view is torn down, so it does not outlive the
        // sheet.
        dismissConfirmDialog()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Looked up in onStart, after the dialog exists; if the sheet view is not found, the
        // default behaviour stays.
        val bottomSheet = dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // skipCollapsed together with state 3 (STATE_EXPANDED) opens the sheet fully, and
            // dragging it down hides it instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.state = 3
        }
    }

    /** Shows the sheet for [uiState]: a manager starts an idle counter, or ends or clears a running one. */
    fun render(uiState: DiamondCounterUiState) {
        val running = uiState.hasRunningTask()
        // Start shows only to a manager with no running task, and End and Clear only to a manager
        // with one. Anyone sees the remaining time while a task runs. Start is disabled while a
        // submit is in flight.
        setViewVisible(binding.tvStart, uiState.canManage && !running)
        setViewVisible(binding.llEnd, uiState.canManage && running)
        setViewVisible(binding.tvClear, uiState.canManage && running)
        setViewVisible(binding.tvRemaining, running)
        binding.tvStart.isEnabled = !uiState.isSubmitting
        // At most one preset is highlighted, and none when selectedPresetHours is null, as with a
        // custom duration.
        getPresetViews().forEach { (view, hours) -> view.isSelected = uiState.selectedPresetHours == hours }
        updateTicking(uiState)
    }

    /** 三个预设按钮与对应小时数的配对。 */
    fun getPresetViews(): List<Pair<TextView, Int>> =
        listOf(binding.tvPresetFirst, binding.tvPresetSecond, binding.tvPresetThird)
            .zip(DiamondCounterFormat.presetHours)

    /** 刷新倒计时或预计结束时间，返回距下一次刷新的毫秒数。 */
    fun updateTicking(uiState: DiamondCounterUiState): Long {
        val task = uiState.runningTask
        if (task != null) {
            // 用同步时记录的开机时长换算当前服务器时间
            val clock = task.clock
            // Example: synced at elapsed 10_000 ms with server time 1_000_000 ms, an elapsed
            // reading of 15_000 ms gives serverNow 1_005_000 ms. elapsedRealtime does not change
            // when the device clock is set.
            val serverNow = SystemClock.elapsedRealtime() - clock.syncElapsedRealtime + clock.syncTimeMillis
            val remainingMillis = (task.plannedEndAtMillis - serverNow).coerceAtLeast(0L)
            // Rounds up, so 2_500 ms shows as 3 s, "00:00:03"; only zero shows 00:00:00. Hours do
            // not wrap at 24.
            val totalSeconds = (remainingMillis + 999L) / 1000L
            val hours = totalSeconds / 3600L
            val minutes = (totalSeconds % 3600L) / 60L
            val seconds = totalSeconds % 60L
            binding.tvRemaining.text = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
            // Waits until the displayed second changes: 2_500 ms left returns 500, while exactly
            // 2_000 ms or an expired task returns 1_000.
            return (remainingMillis % 1000L)
                .takeIf { it > 0L }
                ?: 1000L
        }

        if (uiState.canManage) {
            val nowMillis = System.currentTimeMillis()
            // The preset wins (2 h gives 120 min), then customMinutes, then 360 minutes. For
            // example, 120 minutes adds 7_200_000 ms to now.
            val durationMinutes = uiState.selectedPresetHours?.let { it * 60 }
                ?: uiState.customMinutes
                ?: 360
            binding.tvEndTime.text = DiamondCounterFormat.formatEndTime(durationMinutes * 60000L + nowMillis)
        }

        // Delay to the next whole wall-clock second, between 1 and 1000 ms; at a time ending in
        // 300 ms it returns 700.
        return 1_000L - (System.currentTimeMillis() % 1_000L)
    }

    fun showConfirmDialog(
        message: String,
        onConfirm: () -> Unit,
    ) {
        // Does nothing when the fragment is detached, since requireContext would throw.
        if (!isAdded) return
        dismissConfirmDialog()
        val dialog = CommonDialog3(requireContext())
        val resources = dialog.context.resources

        val binding = dialog.binding as DialogCommonBinding
        val dialogRoot = binding.dialogRoot
        val cancelButton = binding.tvCancel
        val buttonContainer = binding.buttonContainer
        val sureButton = binding.tvConfirm
        val messageText = binding.tvMessage

        // Restyles the shared dialog layout in place with side margins, no minimum height and the
        // purple background.
        val rootParams = dialogRoot.layoutParams as ViewGroup.MarginLayoutParams
        val sideInset = resources.getDimensionPixelSize(R.dimen.dp_32)
        rootParams.marginStart = sideInset
        rootParams.marginEnd = sideInset
        dialogRoot.layoutParams = rootParams
        dialogRoot.minHeight = 0
        binding.contentBackground.setBackgroundResource(R.drawable.bg_common_dialog_purple)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_41)
        messageText.setPadding(
            horizontalPadding,
            resources.getDimensionPixelSize(R.dimen.dp_20),
            horizontalPadding,
            resources.getDimensionPixelSize(R.dimen.dp_24),
        )
        messageText.setTextColor(Color.WHITE)
        messageText.typeface = Typeface.DEFAULT_BOLD
        messageText.setLineSpacing(resources.getDimension(R.dimen.dp_3), 1f)

        val buttonsParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
        buttonsParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
        buttonContainer.layoutParams = buttonsParams

        val containerPadding = resources.getDimensionPixelSize(R.dimen.dp_20)
        buttonContainer.setPadding(containerPadding, 0, containerPadding, 0)

        // Cancel gets the gradient background and confirm the translucent one; both use white
        // text.
        cancelButton.setBackgroundResource(R.drawable.bg_common_dialog_btn_gradient)
        cancelButton.setTextColor(Color.WHITE)
        sureButton.setBackgroundResource(R.drawable.bg_common_dialog_btn_translucent)
        sureButton.setTextColor(Color.WHITE)

        val sureParams = sureButton.layoutParams as ViewGroup.MarginLayoutParams
        sureParams.marginStart = resources.getDimensionPixelSize(R.dimen.dp_11)
        sureButton.layoutParams = sureParams
        dialog.setMessage(message)
        binding.tvCancel.text = getString(R.string.cancel)
        binding.tvConfirm.text = getString(R.string.sure)
        // onConfirm runs from the callback's onError2, and onCompleted does nothing.
        dialog.setmOnClickListener(object : Callbacks {
            override fun onCompleted() = Unit
            override fun onError2() = onConfirm()
        })

        dialog.setOnDismissListener(DiamondDismissListener(this, dialog))
        dialog.show()
        // Stored after show so that dismissConfirmDialog and onDestroyView can close it.
        confirmDialog = dialog
    }
}
