/*
 * Shows a dialog for having no crystals. Close dismisses it. OK dismisses it and then fires the
 * host dialog's add-crystal control. initListener sends both button clicks to onClick, which
 * filters out rapid repeats by view id.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import live.vopa.game.R
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment

class NoCrystalDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.crystal_moka_game_no_crystal_view), View.OnClickListener {

    @JvmField
    var host: TaggedCallbacks? = null

    override fun initView() {
    }

    override fun onClick(v: View) {
        // Either button's action runs only when isFastClick returns false for that id.
        if (!AppUtils2.isFastClick(v.id)) {
            when (v.id) {
                R.id.ivClose -> dismiss()
                R.id.tvOk -> {
                    dismiss()
                    // With no host set, OK only dismisses the dialog.
                    host?.let {
                        // The host's target must be a CrystalGameMainPageDialogFragment, or this
                        // cast throws ClassCastException.
                        val crystalGameMainPageDialogFragment = it.target as CrystalGameMainPageDialogFragment
                        val binding = crystalGameMainPageDialogFragment.requireBinding()
                        // callOnClick runs that control's own click handler, so the add-crystal
                        // flow stays in one place.
                        binding.slAddCrystalCount.callOnClick()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        (requireBinding() as CrystalMokaGameNoCrystalViewBinding).ivClose.setOnClickListener(this)
        (requireBinding() as CrystalMokaGameNoCrystalViewBinding).tvOk.setOnClickListener(this)
    }

}
