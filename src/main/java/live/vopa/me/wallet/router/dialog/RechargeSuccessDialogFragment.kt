/*
 * Shows a recharge-success dialog built from two string arguments stored under the companion keys.
 * initView reads the paid money and gold count, and rewrites the money with a trailing dollar
 * sign. It colors that amount inside the title message and fills the payment and gold views.
 * onStart then stretches the window to full screen, dims what is behind it and resets the
 * status-bar flags.
 */
package live.vopa.me.wallet.router.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import live.vopa.base.R as BaseR
import live.vopa.core.common.ktx.TextGradientDirection
import live.vopa.me.R
import live.vopa.me.databinding.RechargeSuccessDialogFragmentBinding
import unnamed.BaseDialogFragment2
import unnamed.setTextGradient
import unnamed.toGoldAmount

class RechargeSuccessDialogFragment : BaseDialogFragment2<RechargeSuccessDialogFragmentBinding>(
    RechargeSuccessDialogFragmentBinding::inflate
) {

    override fun initView() {
        // Back presses and outside taps are both blocked, so the user leaves through btnCollect.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        val safePayMoney = arguments?.getString(KEY_PAY_MONEY).orEmpty().trim().toString()
        val safeGoldNum = arguments?.getString(KEY_GOLD_NUM).orEmpty().trim().toString()
        // Strips one leading and one trailing dollar sign and falls back to "0" when blank. For
        // example, " $12.50 " becomes "12.50" and then "12.50$", while a missing argument yields
        // "0$".
        val normalizedMoney = safePayMoney
            .trim()
            .removePrefix("$")
            .removeSuffix("$")
            .ifBlank { "0" }
        val formattedPayAmount = "$normalizedMoney$"

        with(binding) {

            val message = getString(R.string.recharge_success_message, formattedPayAmount)
            val titleText = SpannableString(message)
            // Highlight the paid amount inside the title message
            val start = message.indexOf(formattedPayAmount)
            // indexOf returns -1 when the formatted message does not contain the amount verbatim,
            // and the title then shows without the color span.
            if (start >= 0) {
                titleText.setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.recharge_success_title)),
                    start,
                    start + formattedPayAmount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvTitle.text = titleText
            tvPaymentAmount.text = getString(
                R.string.recharge_success_price_format, formattedPayAmount
            )
            tvGoldAmount.setTextGradient(
                arrayOf("#FFF1D4", "#FFCE69"), TextGradientDirection.TOP_TO_BOTTOM
            )
            tvGoldAmount.text = safeGoldNum.toGoldAmount()

            btnCollect.setOnClickListener { dismiss() }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Window settings are applied on each start, once the dialog's window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setDimAmount(0.65f)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // Clears only the fullscreen, layout-fullscreen and light-status-bar bits and keeps
            // every other visibility flag.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                    (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
            // Requests insets again so the root view receives insets that reflect the changed
            // window flags.
            binding.root.requestApplyInsets()
        }
    }

    override fun getTheme(): Int = BaseR.style.DialogFullScreen

    companion object {
        /**
         * Both values are read as strings, and a missing key becomes an empty string.
         */
        const val KEY_PAY_MONEY = "arg_pay_money"
        const val KEY_GOLD_NUM = "arg_gold_num"
    }
}
