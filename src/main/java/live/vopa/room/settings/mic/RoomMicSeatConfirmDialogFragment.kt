/*
 * A confirm dialog with a transparent theme, where both buttons only close it, so it shows a
 * notice and takes no action.
 */
package live.vopa.room.settings.mic

import live.vopa.base.R
import unnamed.BaseDialogFragment2
import unnamed.CommonTipCheckDialogBinding

class RoomMicSeatConfirmDialogFragment :
    BaseDialogFragment2<CommonTipCheckDialogBinding>(CommonTipCheckDialogBinding::inflate) {
    override fun getTheme(): Int = R.style.TransparentDialogStyle

    override fun initView() {
        binding.run {
            buttonConfirm.setOnClickListener { dismiss() }
            buttonCancel.setOnClickListener { dismiss() }
        }
    }
}
