/*
 * Shows a confirmation dialog asking whether to remove a room manager, using the shared
 * CommonDialogTipBinding tip layout. initView fills the message and button labels and hides the
 * title. initListener wires both buttons to RemoveConfirmClickListener, with 0 for cancel and 1
 * for confirm, so that one listener type can tell them apart.
 */
package live.vopa.room.settings.administrators

import android.view.View

import live.vopa.base.R

import unnamed.BaseDialogFragment
import unnamed.CommonDialogTipBinding
import unnamed.RemoveConfirmClickListener

class RoomManagerRemoveConfirmDialogFragment :
    BaseDialogFragment<CommonDialogTipBinding>(CommonDialogTipBinding::inflate) {
    override fun getTheme(): Int {
        return R.style.TransparentDialogStyle
    }

    override fun initView() {
        // binding!! throws a NullPointerException if the binding has not been inflated yet.
        val b = binding!!
        b.tvMessage.setText(R.string.need_to_remove_this_manager)
        b.tvTitle.visibility = View.GONE
        b.tvCancel.setText(R.string.cancel)
        b.tvConfirm.setText(R.string.sure)
    }

    override fun initListener() {
        val b = binding!!
        b.tvCancel.setOnClickListener(RemoveConfirmClickListener(this, 0))
        b.tvConfirm.setOnClickListener(RemoveConfirmClickListener(this, 1))
    }
}
