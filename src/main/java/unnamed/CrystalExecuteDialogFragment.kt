/*
 * Confirmation dialog that shows a count taken from its arguments. Close only dismisses it. OK
 * dismisses it and asks pageFragment to start a draw with that count. pageFragment must be set
 * before OK is tapped, or OK does nothing beyond dismissing.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import live.vopa.base.R as BaseR
import live.vopa.game.R as GameR
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment

class CrystalExecuteDialogFragment : BaseDialogFragment<ViewDataBinding>(GameR.layout.crystal_moka_game_ececute_view),
    View.OnClickListener {
    var count = 0
    var pageFragment: CrystalGameMainPageDialogFragment? = null
    override fun initView() {

    }

    override fun initData() {
        // The default of 1 applies only when there are no arguments; a bundle without "count"
        // gives 0.
        count = arguments?.getInt("count") ?: 1

        // The inflated binding must be a CommitDialogBinding, or this cast throws.
        val vb = getBinding() as CommitDialogBinding

        vb.tvCommitDes.text = "${getString(BaseR.string.can_you_sure_to_response)}${count}${getString(BaseR.string.times_with)}"
    }

    override fun initListener() {
        val vb = getBinding() as CommitDialogBinding
        vb.ivClose.setOnClickListener(this)
        vb.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Uses the shared click guard, so a second tap within 500 ms is ignored.
        if (AppUtils2.isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            GameR.id.ivClose -> {
                dismiss()
            }
            GameR.id.tvOk -> {
                dismiss()
                pageFragment?.startDraw(count)
                // Cleared after use so a later tap cannot start a second draw from this dialog.
                pageFragment = null
            }
        }
    }
}
