/*
 * Room settings screen that renders the view model's state and turns row clicks into requests.
 * initView builds the rows, the five-column manager grid and the loading state. initData then
 * wires three child-fragment results, starts collecting state and events while the view is
 * started, watches the password status and makes the first load. Most edit rows open
 * RoomCoverActivity through coverLauncher, whose result either sets a picked cover or reloads the
 * room. roomInfo mirrors the latest rendered room for the click handlers, and onDestroyView clears
 * it together with the other view-tied state.
 */
package live.vopa.room.settings

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.manager.RoomManager
import live.vopa.biz.media.SelectPicOptions
import live.vopa.room.R as RoomR
import live.vopa.room.databinding.RoomManagementFragmentBinding
import live.vopa.room.settings.cover.RoomCoverActivity
import live.vopa.room.settings.main.RoomManagerViewModel
import unnamed.BaseVBFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import unnamed.MicSeatUiModel
import unnamed.PicPickContract
import android.app.Dialog as RoomDialog
import unnamed.RoomInfo
import live.vopa.room.settings.RoomManagerGridAdapter as RoomManagerAdapter
import unnamed.UiState11 as RoomManagerUiState
import unnamed.RoomManagers as RoomManagersState
import unnamed.Router
import unnamed.setClickListenerSafely

class RoomManagementFragment : BaseVBFragment<RoomManagementFragmentBinding>(RoomManagementFragmentBinding::inflate) {

    companion object {
        /**
         * Shared by picPickLauncher's contract and the source picker action, so both pickers open
         * with the same options.
         */
        val coverPicOptions = SelectPicOptions(true, false, true, 1, 1080, 1080)
    }
    /**
     * Click handlers read this. Before the first state arrives they pass null values, or ignore
     * the seat-count change.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * Owned through RoomStateMapper.renderState, which reads it via a lambda and replaces it
     * through onManagersBound.
     */
    private var managerSource: RoomManagersState? = null

    private var seatCountInitialized = false

    /**
     * Dismissed and dropped in onDestroyView, so a dialog held here does not outlive the view.
     */
    @JvmField
    var dialog: RoomDialog? = null

    val viewModel: RoomManagerViewModel by viewModels()

    /**
     * First touched in initView on the main thread, so no locking is used. The two actions work
     * the add-manager cell and the add-by-id flow.
     */
    private val managerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoomManagerAdapter(RoomManagerCheckAction(viewModel), RoomManagerAddAction(viewModel))
    }

    /**
     * A settings screen that comes back reloads the room, so the page shows what was changed there
     * (the new name or topic, the managers the admins list added); a returned uri is a picked cover.
     */
    private val coverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // The room id falls back to the view model's pending id before a room is shown. With
        // neither id, nothing reloads.
        if (uri != null) {
            viewModel.updateRoomCover(uri.toString())
        } else {
            (viewModel.uiState.value.room?.roomId ?: viewModel.roomId)?.let { viewModel.requestRoomInfo(it) }
        }
    }

    /**
     * Declared before picPickLauncher but reads it only when invoked, by which time every property
     * initializer has run.
     */
    val sourcePickerLauncher: () -> Unit = {
        picPickLauncher.launch(Unit)
    }

    /**
     * Only the first picked item is used. An empty or failed result leaves the cover as it was.
     */
    private val picPickLauncher = registerForActivityResult(PicPickContract(coverPicOptions)) { result ->
        result.getOrNull()?.firstOrNull()?.let { media ->
            viewModel.updateRoomCover(coverFile(media.path))
        }
    }

    /** The uploader takes a file: the picture the picker gave (a content uri) copied into the cache, or a file uri's path. */
    private fun coverFile(picked: String): String {
        val uri = android.net.Uri.parse(picked)
        if (uri.scheme != "content") return uri.path.orEmpty()
        // createTempFile gives each content pick its own uniquely named file in the cache
        // directory.
        val copy = java.io.File.createTempFile("room_cover", ".img", requireContext().cacheDir)
        requireContext().contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }

    private val roomBinding: RoomManagementFragmentBinding
        get() = binding

    override fun initView() {
        roomBinding.run {
            roomManagerCover.setTitle(getString(R.string.room_cover))
            roomManagerName.setTitle(getString(R.string.room_names))
            roomManagerPlay.setTitle(getString(R.string.room_play_method))
            roomManagerBg.setTitle(getString(R.string.room_background))
            roomManagerList.setTitle(getString(R.string.show_in_room_list))
            roomManagerPassword.setTitle(getString(R.string.room_password))
            silentItemView.setTitle(getString(R.string.prohibition_list))
            roomBlackListItemView.setTitle(getString(R.string.room_black_list))
            micItemView.setTitle(getString(R.string.mic_water))
            visitItemView.setTitle(getString(R.string.visit_record))
            // Nested scrolling is off, so the grid does not take part in nested scrolling with its
            // parent.
            managerRv.layoutManager = GridLayoutManager(requireContext(), 5)
            managerRv.adapter = managerAdapter
            managerRv.isNestedScrollingEnabled = false
            stateLayout.showLoading()
            // Retry goes through loadRoomInfo, which skips the request if the same room is loading
            // or already loaded.
            stateLayout.setOnRetryListener { loadRoomInfo() }
        }
    }

    override fun initData() {
        // Missing keys arrive as empty strings.
        childFragmentManager.setFragmentResultListener(
            "room_password_update_result",
            viewLifecycleOwner
        ) { _, bundle ->
            RoomStateMapper.updatePasswordInfo(
                bundle.getString("room_password_text", ""),
                bundle.getString("room_password", "")
            )
        }
        // The bundle's "roomId" is sent as the route's "key", and its "key" as "type".
        childFragmentManager.setFragmentResultListener(
            "room_mic_seat_change_confirmation",
            viewLifecycleOwner
        ) { _, bundle ->
            Router.build("chamber/MicAction")
                .withString("key", bundle.getString("roomId"))
                .withString("type", bundle.getString("key"))
                .withInt("position", bundle.getInt("position"))
                .navigation()
        }
        childFragmentManager.setFragmentResultListener(
            "room_manager_removal_confirmation",
            viewLifecycleOwner
        ) { _, bundle ->
            val confirm = ManagerRemoval.fromBundle(bundle) ?: return@setFragmentResultListener
            // Results without a confirmation, or with an empty room or user id, are dropped.
            if (confirm.roomId.isEmpty() || confirm.userId.isEmpty()) {
                return@setFragmentResultListener
            }
            viewModel.confirmRemoveManager(confirm.roomId, confirm.userId)
        }
        // Both collectors stop when the view stops and restart on start, so the current state is
        // rendered again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // roomInfo is set before rendering, so clicks act on the room that is on
                    // screen.
                    viewModel.uiState.collect { uiState ->
                        roomInfo = uiState.room
                        RoomStateMapper.renderState(
                            binding,
                            uiState = uiState,
                            managerSource = { managerSource },
                            onManagersBound = { managerSource = it }
                        )
                    }
                }
                launch {
                    // closePage finishes the whole hosting activity, not just this fragment.
                    viewModel.events.collect { event ->
                        RoomManagementEvents.render(childFragmentManager, event,
                            closePage = { requireActivity().finish() }
                        )
                    }
                }
            }
        }
        // The room's password status (the password dialog's result, or the room's push) reloads the
        // room when the shown one says otherwise, so the Password row follows it.
        RoomManager.passwordStatusChanged.observe(viewLifecycleOwner) { locked ->
            val room = viewModel.uiState.value.room ?: return@observe
            if (locked != room.hasPassword) viewModel.requestRoomInfo(room.roomId)
        }
        // Called last, so the collectors and listeners above already see its result.
        loadRoomInfo()
    }

    override fun initListeners() {
        roomBinding.run {
            // The back button and the save button (below) both simply finish the activity.
            ivBack.setClickListenerSafely { requireActivity().finish() }
            // Each edit row passes its current value under its own extra key. Before the room
            // loads, that value is null.
            roomManagerName.setClickListenerSafely { startRoomCover(Constant.EDIT_NAME, "roomName", roomInfo?.roomName) }
            roomManagerPlay.setClickListenerSafely { startRoomCover(Constant.PLAYING, "playing", roomInfo?.playingText) }
            roomManagerBg.setClickListenerSafely { startRoomCover(Constant.BACKGROUND, "roomBgUrl", roomInfo?.cover) }
            roomManagerCover.setClickListenerSafely(RoomCoverClickListener(this@RoomManagementFragment))
            visitItemView.setClickListenerSafely { startRoomCover(Constant.HISTORY, null, null) }
            micItemView.setClickListenerSafely { startRoomCover(Constant.TOP, null, null) }
            silentItemView.setClickListenerSafely { startRoomCover(Constant.ROOMSILENCE, null, null) }
            roomBlackListItemView.setClickListenerSafely {
                // The blacklist opens inside the nav graph with the room id, which is null before
                // the room loads.
                findNavController().navigate(RoomR.id.action_roomManagementFragment_to_roomBlacklistFragment, bundleOf("roomId" to roomInfo?.roomId))
            }
            roomManagerList.setClickListenerSafely { viewModel.toggleRoomListVisibility() }
            roomManagerPassword.setClickListenerSafely {
                // roomId is a lambda, so the controller reads the room when it needs it, not when
                // the dialog is built.
                RoomPasswordDialogController(
                    fragment = this@RoomManagementFragment,
                    roomId = { roomInfo?.roomId },
                ).show()
            }
            managerTv.setClickListenerSafely { startRoomCover(Constant.MANAGER, null, null) }
            roomRvSeatCount.setOnCheckedChangeListener { _, checkedId ->
                val room = roomInfo ?: return@setOnCheckedChangeListener
                // The twenty-seat button means 20. Any other checked id means 10.
                val seatCount = if (checkedId == RoomR.id.twenty_mic_seat) 20 else 10
                // A check that matches the saved count, such as 10 when savedCount is 10, sends
                // nothing, so only a real change is submitted.
                if (viewModel.uiState.value.micSeat.savedCount == seatCount) {
                    return@setOnCheckedChangeListener
                }
                viewModel.submitMicSeatCount(seatCount, room.roomId)
            }
            btnSaveSetting.setClickListenerSafely { requireActivity().finish() }
        }
    }

    /**
     * The fragment can outlive its view, so state tied to the view is reset here. The checked
     * listener and the adapter are detached so they stop pointing at the old views.
     */
    override fun onDestroyView() {
        roomInfo = null
        managerSource = null
        dialog?.dismiss()
        dialog = null
        seatCountInitialized = false
        roomBinding.run {
            roomRvSeatCount.setOnCheckedChangeListener(null)
            managerRv.adapter = null
        }
        super.onDestroyView()
    }

    // An empty room id resets the screen; otherwise loads unless the same room is loading or loaded.
    fun loadRoomInfo() {
        val viewModel = viewModel
        val state = viewModel.uiState
        // A null or blank id from RoomManager counts as empty.
        val roomId = RoomManager.roomId?.trim() ?: ""
        if (roomId.isEmpty()) {
            // Stops the info job and all other jobs, advances requestId and forgets the id, then
            // shows the empty state.
            viewModel.roomInfoJob?.cancel()
            viewModel.requestId += 1L
            viewModel.cancelAllJobs()
            viewModel.roomId = null
            viewModel.updateState {
                RoomManagerUiState(false, true, null, MicSeatUiModel(), RoomManagersState(), false, false, false)
            }
        } else {
            val value = state.value
            // Switching rooms, for example from room A shown to RoomManager now holding B, stops
            // A's jobs and resets the state before B is requested.
            if ((value.room?.roomId ?: viewModel.roomId) != roomId) {
                viewModel.cancelAllJobs()
                viewModel.updateState { RoomManagerUiState(false, false, null, MicSeatUiModel(), RoomManagersState(), false, false, false) }
            }
            // Repeated calls for the same room request nothing while its job is active or once its
            // room is shown.
            val isLoading = viewModel.roomId == roomId && viewModel.roomInfoJob?.isActive == true
            val isLoaded = viewModel.roomId == roomId && value.room?.roomId == roomId
            if (!isLoading && !isLoaded) {
                viewModel.requestRoomInfo(roomId)
            }
        }
    }

    /**
     * Each settings page runs in RoomCoverActivity, chosen by type, and returns to coverLauncher.
     * A null key adds no extra value.
     */
    fun startRoomCover(type: String?, key: String?, value: String?) {
        val intent = Intent(requireContext(), RoomCoverActivity::class.java)
            .putExtra("type", type)
            .putExtra("roomId", viewModel.uiState.value.room?.roomId)
            .apply { key?.let { putExtra(it, value) } }
        coverLauncher.launch(intent)
    }
}
