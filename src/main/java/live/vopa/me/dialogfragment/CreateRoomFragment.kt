/*
 * Builds a bottom-sheet dialog for creating a live room from a typed name, an uploaded cover, one
 * selected label and the stored background. The create button, and the name prompt when the name
 * is empty, call addUserRoom on the view model. Three state flows are collected here: create,
 * name-auth and labels. Create success and create errors both pass through verify, which prompts
 * for a name, shows an alert, switches MainActivity to tab 1, or shows a toast. Picking an album
 * image uploads it first, and the returned key becomes the cover value sent with later create
 * requests.
 */
package live.vopa.me.dialogfragment

import android.view.Gravity
import unnamed.CreateRoomBinding
import android.view.Window

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import java.io.File

import live.vopa.activity.MainActivity
import live.vopa.base.R as BaseR
import live.vopa.base.bean.LabelBeanInfo
import live.vopa.base.net.APIException
import live.vopa.base.net.ErrorCode as HttpCons
import live.vopa.base.net.State
import live.vopa.core.ui.image.loadImageWithFallback
import live.vopa.me.R
import live.vopa.me.adapter.RoomLabelAdapter
import live.vopa.me.viewmodel.CreateRoomViewModel

import unnamed.AuthSession
import unnamed.BaseDialogFragment
import unnamed.LogUtils
import unnamed.OssFileClient
import unnamed.ToastUtils
import unnamed.dpToPx
import com.blankj.utilcode.util.ScreenUtils

class CreateRoomFragment : BaseDialogFragment<CreateRoomBinding>(R.layout.me_dialog_create_room) {

    /**
     * Starts with null data and gets its list only when the label flow reports success.
     */
    val labelAdapter by lazy { RoomLabelAdapter(R.layout.item_room_type_lable, null) }
    private val viewModel: CreateRoomViewModel by viewModels()
    /**
     * Stays empty until an album upload resumes with its key, so creating before any upload sends
     * an empty cover.
     */
    private var coverPath: String = ""
    /**
     * Set from the edit box or the name dialog; verify reads it to decide between prompting for a
     * name and showing an alert.
     */
    @JvmField var roomName: String? = null

    override fun initView() {
        binding.run {
            createButton.setOnClickListener {
                roomName = roomNameEdit.text.toString().trim()
                // An empty or blank name does not block creation; the user is asked for one and
                // the request is sent from the dialog callback.
                if (roomName.isNullOrEmpty()) {
                    NameInputDialogFragment.showDialog(childFragmentManager, null) {
                        roomName = it
                        // Sends the id of the first selected label only, or an empty string if
                        // none is selected; the background likewise falls back to an empty string.
                        viewModel.addUserRoom(it, "", coverPath, labelAdapter.data.firstOrNull { l -> l?.select == true }?.id ?: "", AuthSession.getBackground() ?: "")
                    }
                } else {
                    viewModel.addUserRoom(roomName, "", coverPath, labelAdapter.data.firstOrNull { l -> l?.select == true }?.id ?: "", AuthSession.getBackground() ?: "")
                }
            }

            agreementText.setOnClickListener {
                CommWebActivity.start(
                    context = requireContext(), url = SERVER_URL_CODE_OF_CONDUCT, clearTop = false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a background stored while this dialog was covered appears when
        // it comes back.
        if (!AuthSession.getBackground().isNullOrEmpty()) {
            binding.bgpre.loadImageWithFallback(AuthSession.getBackground(), null)
        }
    }

    override fun initData() {
        binding.recyclerview.adapter = labelAdapter
        viewModel.run {
            getNameAuthResult()
            getRoomLabelList()
        }
    }

    override fun initWindow(window: Window) {
        window.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ScreenUtils.getScreenWidth(), 560F.dpToPx())
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.addRoomLoading.collect {
                when (it) {
                    is State.Loading<*> -> {
                        binding.createButton.loadingState(true, "正在创建中...")
                    }

                    is State.Success<*> -> {
                        binding.createButton.loadingState(false,"创建直播间")
                        // Success is rewrapped as a NORMAL-coded exception so one path handles it;
                        // for example, success with any msg reaches the NORMAL branch, which
                        // dismisses and shows tab index 1.
                        verify(APIException(HttpCons.NORMAL, it.msg))
                    }

                    is State.Error -> {
                        binding.createButton.loadingState(false,"创建直播间")
                        (it.e as? APIException)?.let(::verify) ?: it.e.message?.let { message -> ToastUtils.show(message) }
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Collected but the states are ignored.
            viewModel.nameAuthLoading.collect { }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.roomLabelLoading.collect {
                when (it) {
                    is State.Loading<*> -> {
                        binding.recyclerview.contentState()
                    }
                    is State.Success<*> -> {
                        binding.recyclerview.contentState()
                        labelAdapter.setNewInstance(it.data as MutableList<LabelBeanInfo?>?)
                    }
                    is State.Error -> {
                        // The error view gets the reload function as its retry action.
                        binding.recyclerview.errorState(viewModel::getRoomLabelList)
                    }
                }
            }
        }

        labelAdapter.setOnItemClickListener { _, _, position ->
            if (labelAdapter.itemCount > position) {
                val labelItem = labelAdapter.data[position] ?: return@setOnItemClickListener
                // Toggling in either direction needs canCount above zero; otherwise the item is
                // left unchanged, though it is still redrawn.
                if (labelItem.canCount > 0) {
                    labelItem.select = !labelItem.select
                } else {
                    ToastUtils.show("${labelItem.label_name}数量已满，无法选中")
                }
                labelAdapter.notifyItemChanged(position)
            }
        }

        binding.roombglayout.setOnClickListener { LogUtils.d("room_bg_layout") }
        binding.roomphoto.setOnClickListener {
            FileUtils.openAlbum(requireActivity()) { files ->
                files.firstOrNull()?.let { uri ->
                    updateRoomCover(uri.getReallyPath(requireContext()))
                }
            }
        }
        binding.roomNameTitle.text = "* ${getString(BaseR.string.room_names)}"
    }

    private fun verify(it: APIException) {
        // For these two codes, an empty name leads to the name prompt and a new create request; a
        // non-empty name closes the dialog and hands the exception to the alert.
        if (it.code == HttpCons.CAN_OPEN_VIP || it.code == HttpCons.ANCHOR_NOT_VERIFIED) {
            if (roomName.isNullOrEmpty()) {
                NameInputDialogFragment.showDialog(childFragmentManager, roomName) { name ->
                    roomName = name
                    viewModel.addUserRoom(name, "", coverPath, labelAdapter.data.firstOrNull { l -> l?.select == true }?.id ?: "", AuthSession.getBackground() ?: "")
                }
            } else {
                dismiss()
                AuthManager.showAlert(it)
            }
        } else if (it.code == HttpCons.NORMAL) {
            dismiss()
            //进入我的直播间
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).updateCurrentFragment(1)
            }
        } else {
            it.message?.let { message -> ToastUtils.show(message) }
        }
    }

    /**
     * The coroutine waits inside suspendCancellableCoroutine until the upload's success callback
     * resumes it with a key. That key replaces coverPath, and only then is the loading view hidden
     * and the preview reloaded.
     */
    private fun updateRoomCover(path: String) = lifecycleScope.launch {
        showLoading(true)

        val file = File(path)
        val objKey = OssFileClient.encodeFile(file, 0)

        coverPath = suspendCancellableCoroutine {
            OssFileClient.upload(objKey, file.path, { key ->
                it.resume(key) {}
            }, null)
        }

        showLoading(false)
        binding.roomphoto.loadImageWithFallback(coverPath, null)
    }
}
