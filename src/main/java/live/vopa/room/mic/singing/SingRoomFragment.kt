/*
 * Hosts a singing room's ten seat views and decides what a tap on a seat does. Setup happens in
 * initListeners: each seat registers with the event bus, room and session streams are observed
 * against the view lifecycle, and every seat gets the same click handler. A click shows the
 * occupant's info dialog, the empty-seat management dialog, a seat request, or a tip dialog.
 * onDestroyView releases the seats and removes the network and bus registrations. The room id read
 * in initData is passed on with seat requests.
 */
package live.vopa.room.mic.singing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.bean.AnimFaceEvent
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.mic.management.RoomEmptyWheatManageDialogFragment
import live.vopa.room.mic.seat.RoomSingWheatView
import live.vopa.room.mic.seat.wave.SoundLevelFlows
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.BaseFragment
import unnamed.DensityUtils2 as ClickUtils
import unnamed.CommonTipDialog
import unnamed.ConnectionListener
import unnamed.EventBus
import unnamed.FragmentSingRoomBinding
import unnamed.LazyDestroyDelegate
import unnamed.NetworkStatus
import unnamed.resourceUnsafe
import unnamed.showDialogFragmentOnce

class SingRoomFragment : BaseFragment<FragmentSingRoomBinding>(R.layout.fragment_sing_room), ConnectionListener {

    private val sessionViewModel by activityViewModels<RoomViewModel>()

    // The dialog is dismissed when the delegate is released
    private val commonDialog by LazyDestroyDelegate({
        // Built on first use and shown from onWheatViewClicked only when the seat is empty, the
        // user is not a manager and the room is not in freedom mode.
        CommonTipDialog(
            context = requireContext(),
            title = getString(R.string.resource_no_participate),
            content = getString(R.string.pls_apply_wheat_after_apply_admin),
            cancelBtnText = getString(R.string.cancel),
            confirmBtnText = getString(R.string.apply_admin)
        )
    }, CommonTipDialog::dismiss)
    /**
     * Holds the number of the seat tapped last; it is set before the fast-click check, so a
     * rejected click still updates it.
     */
    private var selectedPitNumber: String? = null

    /**
     * Lists square0 to square9 in index order, cast to RoomSingWheatView; the cast throws if the
     * layout holds a view of another type. Both initListeners and onDestroyView iterate this list.
     */
    val wheatViews by resourceUnsafe({ }) { arrayOf(
        binding.square0,
        binding.square1,
        binding.square2,
        binding.square3,
        binding.square4,
        binding.square5,
        binding.square6,
        binding.square7,
        binding.square8,
        binding.square9
    ).map { it as RoomSingWheatView } }

    private var roomId: String? = null // 房间号
    override fun initView() {
        // Paired with the unregister call in onDestroyView; this registration is what lets
        // onConnected below be called.
        NetworkStatus.registerNetworkStatusChangedListener(this)
    }

    override fun initData() {
        // Stays null if the argument is missing, and that null is passed to managerApplyWheat as
        // it is.
        roomId = requireArguments().getString("roomId")

    }

    override fun initListener() {
        initListeners()
    }

    override fun onConnected() {
        RoomManager.onRoomNetworkConnected()
    }

    override fun onDestroyView() {
        // Teardown runs before super.onDestroyView is called.
        wheatViews.forEach {
            it.release()
        }
        NetworkStatus.unregisterNetworkStatusChangedListener(this)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initListeners() {
        // Each seat view subscribes itself, so bus events go to the seats rather than to the
        // fragment.
        wheatViews.forEach { wheatView ->
            EventBus.getDefault().register(wheatView)
        }
        // Observing with viewLifecycleOwner ties these observers to the view, and LiveData removes
        // them when the view is destroyed.
        RoomManager.wheatModeChanged.observe(viewLifecycleOwner) {
        }
        RoomManager.wheatWaitCountChanged.observe(viewLifecycleOwner) {
        }
        RoomManager.singerSeatBeanChanged.observe(viewLifecycleOwner) {
        }
        RoomManager.roomInfoChanged.observe(viewLifecycleOwner) {
        }

        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java).observe(
            viewLifecycleOwner
        ) {

        }
        // repeatOnLifecycle(STARTED) starts collecting each time the view reaches STARTED and
        // cancels when it falls below, so nothing is collected while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sessionViewModel.passwordState.collect { }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                SoundLevelFlows.soundLevelUpdates().collect { soundLevelUpdate ->

                }
            }
        }


        // Every square shares one handler, which reads the seat data from the view it is given.
        binding.square0.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square1.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square2.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square3.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square4.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square5.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square6.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square7.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square8.setOnClickListener {
            onWheatViewClicked(it)
        }
        binding.square9.setOnClickListener {
            onWheatViewClicked(it)
        }
    }

    companion object

    /**
     * Checks run in order and the first match wins: fast clicks are dropped, an occupied seat
     * opens the occupant's info, a manager tapping an empty seat gets the management dialog, and
     * others either request the seat in freedom mode or see the tip dialog. For example, a
     * non-manager tapping empty seat 3 in freedom mode calls managerApplyWheat(roomId, seat 3's
     * pitNumber).
     */
    private fun onWheatViewClicked(wheatView: View) {
        (wheatView as RoomSingWheatView).apply {
            selectedPitNumber = pitNumber
            if (ClickUtils.isFastClick()) {
                return
            }
            if (this.isOccupied) {
                val userInfoDialog = SingerUserInfoDialogFragment()
                userInfoDialog.arguments = Bundle().apply {
                    // If getPitInfo() returns null, a null user id is put in the bundle.
                    putString("userId", getPitInfo()?.user_id)
                    putBoolean("isMainSinger", false)
                }
                userInfoDialog.showDialogFragmentOnce(null)
                return
            }
            if (RoomManager.isManager()) {
                val manageDialog = RoomEmptyWheatManageDialogFragment()
                manageDialog.arguments = Bundle().apply {
                    putString("pitNum", pitNumber)
                }
                manageDialog.showDialogFragmentOnce(null)
                return
            }
            if (RoomManager.isFreedomMode()) sessionViewModel.managerApplyWheat(roomId, pitNumber)
            else {
                // The isShowing check stops repeated taps from calling show on a dialog that is
                // already visible.
                if (!commonDialog.isShowing) commonDialog.show()
            }
        }
    }
}
