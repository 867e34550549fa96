/*
 * Shows a purchase confirmation dialog for one item and reports the user's choice to the parent
 * fragment through setFragmentResult. readArguments() loads the request key, texts and resource
 * ids from the arguments, and initView() fills the layout from them. Each exit path, meaning the
 * two click listeners and onDismiss, goes through dismissWithResult(). Its resultSent flag lets
 * only the first call post a result.
 */
package unnamed

import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import live.vopa.core.ui.image.loadImageWithFallback
import live.vopa.mall.R

class MallBuyConfirmDialogFragment() :
    BaseDialogFragment<DialogFragmentBuyConfirmBinding>(R.layout.mall_dialog_fragment_buy_confirm) {

    /**
     * This default key is used when no request_key argument is present. The parent has to listen
     * on the same key to receive the result.
     */
    private var requestKey: String = REQUEST_KEY
    private var itemName: String? = null
    private var picture: String? = null
    private var price: String? = null
    /**
     * A resource id of 0 means not supplied, since getInt returns 0 for a missing key. Each id is
     * applied only when it is non-zero.
     */
    private var titleRes: Int = 0
    private var messageRes: Int = 0
    private var negativeRes: Int = 0
    private var positiveRes: Int = 0
    private var resultSent = false

    override fun readArguments() {
        requestKey = requireArguments().getString("request_key") ?: REQUEST_KEY
        itemName = requireArguments().getString("item_name")
        picture = requireArguments().getString("picture")
        price = requireArguments().getString("price")
        titleRes = requireArguments().getInt("title_res")
        messageRes = requireArguments().getInt("message_res")
        negativeRes = requireArguments().getInt("negative_res")
        positiveRes = requireArguments().getInt("positive_res")
    }

    override fun initView() {
        isCancelable = true
        if (titleRes != 0) {
            binding.tvConfirm.setText(titleRes)
        }
        binding.ivProductPic.loadImageWithFallback(picture.orEmpty(), null)
        binding.tvItemName.text = itemName.orEmpty()
        // A non-null price shows llMessage, puts the price into tvCancel and hides tvMessage.
        // Without a price, tvMessage is shown only when messageRes is set.
        val hasPrice = price != null
        binding.llMessage.isVisible = hasPrice
        binding.tvMessage.isVisible = !hasPrice && messageRes != 0
        if (hasPrice) {
            binding.tvCancel.text = price
        }
        if (messageRes != 0) {
            binding.tvMessage.setText(messageRes)
        }
        if (negativeRes != 0) {
            binding.tvTitle.setText(negativeRes)
        }
        if (positiveRes != 0) {
            binding.tvPrice.setText(positiveRes)
        }
        // Both listeners post their choice before dismissing. The onDismiss that follows then
        // finds resultSent set and posts nothing more.
        binding.tvTitle.setOnClickListener { dismissWithResult(false, cancelable = true) }
        binding.tvPrice.setOnClickListener { dismissWithResult(true, cancelable = true) }
    }

    override fun initData() {}

    override fun initWindow(window: Window) {
        window.setLayout(311f.dpToPx(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(0)
    }

    override fun initListener() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal through any other route, such as back press or a tap outside, posts
        // positive=false, but only if no result was sent yet.
        dismissWithResult(false, cancelable = true)
    }

    // Delivers the result to the parent only once, even if dismissed afterwards.
    fun dismissWithResult(positive: Boolean, cancelable: Boolean) {
        // The isAdded check avoids reaching parentFragmentManager once the fragment is no longer
        // attached.
        if (resultSent || !isAdded) return
        resultSent = true
        // The dismissed entry carries the cancelable argument, which every caller in this class
        // passes as true.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                "positive" to positive,
                "dismissed" to cancelable,
            ),
        )
        dismissAllowingStateLoss()
    }

    private companion object {
        const val REQUEST_KEY = "mall_buy_confirm"
    }
}
