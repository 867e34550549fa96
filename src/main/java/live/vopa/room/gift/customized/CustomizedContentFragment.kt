/*
 * Hosts a full-screen dialog whose content comes from CustomizedGiftViewModel. initView fills the
 * pager with the current state's pages. initData then collects state and events while the view is
 * at least STARTED, passing each to a CustomizedContentCollector, and render forwards pages and
 * the selected page to the pager. The pager is bound to the view lifecycle. The global focus
 * listener is added in initListener and removed in onDestroyView.
 */
package live.vopa.room.gift.customized

import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.room.R
import live.vopa.room.databinding.CustomizedContentFragmentBinding
import live.vopa.room.gift.customized.navigation.CustomizedGiftPager
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UiState` as UiState
import unnamed.ActionClickListener4
import unnamed.BaseDialogFragment2
import unnamed.CustomizedContentAction
import unnamed.CustomizedContentCollector
import unnamed.CustomizedResultListener
import unnamed.EditTextFocusListener
import unnamed.FragmentConfig
import unnamed.applyWindowInsetsByType
import unnamed.viewLifecycleLazy
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerCompat
import unnamed.StateFlowFactory
import unnamed.UiUtils

class CustomizedContentFragment : BaseDialogFragment2<CustomizedContentFragmentBinding>(CustomizedContentFragmentBinding::inflate) {
    val viewModel: CustomizedGiftViewModel by viewModels()
    private val config = FragmentConfig.DEFAULT
    private val focusChangeListener = EditTextFocusListener(this)
    /**
     * The pager is built per view lifecycle through viewLifecycleLazy: the second lambda creates
     * it with viewModel::selectPage as its page callback, and the first calls release().
     */
    private val pager: CustomizedGiftPager by viewLifecycleLazy(
        { it.release() },
        { CustomizedGiftPager(binding, this, viewModel::selectPage) }
    )
    val isFullScreen: Boolean
        get() = false

    override fun initView() {
        binding.root.applyWindowInsetsByType()
        // Reads the state's current value so the pager has pages before the collectors in initData
        // first run.
        pager.pages = viewModel.state.value.pages
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so the state flow is collected again from its current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(CustomizedContentCollector(this@CustomizedContentFragment, 0)) }
                launch { viewModel.events.collect(CustomizedContentCollector(this@CustomizedContentFragment, 1)) }
            }
        }
    }

    /** Shows the page the state names; the pages themselves render their own parts. */
    fun render(state: UiState) {
        // Pages are assigned before select so the selected page is looked up in the new list.
        pager.pages = state.pages
        pager.select(state.page)
    }

    override fun onDestroyView() {
        val listener = focusChangeListener
        val observer =
            binding.root.viewTreeObserver
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal,
        // hence the check.
        if (observer.isAlive) {
            observer.removeOnGlobalFocusChangeListener(listener)
        }

        super.onDestroyView()
    }

    override fun onPause() {
        // Hides the keyboard and clears EditText focus whenever the dialog pauses, not only when
        // it closes.
        hideKeyboard()
        super.onPause()
    }

    override fun getTheme(): Int = R.style.RoomCustomizedPageDialog

    override fun initWindow(window: Window) {
        window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.BLACK))
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        StateFlowFactory.setDecorFitsSystemWindows(window, false)

        val content = window.decorView
        val controller = InsetsControllerCompat(window, content)
        controller.systemBarsBehavior = 1

        controller.setAppearanceLightStatusBars(false)

        UiUtils.setupEdgeToEdge(window, null)
        // With ADJUST_RESIZE the window shrinks to leave room for the keyboard. The MATCH_PARENT
        // layout on the next line makes the window fill the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun initListener() {
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        binding.ivCustomizedBack.setOnClickListener(ActionClickListener4(CustomizedContentAction(this, 0), 0))
        binding.ivCustomizedRules.setOnClickListener(ActionClickListener4(CustomizedContentAction(this, 1), 1))

        // Both result listeners are tied to viewLifecycleOwner and are dropped when the view is
        // destroyed. The key strings must match the ones the child dialogs publish with.
        childFragmentManager.setFragmentResultListener(
            "CoreTipCheckDialogFragment.REQUEST_KEY",
            viewLifecycleOwner,
            CustomizedResultListener(this, 0)
        )
        childFragmentManager.setFragmentResultListener(
            "CoreDisplayActionDialogFragment.REQUEST_KEY",
            viewLifecycleOwner,
            CustomizedResultListener(this, 1)
        )
    }

    /**
     * Hides the soft keyboard and clears the focus of a focused EditText.
     */
    override fun hideKeyboard() {
        dialog?.window?.let { window ->
            val content = window.decorView
            val controller = InsetsControllerCompat(window, content)
            controller.hide(WindowInsetsCompat.Type.ime())

            // Runs only when the dialog has a window, and only an EditText loses focus. Other
            // focused views keep theirs.
            dialog?.currentFocus?.let { focus ->
                if (focus is android.widget.EditText) {
                    focus.clearFocus()
                }
            }
        }
    }

    companion object {
        internal val digitsRegex = Regex("""\p{Nd}+""")
    }
}
