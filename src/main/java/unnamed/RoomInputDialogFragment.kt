/*
 * Runs a full-window text input dialog anchored to the bottom of a room screen. onCreateView binds
 * the views by hand, and onViewCreated wires the buttons and posts RoomInputHideEvent(false).
 * onStart sets up the window and the panel helper, then runs the keyboard action once the window
 * has focus. Keyboard state can then dismiss the dialog, onDismiss posts RoomInputHideEvent(true),
 * and onDestroyView detaches the focus listener and clears the binding.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.hjq.toast.Toaster
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.LinearContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import live.vopa.base.R
import live.vopa.base.event.RoomInputEvent
import live.vopa.base.event.RoomInputHideEvent
import live.vopa.room.R as RoomR
import org.greenrobot.eventbus.EventBus

/** Bottom input dialog that sends the typed text as a [RoomInputEvent]. */
class RoomInputDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is read through viewBinding, which
     * throws while it is null.
     */
    var _binding: RoomDialogInputBinding? = null

    @JvmField
    var inputMode = 0

    // 面板辅助
    var panelHelper: PanelHelper? = null

    /**
     * Held so onDestroyView can unregister it; it stays null when the window already had focus in
     * onStart.
     */
    var keyboardListener: KeyboardWindowFocusListener? = null

    override fun getTheme(): Int = RoomR.style.RoomInputPanelDialog

    val inputBinding: RoomMessageInputViewBinding
        get() = viewBinding.inputView as RoomMessageInputViewBinding

    val viewBinding: RoomDialogInputBinding
        get() = _binding
            ?: throw IllegalStateException("RoomDialogInputBinding is only available while the Fragment view exists")

    /** 把输入框文本作为 [RoomInputEvent] 发出并关闭弹窗。 */
    fun sendInputText() {
        // A null text is treated as empty, while whitespace-only text is not empty and is sent as
        // is.
        val text = inputBinding.phoneInput.text?.toString() ?: ""
        // Empty input shows a toast and keeps the dialog open.
        if (text.isEmpty()) {
            Toaster.show(CoroutineLauncher.getString(R.string.please_input_text))
            return
        }
        EventBus.getDefault().post(RoomInputEvent(text))
        inputBinding.phoneInput.setText("")
        // The field is cleared before dismissing, and the dismiss is still committed after state
        // has been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(RoomR.layout.room_dialog_input, container, false)
        // id tracks the lookup in progress, so the exception names the first required view that is
        // missing.
        var id = RoomR.id.content_view
        if ((ViewLookup.findChildViewById(id, root) as LinearContentContainer?) != null) {
            id = RoomR.id.dismiss_area
            val dismissArea = ViewLookup.findChildViewById<View>(id, root)
            if (dismissArea != null) {
                id = RoomR.id.input_view
                val inputView = ViewLookup.findChildViewById<View>(id, root)
                if (inputView != null) {
                    val inputBinding = RoomMessageInputViewBinding.bind(inputView)
                    id = RoomR.id.panel_container
                    if ((ViewLookup.findChildViewById(id, root) as PanelContainer?) != null) {
                        val layout = root as PanelSwitchLayout
                        // The binding is created only after all four required views are found.
                        _binding = RoomDialogInputBinding(layout, dismissArea, inputBinding, layout, 3)
                        return layout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        val listener = keyboardListener
        if (listener != null) {
            // This must run before the binding is cleared below, since viewBinding throws once it
            // is null; a dead observer is skipped.
            val vto = (viewBinding.rootGroup as PanelSwitchLayout).viewTreeObserver
            if (vto.isAlive) vto.removeOnWindowFocusChangeListener(listener)
        }
        keyboardListener = null
        (viewBinding.secondaryView as PanelSwitchLayout).recycle()
        panelHelper = null
        // Resets state so a recreated view starts over in mode 0 with a new panel helper.
        inputMode = 0
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, including the dismiss-area tap and the keyboard hide, reaches this
        // post.
        EventBus.getDefault().post(RoomInputHideEvent(true))
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        RootViewHelper.setup(viewBinding.rootGroup as PanelSwitchLayout)
        val window = dialog?.window
        if (window != null) {
            // Makes the window transparent, undimmed and full-window, anchored to the bottom.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0f)
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            // 面板协调器
            if (panelHelper == null) {
                (viewBinding.secondaryView as PanelSwitchLayout).setAndroid11KeyboardFeature(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                )
                // Built only once per view: panelHelper stays set until onDestroyView, so later
                // onStart calls skip this block. The Android 11 keyboard feature above is enabled
                // on API 30 and up.
                val builder = PanelHelperBuilder(window, viewBinding.rootGroup as PanelSwitchLayout)
                val clickListener = ViewClickListenerBuilder()
                // 点击空白区域关闭弹窗
                clickListener.onClickBefore = { view ->
                    if (view?.id == RoomR.id.dismiss_area) {
                        // Taps on the dismiss area close the dialog before any other click
                        // handling.
                        dismiss()
                    }
                }
                builder.viewClickListeners.add(clickListener)
                val keyboardStateListener = KeyboardStateListenerBuilder()
                // Showing the keyboard sets mode 1, and a later hide closes the dialog. A hide
                // reported before any show is ignored.
                keyboardStateListener.onKeyboardChange = { visible, _ ->
                    if (visible) {
                        inputMode = 1
                    } else if (inputMode == 1) {
                        // 键盘隐藏自动关闭弹窗
                        dismiss()
                    }
                }
                builder.keyboardStateListeners.add(keyboardStateListener)
                panelHelper = PanelHelperBuilder.build(builder)

                val rootGroup = viewBinding.rootGroup as PanelSwitchLayout
                val onFocused = KeyboardOpenAction(13, rootGroup, this)
                // run once the window has focus, otherwise wait for it
                if (rootGroup.hasWindowFocus()) {
                    onFocused.invoke()
                    return
                }
                // Kept in keyboardListener so onDestroyView can remove it.
                val listener = KeyboardWindowFocusListener(rootGroup, this, onFocused)
                keyboardListener = listener
                rootGroup.viewTreeObserver.addOnWindowFocusChangeListener(listener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputMode = 0
        val inputBinding = inputBinding
        // Shows the text row and hides the other container, whatever state the layout starts in.
        inputBinding.rootLayout.visibility = View.VISIBLE
        inputBinding.container.visibility = View.GONE
        (viewBinding.primaryView as View).setOnClickListener {
            dismiss()
        }
        inputBinding.clearButton.setOnClickListener {
            inputBinding.phoneInput.setText("")
        }
        val phoneInput = inputBinding.phoneInput
        // Done on the keyboard sends the text and consumes the action; other actions fall through
        // to default handling.
        phoneInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendInputText()
                true
            } else false
        }
        inputBinding.eyeButton.setOnClickListener {
            sendInputText()
        }
        // The send button background follows the text: the enabled look when it is non-empty and
        // the disabled look when it is empty.
        phoneInput.doAfterTextChanged { editable ->
            inputBinding.eyeButton.setBackgroundResource(
                if (!editable.isNullOrEmpty()) R.drawable.bg_chat_send_btn else R.drawable.bg_chat_send_btn_disable,
            )
        }
        // Sets the initial look, since the text watcher only fires on later changes.
        val text = phoneInput.text?.toString() ?: ""
        inputBinding.eyeButton.setBackgroundResource(
            if (text.isNotEmpty()) R.drawable.bg_chat_send_btn else R.drawable.bg_chat_send_btn_disable,
        )
        // Posted each time the view is set up; onDismiss posts the true counterpart.
        EventBus.getDefault().post(RoomInputHideEvent(false))
    }
}
