/*
 * A dialog for managing one empty mic seat. It reads the seat number from its arguments, looks up
 * that seat's lock and voice flags through RoomManager, and sets its button labels and visibility
 * from them. Each tap either calls a RoomViewModel action or opens the hold-mic picker. The dialog
 * closes itself once the view model's sending state or seat-request state reports success or
 * error. Seat list updates refresh the cached flags, so later taps use them, but the labels are
 * not redrawn.
 */
package live.vopa.room.mic.management

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import androidx.core.os.bundleOf
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment
import live.vopa.room.databinding.RoomDialogManageEmptyWheatBinding
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.BaseDialogFragment

class RoomEmptyWheatManageDialogFragment :
    BaseDialogFragment<RoomDialogManageEmptyWheatBinding>(RoomDialogManageEmptyWheatBinding::inflate) {

    val viewModel by activityViewModels<RoomViewModel>()

    /**
     * Snapshot of the seat from RoomManager. It stays null if the first lookup finds nothing.
     */
    private var wheatSeatInfo: RoomUpWheatSeatBean? = null
    @JvmField var roomId: String? = null
    lateinit var pitNum: String
    @JvmField var voiceSwitch: String? = null
    @JvmField var isOpen: String? = null

    override fun initView() {
        roomId = RoomManager.roomId
        // requireArguments throws when no bundle was passed; a bundle without "pitNum" falls back
        // to seat "0".
        pitNum = requireArguments().getString("pitNum") ?: "0"
        wheatSeatInfo = RoomManager.getPitInfoNew(pitNum)
        // A missing voice flag counts as "1" (voice allowed), so the ban button then offers to
        // prohibit.
        voiceSwitch = wheatSeatInfo?.voice_switch ?: "1"
        isOpen = wheatSeatInfo?.is_open
        binding.tvUpWheat.text = getString(R.string.on_the_mic)
        binding.tvLockWheat.text =
            getString(if (isOpen == "0") R.string.unlock_mic else R.string.lock_mic)
        binding.tvBanWheat.text =
            getString(if (voiceSwitch == "0") R.string.allow_the_mic else R.string.prohibition_of_mic)
        // Only is_open == "0" means locked, so a null flag is treated as unlocked. When the seat
        // is locked, only the lock toggle and cancel stay visible.
        val isLock = isOpen == "0"
        binding.tvUpWheat.isVisible = !isLock
        binding.dividerBaoWheat.isVisible = !isLock
        binding.tvBaoWheat.isVisible = !isLock
        binding.dividerUpWheat.isVisible = !isLock
        binding.tvBanWheat.isVisible = !isLock
        binding.dividerBanWheat.isVisible = !isLock
        binding.tvUpWheat.setOnClickListener { viewClick(it) }
        binding.tvLockWheat.setOnClickListener { viewClick(it) }
        binding.tvBaoWheat.setOnClickListener { viewClick(it) }
        binding.tvBanWheat.setOnClickListener { viewClick(it) }
        binding.tvCancel.setOnClickListener { viewClick(it) }
    }

    override fun initData() {}

    override fun initListener() {
        // Runs on every seat list change while the view exists and only refreshes the cached
        // flags.
        RoomManager.seatsUserInfo.observe(this@RoomEmptyWheatManageDialogFragment.viewLifecycleOwner) { wheatList ->
            updateWheatInfo()
        }

        // Both collectors run on the fragment's own lifecycleScope, and each ends the dialog on a
        // terminal state.
        lifecycleScope.launchWhenCreated {
            viewModel.sendingState.collect { state -> handleLoadingState(state) }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.wheatRequestState.collect { state -> handleWheatRequestState(state) }
        }

        //观察房间在线状态
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.roomOnlineState.collect {
                    when (it) {
                        is State.Success<*> -> {

                        }

                        is State.Error -> {

                        }
                    }
                }
            }
        }
    }

    //点击事件
    private fun viewClick(view: View) {
        when (view.id) {
            live.vopa.room.R.id.tv_up_wheat -> {//上麦
                viewModel.managerApplyWheat(roomId, pitNum)
            }

            live.vopa.room.R.id.tv_bao_wheat -> {
                // The hold-mic picker for this seat is shown on the activity's fragment manager, so
                // it outlives this dialog, which is dismissed right after.
                val bottomSheet = BaoWheatListDialogFragment().apply { arguments = bundleOf("pitNumber" to pitNum) }
                bottomSheet.show(requireActivity().supportFragmentManager, "UpWheatMember")
                dismiss()
            }

            live.vopa.room.R.id.tv_lock_wheat -> {//锁麦
                // Sends the opposite of the current state: a locked seat (isOpen "0") sends 1 and
                // any other value sends 0.
                viewModel.closePit(roomId.orEmpty(), pitNum, if (isOpen == "0") 1 else 0)
            }

            live.vopa.room.R.id.tv_ban_wheat -> {
                // Same inversion: voiceSwitch "0" sends 1, while "1" or anything else sends 0.
                viewModel.roomUserShutUp(roomId.orEmpty(), pitNum, if (voiceSwitch == "0") 1 else 0)
            }

            live.vopa.room.R.id.tv_cancel -> {
                dismiss()
            }

            else -> {}
        }
    }

    private fun updateWheatInfo() {
        // A null lookup keeps the earlier values rather than clearing them.
        val newWheatSeatInfo = RoomManager.getPitInfoNew(pitNum)
        if (newWheatSeatInfo != null) {
            wheatSeatInfo = newWheatSeatInfo
            voiceSwitch = wheatSeatInfo?.voice_switch ?: "1"
            isOpen = wheatSeatInfo?.is_open
        }
    }

    private fun handleLoadingState(state: State<Any?>) {
        when (state) {

            is State.Loading -> {

            }

            is State.Error -> {
                // Closes on both outcomes, so no error is shown from inside this dialog.
                dismiss()
            }

            is State.Success -> {
                dismiss()
            }

            is State.Init -> {

            }
        }
    }

    private fun handleWheatRequestState(state: State<Any?>) {
        when (state) {

            is State.Loading -> {}

            is State.Success -> {
                // Closes once the seat request made by the on-mic button has finished, whether it
                // succeeded or failed.
                dismiss()
            }

            is State.Error -> {
                dismiss()
            }

            is State.Init -> {

            }
        }
    }
}
