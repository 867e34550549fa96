package live.vopa.room.mic

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.R
import live.vopa.base.bean.PKStatusBean
import live.vopa.base.bean.RoomPKStatusBean
import live.vopa.base.event.UserInfoShowEvent
import live.vopa.base.manager.RoomManager
import live.vopa.room.games.pk.RoomPkCountdown
import live.vopa.room.mic.management.RoomEmptyWheatManageDialogFragment
import live.vopa.room.mic.queue.AudienceApplyMicFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.mic.seat.wave.SoundLevelFlows
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.Action2
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.CommonUtils2
import unnamed.ConfirmDialog
import unnamed.ConnectionListener
import unnamed.DensityUtils2
import unnamed.FragmentEmotionRoomBinding
import unnamed.NetworkStatusMonitor
import unnamed.ViewStateCollector
import unnamed.bt1
import unnamed.viewLifecycleValue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Stage page of the multi-seat rooms: a 10-seat or a 20-seat layer, inflated from its stub on
 * first use and switched by the room's seat count.
 */
class EmotionRoomFragment : BaseFragment<FragmentEmotionRoomBinding>(FragmentEmotionRoomBinding::inflate), ConnectionListener {

    companion object {
        @JvmField
        val logger: AuthSession = AuthSession.NONE
    }

    val viewModel: RoomViewModel by activityViewModels()

    /** The current PK, read by the PK ranking suppliers when they are invoked. */
    @JvmField
    var pkStatus: PKStatusBean? = null

    /**
     * The running PK's countdown over the stage, built with the view as the first commit's
     * EmotionRoomSeatFactory (kind 0) builds it: on pk_countdown_text, for the view's lifecycle.
     */
    val pkCountdown: RoomPkCountdown by viewLifecycleValue<RoomPkCountdown>({}, { owner ->
        RoomPkCountdown(binding.pkCountdownText as AppCompatTextView, owner)
    })

    /** 0 the 10-seat layer, 1 the 20-seat layer, -1 before the first seat count arrives. */
    @JvmField
    var seatMode = -1

    private var roomId: String? = null

    private var seats10: Array<RoomDefaultWheatView>? = null
    private var seats20: Array<RoomDefaultWheatView>? = null

    /** Host, assistant, then seats 1 to 8. */
    val wheat10Views: Array<RoomDefaultWheatView>
        get() = seats10 ?: inflateSeats(binding.micSeat10Stub, SEATS_10).also { seats10 = it }

    /** Host, assistant, then seats 1 to 18. */
    val wheat20Views: Array<RoomDefaultWheatView>
        get() = seats20 ?: inflateSeats(binding.micSeat20Stub, SEATS_20).also { seats20 = it }

    /** Asks an audience member whether to join the mic queue; confirming opens the apply sheet. */
    private var applyDialog: ConfirmDialog? = null

    private fun inflateSeats(stub: ViewStub, ids: IntArray): Array<RoomDefaultWheatView> {
        val layer = stub.inflate()
        val seats = Array(ids.size) { i ->
            layer.findViewById<RoomDefaultWheatView>(ids[i])
                ?: throw NullPointerException("Missing required view with ID: " + layer.resources.getResourceName(ids[i]))
        }
        for (seat in seats) {
            seat.setOnClickListener(::onWheatClicked)
            bt1.b().k(seat)
        }
        return seats
    }

    override fun readArguments() {
        roomId = requireArguments().getString("roomId")
    }

    override fun initView() {
        NetworkStatusMonitor.registerNetworkStatusChangedListener(this)
    }

    override fun initData() = Unit

    override fun onConnected() {
        RoomManager.onRoomNetworkConnected()
    }

    override fun initListener() {
        pkCountdown.countdownState.value = null
        EventBus.getDefault().register(this)
        RoomManager.seatMode.observe(viewLifecycleOwner, Observer(::onSeatCountChanged))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                SoundLevelFlows.soundLevelUpdates().collect(ViewStateCollector(this@EmotionRoomFragment, 14))
            }
        }
    }

    /**
     * A cross-room PK update (IM command 6700): the suppliers' rankings, and the countdown to the
     * PK's end while time remains; none hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPkStatus(event: RoomPKStatusBean) {
        val data = event.data ?: return
        pkStatus = PKStatusBean(data.pk_id, event.action, data.remaining_time, event.action, data.blue_score, data.red_score,
            data.blue_ranking?.toMutableList(), data.red_ranking?.toMutableList())
        val running = data.remaining_time > 0
        binding.pkCountdownText.isVisible = running
        pkCountdown.countdownState.value = if (running) SystemClock.elapsedRealtime() + data.remaining_time * 1000L else null
    }

    /** A count of 20 shows the 20-seat layer, any other positive count the 10-seat one. */
    private fun onSeatCountChanged(count: Int?) {
        val mode = if (count == null || count <= 0) -1 else if (count == 20) 1 else 0
        if (mode == -1 || mode == seatMode) return
        seatMode = mode
        if (mode == 0) setWheatLayerVisibility(true, false) else setWheatLayerVisibility(false, true)
    }

    /** Shows or hides the seat layers; a layer is inflated (and its seats registered) when first shown. */
    fun setWheatLayerVisibility(show10: Boolean, show20: Boolean) {
        if (show10 || seats10 != null) (wheat10Views[0].parent as View).visibility = if (show10) View.VISIBLE else View.GONE
        if (show20 || seats20 != null) (wheat20Views[0].parent as View).visibility = if (show20) View.VISIBLE else View.GONE
    }

    /**
     * An occupied seat shows its user, managers manage an empty seat, and anyone else is asked
     * whether to join the mic queue.
     */
    fun onWheatClicked(view: View) {
        val wheatView = view as RoomDefaultWheatView
        if (DensityUtils2.isFastClick()) return
        if (wheatView.isOccupied) {
            bt1.b().f(UserInfoShowEvent(roomId, wheatView.getPitInfo()?.user_id))
        } else if (RoomManager.isManager()) {
            val dialog = RoomEmptyWheatManageDialogFragment()
            dialog.arguments = Bundle().apply { putString("pitNum", wheatView.pitNumber) }
            CommonUtils2.showDialogFragmentOnce(dialog, null)
        } else {
            val dialog = applyDialog ?: ConfirmDialog(
                requireContext(), getString(R.string.tip), getString(R.string.is_add_to_mic_list),
                getString(R.string.cancel), getString(R.string.sure),
                Action2 { AudienceApplyMicFragment().show(childFragmentManager, "javaClass"); Unit }
            ).also { applyDialog = it }
            if (!dialog.isShowing) dialog.show()
        }
    }

    override fun onDestroyView() {
        for (view in listOfNotNull(seats10, seats20).flatMap { it.asList() }) {
            view.release()
            bt1.b().n(view)
        }
        seats10 = null
        seats20 = null
        seatMode = -1
        applyDialog?.dismiss()
        applyDialog = null
        NetworkStatusMonitor.unregisterNetworkStatusChangedListener(this)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}

private val SEATS_10 = intArrayOf(R.id.dhv_host, R.id.dhv_assistant, R.id.dhv1, R.id.dhv2, R.id.dhv3, R.id.dhv4,
    R.id.dhv5, R.id.dhv6, R.id.dhv7, R.id.dhv8)

private val SEATS_20 = SEATS_10 + intArrayOf(R.id.dhv9, R.id.dhv10, R.id.dhv11, R.id.dhv12, R.id.dhv13, R.id.dhv14,
    R.id.dhv15, R.id.dhv16, R.id.dhv17, R.id.dhv18)
