/*
 * Bottom-anchored dialog that offers avatar sources (album, camera, dynamic avatar) and reports
 * the user's pick to the parent fragment manager as a string action. Arguments supply a default
 * avatar URL, a dynamic-avatar status and an expiry time in seconds. getDynamicAvatarStatus
 * normalizes the status, and both the lock and expiry display in initView and the actions chosen
 * in the click listeners depend on it. sendResult dismisses the dialog and then posts the action.
 * onCreateDialog and onStart style the window so it is transparent, full width and undimmed,
 * matching the host's system bars.
 */
package live.vopa.core.ui.dialog.picture

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.os.bundleOf

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import live.vopa.core.ui.R
import live.vopa.me.edit.AvatarPanelOpener

import unnamed.BaseDialogFragment
import unnamed.CpCallback
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerCompat
import unnamed.TakePictureCommonFragmentBinding

/**
 * The parent must register a listener on this key with parentFragmentManager, then read the action
 * string from the bundle under RESULT_KEY_ACTION.
 */
private const val REQUEST_KEY_COMMON_ACTION = "common_tack_picture_action"
private const val RESULT_KEY_ACTION = "result_action"
private const val ARG_DEFAULT_AVATAR_URL = "default_avatar_url"
private const val ARG_DYNAMIC_AVATAR_STATUS = "dynamic_avatar_status"
/**
 * Stored as seconds in a Long; initView multiplies it by 1000 before building a Date.
 */
private const val ARG_DYNAMIC_AVATAR_EXPIRE_TIME = "dynamic_avatar_expire_time"

class CommonTackPictureDialogFragment : BaseDialogFragment<TakePictureCommonFragmentBinding>(
    TakePictureCommonFragmentBinding::inflate,
) {

    lateinit var avatarPanelOpener: AvatarPanelOpener

    override fun initView() {
        binding.tvDefaultAvatar.setText(R.string.core_ui_picture_title)
        binding.defaultAvatar.visibility = View.VISIBLE
        binding.defaultAvatar.loadAvatar(arguments?.getString(ARG_DEFAULT_AVATAR_URL)) { }
        binding.tvPhotoAlbum.setText(R.string.core_ui_picture_album)
        binding.tvTakePhotos.setText(R.string.core_ui_picture_take_photo)

        val dynamicStatus = getDynamicAvatarStatus()
        // A missing argument gives 0, which fails the range check below and keeps the expiry line
        // hidden.
        val dynamicExpireAt = arguments?.getLong(ARG_DYNAMIC_AVATAR_EXPIRE_TIME, 0L) ?: 0L

        binding.tvTakeDynamicPhotos.setText(R.string.core_ui_picture_dynamic)

        // Both views start hidden, so only the branches below can reveal them.
        binding.tvDynamicAvatarExpireTime.visibility = View.GONE
        binding.ivDynamicAvatarLock.visibility = View.GONE
        // Any status other than ACTIVE or EXPIRED (for example NONE or PENDING_REVIEW) shows the
        // lock and returns early, so no expiry date is shown.
        if ((dynamicStatus != "ACTIVE") && (dynamicStatus != "EXPIRED")) {
            binding.ivDynamicAvatarLock.visibility = View.VISIBLE
            binding.btnConfirm.setText(R.string.core_ui_picture_confirm)
            return
        }

        // Upper bound keeps the seconds-to-millis conversion from overflowing.
        val safeExpireAt = dynamicExpireAt.takeIf { it in 1..9_223_372_036_854_775L }
        // runCatching turns a formatting failure into null, which leaves the expiry line hidden
        // instead of throwing.
        val expireDateText = safeExpireAt?.let {
            runCatching {
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(it * 1000))
            }.getOrNull()
        }
        if (expireDateText != null) {
            binding.tvDynamicAvatarExpireTime.setText(getString(R.string.core_ui_picture_dynamic_expire_date, expireDateText))
            binding.tvDynamicAvatarExpireTime.visibility = View.VISIBLE
        }

        // ACTIVE shows the expiry date without the lock, while EXPIRED shows both.
        if (dynamicStatus == "EXPIRED") {
            binding.ivDynamicAvatarLock.visibility = View.VISIBLE
        }

        binding.btnConfirm.setText(R.string.core_ui_picture_confirm)
    }

    override fun initData() {}

    override fun initListener() {
        // The status is read fresh on each click; under PENDING_REVIEW, the album option reports
        // PENDING_DYNAMIC instead of ALBUM.
        binding.tvPhotoAlbum.setOnClickListener {
            sendResult(
                when (getDynamicAvatarStatus()) {
                    "PENDING_REVIEW" -> "PENDING_DYNAMIC"
                    else -> "ALBUM"
                },
            )
        }
        binding.tvTakePhotos.setOnClickListener {
            sendResult("TAKE_PHOTO")
        }
        binding.layoutDynamicAvatar.setOnClickListener {
            // An unrecognized status, such as a value the mapping does not list, only dismisses
            // the dialog and posts no result.
            when (getDynamicAvatarStatus()) {
                "PENDING_REVIEW" -> sendResult("PENDING_DYNAMIC")
                "NONE",
                "EXPIRED",
                "ACTIVE",
                -> sendResult("OPEN_STORE")
                else -> dismissAllowingStateLoss()
            }
        }
        binding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The action is posted on the parent's FragmentManager after the dismiss call, so the listener
     * receives it while this dialog is closing.
     */
    fun sendResult(action: String) {
        dismissAllowingStateLoss()
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_COMMON_ACTION,
            bundleOf(RESULT_KEY_ACTION to action),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            // Clearing FLAG_DIM_BEHIND and setting dimAmount to 0 together leave the content
            // behind the panel undarkened.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0f
            }
        }
        return dialog
    }

    /**
     * Returns silently when the fragment has no activity or no dialog window; otherwise only the
     * status-bar color and nav-bar icon appearance are copied from the host.
     */
    override fun onStart() {
        super.onStart()
        val host = activity?.window ?: return
        val dialogWindow = dialog?.window ?: return
        dialogWindow.statusBarColor = host.statusBarColor
        val hostInsets = InsetsControllerCompat(host, host.decorView)
        val dialogInsets = InsetsControllerCompat(dialogWindow, dialogWindow.decorView)
        dialogInsets.isAppearanceLightNavigationBars = hostInsets.isAppearanceLightNavigationBars
    }

    /**
     * Whitespace is trimmed and the value is upper-cased with Locale.ROOT, so " active " becomes
     * ACTIVE regardless of device locale; a null or blank value becomes NONE.
     */
    fun getDynamicAvatarStatus(): String {
        return arguments?.getString(ARG_DYNAMIC_AVATAR_STATUS)
            ?.trim()
            ?.uppercase(Locale.ROOT)
            .orEmpty()
            .ifEmpty { "NONE" }
    }
}
