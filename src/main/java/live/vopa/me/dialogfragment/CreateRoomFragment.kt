package live.vopa.me.dialogfragment

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import java.io.File

import live.vopa.activity.MainActivity
import live.vopa.base.R as BaseR
import live.vopa.core.ui.image.loadImageWithFallback
import live.vopa.me.R
import live.vopa.me.adapter.RoomLabelAdapter
import live.vopa.me.viewmodel.CreateRoomViewModel

import unnamed.AuthSession
import unnamed.BaseDialogFragment
import unnamed.OssFileClient
import unnamed.dpToPx
import unnamed.realScreenWidth

class CreateRoomFragment : BaseDialogFragment<ViewDataBinding>(R.layout.me_dialog_create_room) {

    private val labelAdapter by lazy { RoomLabelAdapter() }
    private val viewModel: CreateRoomViewModel by viewModels()
    private var coverPath: String = ""
    private var roomName: String? = null

    override fun initView() {
        binding.run {
            createButton.setOnClickListener {
                // The name is trimmed, so a whitespace-only entry counts as empty and falls
                // through to the name prompt.
                roomName = roomNameEdt.text.toString().trim()
                if (roomName.isNullOrEmpty()) {
                    // An empty name opens the name prompt, and the room is submitted only with the
                    // name entered there. roomName is kept so verify() can check it later.
                    NameInputDialogFragment.showDialog(childFragmentManager, null) {
                        roomName = it
                        viewModel.submitRoomData(coverPath, it)
                    }
                } else {
                    viewModel.submitRoomData(coverPath, roomName)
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
        // The background image loads only when one is set, so the existing picture is not replaced
        // by an empty load.
        if (!AuthSession.background.isNullOrEmpty()) {
            binding.pictureView.loadImageWithFallback(AuthSession.background, null)
        }
    }

    override fun initData() {
        binding.recyclerView.adapter = labelAdapter
        viewModel.run {
            loadNameAuthResult()
            loadRoomLabelList()
        }
    }

    override fun initWindow(window: Window) {
        window.run {
            setGravity(Gravity.BOTTOM)
            // The dialog is a bottom sheet spanning the real screen width and 560dp tall.
            setLayout(realScreenWidth, 560F.dpToPx())
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.isSubmitting.collect {
                when (it.status) {
                    Status.Loading -> {
                        binding.createButton.loadingState(true, "正在创建中...")
                    }

                    Status.Complete -> {
                        binding.createButton.loadingState(false,"创建直播间")
                        verify(it)
                    }

                    Status.Error -> {
                        binding.createButton.loadingState(false,"创建直播间")
                        it.message?.let { message -> ToastUtils.show(requireContext(), message) }
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.isUploading.collect { }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                when (it.status) {
                    Status.Loading -> {
                        binding.recyclerView.contentState()
                    }
                    Status.Complete -> {
                        binding.recyclerView.contentState()
                        labelAdapter.setNewInstance(it.data)
                    }
                    Status.Error -> {
                        // The error view's retry action reloads the label list.
                        binding.recyclerView.errorState(viewModel::loadRoomLabelList)
                    }
                }
            }
        }

        labelAdapter.setOnItemClickListener { _, _, position ->
            if (labelAdapter.itemCount > position) {
                val labelItem = labelAdapter.data[position]
                // Selection toggles only while canCount is above zero. The row is refreshed in
                // both cases.
                if (labelItem.canCount > 0) {
                    labelItem.isSelected = !labelItem.isSelected
                } else {
                    ToastUtils.show(requireContext(), "${labelItem.name}数量已满，无法选中")
                }
                labelAdapter.notifyItemChanged(position)
            }
        }

        binding.roomBgLayout.setOnClickListener { LogUtils.d("room_bg_layout") }
        binding.roomPhoto.setOnClickListener {
            FileUtils.openAlbum(requireActivity()) { files ->
                files.firstOrNull()?.let { uri ->
                    updateRoomCover(uri.getReallyPath(requireContext()))
                }
            }
        }
        binding.roomNameTitle.text = "* ${getString(BaseR.string.room_names)}"
    }

    private fun verify(it: BaseResource<Int>) {
        if (it.code == HttpCons.CAN_OPEN_VIP || it.code == HttpCons.ANCHOR_NOT_VERIFIED) {
            dismiss()
            // When the server reports one of these two codes and no name was given, the user is
            // asked for a name instead of seeing the auth alert.
            if (roomName.isNullOrEmpty()) {
                NameInputDialogFragment.showDialog(childFragmentManager, roomName)
            } else {
                AuthManager.showAlert(it)
            }
        } else if (it.code == HttpCons.NORMAL) {
            dismiss()
            //进入我的直播间
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).updateCurrentFragment(1)
            }
        } else {
            it.message?.let { message -> ToastUtils.show(requireContext(), message) }
        }
    }

    private fun updateRoomCover(path: String) = lifecycleScope.launch {
        showLoading(null)

        val file = File(path)
        val objKey = OssFileClient.encodeFile(file, 0)

        // coverPath changes only when the upload's success callback resumes with the stored key.
        // Until then, submitting sends the previous value, which is an empty string if no cover
        // has been uploaded yet.
        coverPath = suspendCancellableCoroutine {
            OssFileClient.upload(objKey, file.path, { key ->
                it.resume(key) {}
            }, null)
        }

        hideLoading()
        binding.roomPhoto.loadImageWithFallback(coverPath, null)
    }
}
