/*
 * Shows a centered, non-cancelable prompt for a seat invitation and closes it when the
 * invitation's 20-second window runs out. The invitation comes from the arguments bundle.
 * onViewReady works out the seconds left and starts the countdown. The accept and reject buttons
 * call the view model, and its result flows decide when to publish a fragment result and dismiss.
 * A rejection for the same invite sent on the event bus also closes the dialog, unless a button
 * was already pressed. Every close path goes through cancelCountdown and the dismissed flag, so
 * the timer stops and dismissal happens at most once.
 */
package live.vopa.base.fragment

import android.os.Build
import androidx.databinding.ViewDataBinding
import android.os.SystemClock
import android.view.Gravity
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.LiveSeatInvitationBean
import live.vopa.base.viewmodel.SeatInvitationViewModel
import unnamed.BaseDialogFragment
import unnamed.CountdownTimer
import live.vopa.base.net.State as ObservedState
import unnamed.SeatInvitationDialogFragmentBinding as SeatInvitationDialogBinding

class SeatInvitationDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.seat_invitation_dialog_fragment) {

    @JvmField var invitation: LiveSeatInvitationBean? = null
    val viewModel: SeatInvitationViewModel by viewModels()
    private var countdownTimer: CountdownTimer? = null
    /**
     * Set once a button is pressed or a result is resolved; after that, event-bus results for this
     * invite are ignored.
     */
    @JvmField var resultHandled = false
    /**
     * Shared by both dismiss paths so the timer, a request result and the bus cannot dismiss the
     * dialog twice.
     */
    private var dismissed = false

    override fun dismiss() {
        cancelCountdown()
        if (!dismissed && isAdded) {
            dismissed = true
            super.dismiss()
        }
    }

    override fun onDestroyView() {
        cancelCountdown()
        super.onDestroyView()
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        isDimEnabled = false
    }

    override fun readArguments() {
        val bundle = requireArguments()
        // API 34 and up use the typed getSerializable; older versions cast instead, which yields
        // null for a missing or mismatched value.
        invitation = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getSerializable("invitation", LiveSeatInvitationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("invitation") as? LiveSeatInvitationBean
        }
    }

    override fun initView() {
        dismissed = false
        isCancelable = false
    }

    override fun onViewReady() {
        val inv = invitation
        val createdAt = inv?.created_at ?: 0L
        val nowSec = System.currentTimeMillis() / 1000
        val elapsed = nowSec - createdAt
        // Example: an invitation created 5 s ago gives remain 15. A missing created_at (0) makes
        // elapsed huge, so remain clamps to 0. A created_at in the future clamps to 20.
        val remain = (20 - elapsed).toInt().coerceIn(0, 20)

        // With no invite id or no time left there is nothing to answer, so the dialog closes
        // before any timer starts.
        if (inv?.invite_id.isNullOrEmpty() || remain <= 0) {
            dismissSafely()
            return
        }

        binding<SeatInvitationDialogBinding>().acceptButton.text =
            getString(R.string.seat_invite_accept_countdown, remain)

        // The invitation expires 20 seconds after creation; the dialog closes when time is up.
        val countdown = CountdownTimer(remain).apply {
            // Starts the timer by hand under its own lock. If it is not already running, it
            // records the start time, then either calls finish for a zero total or posts the first
            // tick one second later.
            synchronized(this) {
                onFinish = CountdownTimer.OnFinishListener {
                    dismissSafely()
                }
                if (!isRunning) {
                    isRunning = true
                    startTime = SystemClock.elapsedRealtime()
                    val total = totalSeconds
                    if (total <= 0) {
                        finish()
                    } else {
                        remainingSeconds = total
                        handler.postDelayed(tickRunnable, 1000L)
                    }
                }
            }
        }
        countdownTimer = countdown
    }

    private fun cancelCountdown() {
        countdownTimer?.apply {
            // Clearing onFinish keeps a later finish from calling dismissSafely, and
            // removeCallbacksAndMessages(null) drops every pending tick on this handler.
            onFinish = null
            handler.removeCallbacksAndMessages(null)
            isRunning = false
        }
        countdownTimer = null
    }

    fun dismissSafely() {
        cancelCountdown()
        if (!dismissed && isAdded) {
            dismissed = true
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        binding<SeatInvitationDialogBinding>().acceptButton.setOnClickListener {
            // Marked before the request is sent, so a bus result that arrives while the request is
            // in flight is ignored.
            resultHandled = true
            val rid = invitation?.room_id ?: ""
            val iid = invitation?.invite_id ?: ""
            viewModel.acceptSeatInvitation(rid, iid)
        }

        binding<SeatInvitationDialogBinding>().rejectButton.setOnClickListener {
            resultHandled = true
            val rid = invitation?.room_id ?: ""
            val iid = invitation?.invite_id ?: ""
            viewModel.rejectSeatInvitation(rid, iid)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and are restarted each
            // time it returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // On error only a toast is shown; the dialog stays open with resultHandled
                    // still true.
                    viewModel.acceptSeatInvitationResult.collect {
                        when (it) {
                            is ObservedState.Success<*> -> {
                                resolveAccepted()
                            }
                            is ObservedState.Error  -> unnamed.ToastUtils.showShort(it.e.message)
                            else -> { /* idle/loading */ }
                        }
                    }
                }
                launch {
                    viewModel.rejectSeatInvitationResult.collect {
                        // A reject closes the dialog whether the request succeeded or failed, and
                        // sets no fragment result.
                        if (it is ObservedState.Success<*> || it is ObservedState.Error) {
                            dismissSafely()
                        }
                    }
                }
            }
        }

        LiveEventBus.get("live_bus_seat_invite_result", LiveSeatInvitationBean::class.java)
            .observe(viewLifecycleOwner) { result ->
                if (resultHandled) return@observe
                val inv = invitation
                // Only a broadcast for this same invite id and room id counts.
                if (inv == null || result.invite_id != inv.invite_id || result.room_id != inv.room_id) return@observe

                if (result.status?.equals("rejected", ignoreCase = true) == true) {
                    resolveRejected()
                }
                // "accepted" is handled by the accept request's result
            }
    }

    private fun resolveAccepted() {
        resultHandled = true
        cancelCountdown()
        // Listeners on REQ_KEY get KEY_ACCEPTED true here and false from resolveRejected.
        setFragmentResult(REQ_KEY, bundleOf(KEY_ACCEPTED to true))
        unnamed.ToastUtils.showShort(getString(R.string.seat_invite_accept_pending_ack))
        dismissSafely()
    }

    private fun resolveRejected() {
        resultHandled = true
        cancelCountdown()
        setFragmentResult(REQ_KEY, bundleOf(KEY_ACCEPTED to false))
        unnamed.ToastUtils.showShort(getString(R.string.seat_invite_rejected))
        dismissSafely()
    }

    companion object {
        const val REQ_KEY = "seat_invite_dialog_req"
        const val KEY_ACCEPTED = "accepted"
    }
}
