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
import live.vopa.room.databinding.RoomDialogManageEmptyWheatBinding
import live.vopa.room.session.legacy.RoomViewModel
import unnamed.BaseDialogFragment

class RoomEmptyWheatManageDialogFragment :
    BaseDialogFragment<RoomDialogManageEmptyWheatBinding>(RoomDialogManageEmptyWheatBinding::inflate) {

    val viewModel by activityViewModels<RoomViewModel>()

    private var wheatSeatInfo: RoomUpWheatSeatBean? = null
    private var roomId: String? = null
    var pitNum: String? = null
    private var voiceSwitch: String? = null
    private var isOpen: String? = null

    override fun initView() {
        roomId = RoomManager.roomId
        // A missing "pitNum" argument falls back to seat "0", which is also the key used for the
        // seat lookup.
        pitNum = requireArguments().getString("pitNum") ?: "0"
        wheatSeatInfo = RoomManager.getPitInfoNew(pitNum)
        // With no seat info, voice is assumed on ("1"), so the ban button offers to prohibit
        // rather than allow.
        voiceSwitch = wheatSeatInfo?.voice_switch ?: "1"
        isOpen = wheatSeatInfo?.is_open
        binding.tvUpWheat.text = getString(R.string.on_the_mic)
        binding.tvLockWheat.text =
            getString(if (isOpen == "0") R.string.unlock_mic else R.string.lock_mic)
        binding.tvBanWheat.text =
            getString(if (voiceSwitch == "0") R.string.allow_the_mic else R.string.prohibition_of_mic)
        // A seat counts as locked only when is_open is exactly "0"; a missing seat or null is_open
        // is treated as unlocked. A locked seat shows only the lock toggle and cancel.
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
        RoomManager.seatsUserInfo.observe(this@RoomEmptyWheatManageDialogFragment.viewLifecycleOwner) { wheatList ->
            updateWheatInfo()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.loadingState.collect { state -> handleLoadingState(state) }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.wheatRequestState.collect { state -> handleWheatRequestState(state) }
        }

        //观察房间在线状态
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.roomOnlineState.collect {
                    when (it) {
                        is RoomOnlineState.UserListSuccess -> {

                        }

                        is RoomOnlineState.UserListFailed -> {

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
                viewModel.getAppointWheatUserId(requireActivity().supportFragmentManager, roomId, pitNum)
            }

            live.vopa.room.R.id.tv_bao_wheat -> {
                // The current voice switch value is sent with each operation. It is non-null after
                // initView because of the "1" default.
                viewModel.operationWheat(ActionTag.FROBID_POSITION, roomId, pitNum, voiceSwitch.toString())
            }

            live.vopa.room.R.id.tv_lock_wheat -> {//锁麦
                viewModel.operationWheat(ActionTag.LOCKWHEAT, roomId, pitNum, voiceSwitch.toString())
            }

            live.vopa.room.R.id.tv_ban_wheat -> {
                viewModel.operationWheat(ActionTag.ALL_MUTE, roomId, pitNum, voiceSwitch.toString())
            }

            live.vopa.room.R.id.tv_cancel -> {
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * When the lookup returns null, the last known values are kept, so clicks still send the
     * previous seat state. Labels and visibility set in initView are not recomputed here.
     */
    private fun updateWheatInfo() {
        val newWheatSeatInfo = RoomManager.getPitInfoNew(pitNum)
        if (newWheatSeatInfo != null) {
            wheatSeatInfo = newWheatSeatInfo
            voiceSwitch = wheatSeatInfo?.voice_switch ?: "1"
            isOpen = wheatSeatInfo?.is_open
        }
    }

    private fun handleLoadingState(state: WheatLoadState) {
        when (state) {

            is WheatLoadState.Loading -> {

            }

            is WheatLoadState.Error -> {
                // Both a finished and a failed load close the dialog; Loading and None leave it
                // open.
                dismiss()
            }

            is WheatLoadState.Success -> {
                dismiss()
            }

            is WheatLoadState.None -> {

            }
        }
    }

    private fun handleWheatRequestState(state: WheatRequestState) {
        when (state) {

            is WheatRequestState.ApplicationListSuccess -> {
                val usersList = state.data.data?.sub_data
                //上麦
                if (usersList?.isNotEmpty() == true) {
                    // The picker is shown on the activity's fragment manager, so it outlives this
                    // dialog, which is dismissed right after.
                    val bottomSheet = live.vopa.room.mic.RoomUpWheatMemberDialogFragment.newInstance(
                        wheatSeatInfo?.position ?: 0,
                        object : live.vopa.room.mic.RoomUpWheatMemberDialogFragment.OnWheatMemberEventListener {
                            override fun onClick(bean: RoomOnlineContributionRankBean) {
                                viewModel.operationWheat(ActionTag.UP_POSITION, roomId, pitNum, "0", bean.id)
                            }
                        })
                    bottomSheet.show(requireActivity().supportFragmentManager, "UpWheatMember")
                    dismiss()
                }
            }

            is WheatRequestState.ActionSuccess -> {
                dismiss()
            }

            is WheatRequestState.Error -> {
                dismiss()
            }

            is WheatRequestState.None -> {

            }
        }
    }
}
