/*
 * Shows a room's seat list in a bottom-anchored dialog with a pull-to-refresh recycler.
 * readArguments takes the room id from RoomManager, and loadData relies on it having run first,
 * since it passes that id to BaoWheatViewModel.roomSeatList. Results arrive through two coroutine
 * collectors, one on the seat-list state and one on the invite state. Item child clicks and
 * refresh gestures go to SingerBaoWheatListener.
 */
package live.vopa.room.mic.singing

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.mic.invitation.BaoWheatViewModel
import unnamed.BaseDialogFragment
import unnamed.ObservedStateCollector
import unnamed.RecyclerRefreshBinding
import unnamed.SeatListCollector
import unnamed.SingerBaoWheatListener

class SingerBaoWheatListDialogFragment: BaseDialogFragment<RecyclerRefreshBinding>(R.layout.room_singer_dialog_fragment_bao_wheat) {

    val adapter by lazy { SingerBaoWheatAdapter() }
    val viewModel by viewModels<BaoWheatViewModel>()

    @JvmField
    var roomId: String? = null

    override fun readArguments() {
        roomId = RoomManager.roomId
        val pos = requireArguments().getString("pitNumber", "0")
    }

    override fun loadData() {
        // roomId can still be null here if RoomManager has no current room: then nothing loads.
        viewModel.roomSeatList(roomId ?: return)
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter

        // A separate SingerBaoWheatListener instance is built for child clicks and for refresh, so
        // the two share no listener object.
        adapter.setOnItemChildClickListener(SingerBaoWheatListener(this))
        // Pull-to-refresh only; loading more is switched off
        binding.smartRefresh.setOnRefreshListener(SingerBaoWheatListener(this))
        binding.smartRefresh.setEnableLoadMore(false)
    }

    override fun initListener() {
        // Collection is suspended while the fragment is below the CREATED state and is cancelled
        // when its lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.seatListState.collect(SeatListCollector(this@SingerBaoWheatListDialogFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.inviteState.collect(ObservedStateCollector(this@SingerBaoWheatListDialogFragment, 18))
        }
    }

}
