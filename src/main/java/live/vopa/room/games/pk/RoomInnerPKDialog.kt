/*
 * Bottom dialog that opens, configures, starts or stops a PK, with its layout picked from a status
 * string passed in the arguments. initView sets what is visible for that status, and initData
 * loads duration options into PKDurationAdapter only when the status is ready. The button, action
 * text and slide listeners report the chosen transition or duration index to settings and then
 * dismiss. The status is read once, so a change is reported outward and this dialog is not
 * redrawn.
 */
package live.vopa.room.games.pk

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import live.vopa.base.R.string
import live.vopa.base.net.State
import live.vopa.base.net.pk.PKRepository
import live.vopa.room.R
import live.vopa.room.settings.tools.RoomToolItemClickListener
import unnamed.BaseDialogFragment
import unnamed.DialogRoomInnerPkBinding

class RoomInnerPKDialog : BaseDialogFragment<ViewDataBinding>(R.layout.dialog_room_inner_pk) {
    /**
     * A missing bundle or missing key falls back to unknown, which is laid out like ended.
     */
    private val status: String by lazy {
        arguments?.getString("status", "unknown") ?: "unknown"
    }
    /**
     * When this is null, clicks still dismiss the dialog but report nothing.
     */
    @JvmField var settings: RoomToolItemClickListener? = null
    val durationAdapter by lazy {
        PKDurationAdapter(R.layout.item_pk_duration, null)
    }
    private val pkRepository: PKRepository by lazy {
        PKRepository()
    }

    override fun initListener() {
        with(getBinding() as DialogRoomInnerPkBinding) {
            modeButton.setOnClickListener {
                // Acts as a toggle: a started PK asks for finished, and any other status asks for
                // started.
                if (status == "started") {
                    settings?.onPkDialogChange("finished")
                } else {
                    settings?.onPkDialogChange("started")
                }
                dismiss()
            }
            actionText.setOnClickListener {
                if (status == "started") {
                    // Stopping sends 0 as the action value.
                    settings?.onPkAction(0)
                    dismiss()
                } else {
                    // Sends the row index, not the duration in seconds, and it stays 0 (the first
                    // option) if no row was tapped.
                    settings?.onPkAction(durationAdapter.selectedPosition)
                    dismiss()
                }
            }
        }
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        with(getBinding() as DialogRoomInnerPkBinding) {
            // Closed states show the slide control only; ready shows the duration list and action
            // text; started shows the icon and action text.
            val isClosed = status == "unknown" || status == "ended" || status == "finished"
            val isReady = status == "ready"
            iconView.isVisible = !isReady
            scrollOpenView.isVisible = isClosed
            recycler.isVisible = isReady
            actionText.isVisible = !isClosed
            when(status) {
                "unknown" -> {
                    titleView.text = resources.getText(string.pk_mode)
                    iconView.setBackgroundResource(R.drawable.ic_open_pk)
                    scrollOpenView.direction = ScrollOpenView.Direction.LEFT_TO_RIGHT
                }
                "ready" -> {
                    titleView.text = resources.getText(string.pk_set)
                    actionText.text = resources.getText(string.start_pk)
                    // Without an animator, the full refresh on each tap redraws rows without
                    // change animations.
                    recycler.itemAnimator = null
                    recycler.adapter = durationAdapter
                    durationAdapter.setOnItemClickListener { _, _, position ->
                        durationAdapter.selectedPosition = position
                        // A full refresh redraws both the previously selected row and the new one.
                        durationAdapter.notifyDataSetChanged()
                    }
                }
                "started" -> {
                    titleView.text = resources.getText(string.pk_set)
                    iconView.setBackgroundResource(R.drawable.ic_stop_pk)
                    actionText.text = resources.getText(string.stop_pk)
                }
                "ended" -> {
                    titleView.text = resources.getText(string.pk_mode)
                    iconView.setBackgroundResource(R.drawable.ic_open_pk)
                    scrollOpenView.direction = ScrollOpenView.Direction.LEFT_TO_RIGHT
                }
                "finished" -> {
                    titleView.text = resources.getText(string.pk_mode)
                    iconView.setBackgroundResource(R.drawable.ic_close_pk)
                    scrollOpenView.direction = ScrollOpenView.Direction.RIGHT_TO_LEFT
                }
            }


            // The slide control is visible only in closed states, where status is never started,
            // so there only onOpen has any effect.
            scrollOpenView.mScrollListener = object : ScrollOpenView.ScrollListener {
                override fun onOpen() {
                    if (status != "started") {
                        settings?.onPkDialogChange("started")
                        dismiss()
                    }
                }

                override fun onClose() {
                    if (status == "started") {
                        settings?.onPkDialogChange("finished")
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initData() {
        if (status == "ready") {
            // Only State.Success results fill the list, and each one replaces the previous
            // options; any other state is ignored.
            lifecycleScope.launchWhenCreated {
                pkRepository.pkConfig().collect {
                    if (it is State.Success) durationAdapter.setList(it.data?.duration_options)
                }
            }
        }
    }


}
