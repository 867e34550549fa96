/*
 * Runs the single-mic room screen: it wires the seat views, subscribes to room mode, wait count,
 * topic, face-animation, password and sound-level updates, and routes seat and toolbar clicks. The
 * roomId read in readArguments feeds every later action that needs a room, and a seat click
 * records selectedPitNumber before anything else. Subscriptions are tied to the view lifecycle,
 * and onDestroyView undoes the manual registrations made in initView.
 */
package live.vopa.room.mic.single

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.bean.AnimFaceEvent
import live.vopa.base.event.UserInfoShowEvent
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.mic.management.RoomEmptyWheatManageDialogFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.mic.seat.wave.SoundLevelFlows
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.BaseFragment
import unnamed.ClearableLazy
import unnamed.CommonTipDialog
import unnamed.CommonUtils2
import unnamed.ConnectionListener
import unnamed.DensityUtils2
import unnamed.LiveEventHandler
import unnamed.Log3
import unnamed.NetworkStatusMonitor
import unnamed.ObservedStateCollector
import unnamed.SeatLambdaDispatcher
import unnamed.SingleRoomBinding
import unnamed.SingleRoomClickListener
import unnamed.SingleRoomFragmentAction
import unnamed.WheatWaitCountCollector
import unnamed.bt1

class SingleRoomFragment : BaseFragment<SingleRoomBinding>(R.layout.fragment_single_room), ConnectionListener {

    companion object {}

    /**
     * Scoped to the hosting activity, so this fragment shares one RoomViewModel with other
     * fragments in that activity.
     */
    private val viewModel: RoomViewModel by activityViewModels()

    /**
     * Built on first use; dismiss is handed in as the destroyer, so clearing this lazy value
     * closes any open dialog.
     */
    private val commonDialog: CommonTipDialog by ClearableLazy(
        initializer = {
            CommonTipDialog(
                requireContext(),
                getString(R.string.freedom_tips),
                showNegativeBtn = false
            )
        },
        destroyer = CommonTipDialog::dismiss
    )

    /**
     * Stays null if the "roomId" argument is missing, and that null is then passed on to the
     * user-info event and the wheat apply call.
     */
    private var roomId: String? = null
    /**
     * Set on every seat click, including clicks that the fast-click check then drops.
     */
    private var selectedPitNumber: String? = null

    val wheatViews: Array<RoomDefaultWheatView> by Log3.wheatViewsDelegate(this,
        SeatLambdaDispatcher(26), SingleRoomFragmentAction(this, 4))

    override fun initView() {
        // Keeps onConnected firing until the matching unregister in onDestroyView.
        NetworkStatusMonitor.registerNetworkStatusChangedListener(this)
    }

    override fun readArguments() {
        roomId = requireArguments().getString("roomId")
    }

    override fun initData() = Unit

    override fun onConnected() {
        RoomManager.onRoomNetworkConnected()
    }

    override fun onDestroyView() {
        // Seat views are released before super.onDestroyView tears the view down.
        for (view in wheatViews) view.release()
        NetworkStatusMonitor.unregisterNetworkStatusChangedListener(this)
        bt1.b().n(this)
        super.onDestroyView()
    }

    override fun initListener() {
        for (view in wheatViews) bt1.b().k(view)

        val manager = RoomManager
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and not
        // stacked again when the view is recreated.
        manager.wheatModeChanged.observe(
            viewLifecycleOwner,
            Observer(SingleRoomFragmentAction(this, 1)::invoke)
        )
        manager.wheatWaitCountChanged.observe(
            viewLifecycleOwner,
            Observer(SingleRoomFragmentAction(this, 2)::invoke)
        )
        manager.topic.observe(viewLifecycleOwner, Observer(SingleRoomFragmentAction(this, 3)::invoke))
        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java)
            .observe(viewLifecycleOwner, LiveEventHandler(this, 11) as Observer<AnimFaceEvent>)

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so no updates arrive while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.passwordState.collect(WheatWaitCountCollector.INSTANCE)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                SoundLevelFlows.soundLevelUpdates()
                    .collect(ObservedStateCollector(this@SingleRoomFragment, 19))
            }
        }

        binding.topicView.setOnClickListener(SingleRoomClickListener(this, 0))
        binding.modeView.setOnClickListener(SingleRoomClickListener(this, 1))
        binding.waitCountView.setOnClickListener(SingleRoomClickListener(this, 2))
        binding.waitListView.setOnClickListener(SingleRoomClickListener(this, 3))
        binding.applyView.setOnClickListener(SingleRoomClickListener(this, 4))
        binding.hostView.setOnClickListener(SingleRoomClickListener(this, 5))
        binding.moreView.setOnClickListener(SingleRoomClickListener(this, 6))
    }

    /**
     * Checks run in order: an occupied seat shows its user, then a manager gets the empty-seat
     * dialog, then free mode applies for the seat, and otherwise the tip shows. For example, a
     * non-manager tapping an empty seat outside free mode sees the tip.
     */
    fun onWheatViewClicked(view: View) {
        val wheatView = view as RoomDefaultWheatView
        selectedPitNumber = wheatView.pitNumber

        if (DensityUtils2.isFastClick()) return

        if (wheatView.isOccupied) {
            bt1.b().f(UserInfoShowEvent(roomId, wheatView.getPitInfo()?.user_id))
        } else if (RoomManager.isManager()) {
            val pitNumber = wheatView.pitNumber
            val dialog = RoomEmptyWheatManageDialogFragment()
            dialog.arguments = Bundle().apply { putString("pitNum", pitNumber) }
            CommonUtils2.showDialogFragmentOnce(dialog, null)
        } else if (RoomManager.isFreedomMode) {
            viewModel.managerApplyWheat(roomId, wheatView.pitNumber)
        } else if (!commonDialog.isShowing) {
            commonDialog.show()
        }
    }

    /**
     * Does nothing for non-managers, so only managers can edit the topic.
     */
    fun showEditTopicDialog() {
        if (RoomManager.isManager()) {
            val id = roomId
            val dialog = SingleRoomEditTopicDialogFragment()
            dialog.arguments = Bundle().apply { putString("roomId", id) }
            CommonUtils2.showDialogFragmentOnce(dialog, null)
        }
    }
}
