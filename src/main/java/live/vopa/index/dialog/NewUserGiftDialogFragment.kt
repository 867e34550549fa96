/*
 * Shows the new-user gift dialog: the gift bean comes from the "gift" argument, its message fills
 * the text view, and the view model's receive call runs as data is set up, before any button is
 * tapped.
 */
package live.vopa.index.dialog

import androidx.fragment.app.viewModels
import live.vopa.base.bean.NewUserGiftBean
import live.vopa.index.databinding.DialogFragmentNewUserGiftBinding
import live.vopa.index.viewmodel.NewUserGiftDialogViewModel
import unnamed.BaseDialogFragment

class NewUserGiftDialogFragment : BaseDialogFragment<DialogFragmentNewUserGiftBinding>(DialogFragmentNewUserGiftBinding::inflate) {

    private val viewModel by viewModels<NewUserGiftDialogViewModel>()

    private var gift: NewUserGiftBean? = null

    override fun initData() {
        // requireArguments throws if the fragment has no arguments, while a missing "gift" key
        // leaves gift null and the message text empty.
        gift = requireArguments().getParcelable("gift")
        binding.tvGiftMessage.text = gift?.message
        viewModel.receiveNewUserGift()
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The gift is claimed as the dialog opens (initData); its claim button closes it.
        binding.root.findViewById<android.view.View>(live.vopa.index.R.id.btn_claim).setOnClickListener(unnamed.ActionClickListener2(this, 25))
    }
}
