/*
 * Shows a picture dialog anchored to the bottom of the screen, with album and camera actions and a
 * list of default avatars. initView reads the avatar options from the fragment arguments, drops
 * blank URLs and binds the rest to a LabelAdapter. onCreateDialog and onStart remove the title,
 * background and dimming so the content spans the full width. Each action listener gets this
 * dialog and an index: 0 for the album view, 1 for the camera view.
 */
package live.vopa.feature.login.profile.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import kotlinx.parcelize.Parcelize
import live.vopa.feature.login.databinding.TakePictureDialogBinding
import live.vopa.feature.login.profile.LoginProfileContract.Gender
import unnamed.BaseDialogFragment
import unnamed.LabelAdapter
import unnamed.ProfileFragmentRef
import unnamed.TakePictureClickListener

class TakePictureDialog : BaseDialogFragment<TakePictureDialogBinding>(TakePictureDialogBinding::inflate) {

    /**
     * Parcelable, so a list of these options can travel in the arguments bundle under
     * arg_default_avatars.
     */
    @Parcelize
    data class DefaultAvatarOption(
        val code: String,
        @JvmField val avatarUrl: String,
        val gender: Gender,
        @JvmField val selected: Boolean
    ) : Parcelable

    @JvmField var pictureAdapter: ProfileFragmentRef? = null

    override fun initView() {
        // Null arguments and a missing key both end up as an empty list.
        val defaultAvatars = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 34) {
                args.getParcelableArrayList("arg_default_avatars", DefaultAvatarOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<DefaultAvatarOption>("arg_default_avatars")
            }
        }.orEmpty()
        // For example, three options where one has a blank URL leave two rows; if none remain, the
        // label and the list are both hidden.
        val nonEmptyAvatars = defaultAvatars.filterNot { it.avatarUrl.isBlank() }

        binding.tvDefaultAvatar.visibility = if (nonEmptyAvatars.isEmpty()) View.GONE else View.VISIBLE
        binding.rvDefaultAvatar.visibility = if (nonEmptyAvatars.isEmpty()) View.GONE else View.VISIBLE
        binding.rvDefaultAvatar.setHasFixedSize(true)

        binding.rvDefaultAvatar.adapter = LabelAdapter().apply {
            items = nonEmptyAvatars.mapTo(ArrayList()) { DefaultAvatarItem(it, this@TakePictureDialog) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // There is no window until the dialog exists, and without one the styling is skipped.
        val dialogWindow = dialog?.window ?: return
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Reassigning attributes is what applies these changes to the window.
        dialogWindow.attributes = dialogWindow.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dimAmount = 0f
        }
    }

    override fun initListener() {
        binding.tvPhotoAlbum.setOnClickListener(TakePictureClickListener(this, 0))
        binding.tvTakePhotos.setOnClickListener(TakePictureClickListener(this, 1))
        binding.btnConfirm.setOnClickListener { }
    }
}
