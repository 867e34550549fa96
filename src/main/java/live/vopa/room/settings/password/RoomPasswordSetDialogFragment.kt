/*
 * A dialog that collects a password in one of two modes, picked by the "hidePwd" argument. In join
 * mode, the input is masked and the password goes to RoomJoinActivity.startJoin. In settings mode,
 * the password is saved through RoomViewModel, and the result is posted to the parent fragment
 * manager. pwdInput reports the finished entry through inputComplete. Every way the dialog closes
 * runs closeActivityIfHidden, so leaving join mode without confirming finishes the host activity.
 */
package live.vopa.room.settings.password

import android.content.DialogInterface
import android.util.ArrayMap
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.room.R
import live.vopa.room.RoomJoinActivity
import live.vopa.room.session.legacy.RoomViewModel
import live.vopa.base.net.getSuccessData
import unnamed.AppUtils
import unnamed.BaseDialogFragment2 as BaseDialogFragment
import unnamed.InputCompleteListener
import unnamed.RoomPwSettingBinding
import unnamed.logw

class RoomPasswordSetDialogFragment :
    BaseDialogFragment<RoomPwSettingBinding>(RoomPwSettingBinding::inflate),
    InputCompleteListener {

    /**
     * True means join mode. It is cleared once acted on, so the host activity is finished at most
     * once.
     */
    @JvmField var hidePwd: Boolean = false
    private val viewModel: RoomViewModel by viewModels()

    //房间id
    @JvmField var roomId: String? = null
    /**
     * This stays null until pwdInput calls inputComplete, and that call may also pass null.
     */
    @JvmField var password: String? = null

    override fun initView() {
        binding.run {
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            pwdInput.setInputCompleteListener(this@RoomPasswordSetDialogFragment)

            btnConfirm.setOnClickListener {
                // Confirming without a completed entry only logs, and the dialog stays open.
                if (password.isNullOrEmpty()) {
                    logw("words length must is 4")
                } else if (hidePwd) {
                    // Entering a locked room: join again with the password (startJoin hands it to
                    // the join request). The activity stays open, so hidePwd is cleared first.
                    hidePwd = false
                    (activity as? RoomJoinActivity)?.startJoin(password)
                    // hidePwd is already false here, so this dismissal leaves the activity
                    // running.
                    dismissAllowingStateLoss()
                } else {
                    // 房间设置密码
                    lifecycleScope.launch {
                        // roomId!! throws if the "roomId" argument was missing. The request turns
                        // on the password rule ("1") and sends the new password.
                        val state = viewModel.updateRoomListInfo(roomId!!, ArrayMap<String,String>().apply { put("rule_password","1");put("password",password)})
                        // Only a success result toasts, posts the result and closes the dialog. On
                        // failure the dialog stays open.
                        state.getSuccessData {
                            AppUtils.showToastMsg("设置成功")
                            // The page that opened this dialog takes the new password (its "room_password_update_result").
                            parentFragmentManager.setFragmentResult("room_password_update_result", bundleOf("room_password" to password))
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }

            if (hidePwd) {
                tvTip.text = ""
                pwdInput.setPwdMode(true)
            } else {
                tvTip.text = ""
                pwdInput.setPwdMode(false)
            }

        }
    }

    override fun initListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any success on managerWheatState closes the dialog. Collection runs only while
                // the view is at least STARTED.
                viewModel.managerWheatState.collect {
                    it.getSuccessData {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun initData() {
        // requireArguments throws if there are no arguments. A missing "hidePwd" key reads as
        // false.
        hidePwd = requireArguments().getBoolean("hidePwd")
        roomId = requireArguments().getString("roomId")
    }

    override fun initObserver() {}

    override fun inputComplete(content: String?) { password = content }

    override fun onCancel(dialog: DialogInterface) {
        closeActivityIfHidden()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // dismissAllowingStateLoss can lead here too. Because the first call clears hidePwd, the
        // activity is finished only once.
        closeActivityIfHidden()
        super.onDismiss(dialog)
    }

    override fun dismissAllowingStateLoss() {
        closeActivityIfHidden()
        super.dismissAllowingStateLoss()
    }

    override fun initWindow(window: Window) {
        window.run {
            // The width is 280/375 of the real screen width. For example, 1080 × 280 / 375.0 =
            // 806.4, which becomes 806 px. The height wraps its content.
            setLayout((AppUtils.getRealScreenWidth() * 280 / 375.0).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun closeActivityIfHidden() {
        if (hidePwd) {
            hidePwd = false
            activity?.finish()
        }
    }
}
