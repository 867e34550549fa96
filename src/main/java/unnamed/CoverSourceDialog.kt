package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import live.vopa.base.R

/**
 * Bottom sheet asking where a picture comes from: the album or the camera. Either choice closes
 * the dialog before running its action; cancel and the blank gap only close it.
 */
class CoverSourceDialog(context: Context, fromAlbum: Function0<*>, fromCamera: Function0<*>) : Dialog(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_group_select_pic_or_photo, null)
        val binding = PhotoSelectDialogBinding(view)
        setContentView(view)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.selectText.setOnClickListener { dismiss(); fromAlbum.invoke() }
        binding.takePhotoText.setOnClickListener { dismiss(); fromCamera.invoke() }
        binding.cancelText.setOnClickListener { dismiss() }
        binding.blankView.setOnClickListener { dismiss() }
    }
}
