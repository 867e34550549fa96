/*
 * Collects one of two flows for the custom gift content page and acts on each value. Mode 0 casts
 * every value to UiState and passes it to fragment.render; any other mode casts it to Effect and
 * carries out that effect here: a toast, a dialog on childFragmentManager, a fragment result for
 * the give-gift dialog, or navigating up. Each dialog branch first checks the manager state and
 * looks for an existing tag before calling showNow, so late or repeated effects neither throw nor
 * stack copies. equals and hashCode both go through getFunctionDelegate, so two collectors on the
 * same fragment with the same mode branch compare equal.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.core.ui.dialog.CommonTipCheckDialogFragment
import live.vopa.core.ui.dialog.PromptDialogFragment
import live.vopa.room.R
import live.vopa.room.gift.customized.CustomizedContentFragment
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Effect` as CustomizedEffect
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UiState` as CustomizedUiState
import live.vopa.base.R as BaseR
import live.vopa.core.ui.R as CoreUiR

/**
 * 自定义礼物内容页的收集器，按 mode 分别处理 UiState 与 Effect。
 */
class CustomizedContentCollector(
    val fragment: CustomizedContentFragment,
    val mode: Int
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * Runs on whatever coroutine collects the flow, and all work happens inline. Fragment calls
     * such as getString, requireContext and findNavController therefore need the fragment to still
     * be attached when a value arrives.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // This is an unchecked cast, so a value that is not a UiState throws
                // ClassCastException in mode 0.
                val state = value as CustomizedUiState
                fragment.render(state)
            }
            else -> {
                // Every mode other than 0 lands here, so a value that is not an Effect throws
                // ClassCastException.
                when (val effect = value as CustomizedEffect) {
                    is CustomizedEffect.ErrorToast -> {
                        // When value is non-null it is formatted into the message resource as a
                        // Long. With a template such as "%d left" and a value of 5, the result is
                        // "5 left". A null value shows the resource text unformatted.
                        val amount = effect.value
                        val message = if (amount != null) {
                            String.format(
                                fragment.getString(effect.messageRes),
                                *arrayOf<Any>(amount.toLong())
                            )
                        } else {
                            fragment.getString(effect.messageRes)
                        }
                        // String.format above uses the default locale, so digit grouping and the
                        // form of the numbers follow the device setting.
                        ToastUtils.showToast(message)
                    }
                    CustomizedEffect.OpenRankRules -> {
                        // showNow throws IllegalStateException once state is saved, and a
                        // destroyed manager cannot take transactions. The tag lookup stops a
                        // second rules dialog while one is already showing.
                        if (!fragment.childFragmentManager.isStateSaved && !fragment.childFragmentManager.isDestroyed && fragment.childFragmentManager.findFragmentByTag("CustomizedRankRulesDialogFragment") == null) {
                            // buildWebUrl may return null. In that case args stays null and no
                            // dialog is shown.
                            val url = FontUtils.buildWebUrl(
                                "https://h5-app.example".trimEnd('/') + "/common/union/customGiftRules",
                                UserManager2.token,
                                UserManager2.language,
                                true
                            )
                            val args = if (url != null) {
                                Bundle().apply {
                                    putString("URL", url)
                                    putBoolean("IMMERSIVE", true)
                                    // The height ratio is passed to the sheet unchanged.
                                    putFloat("BOTTOM_SHEET_HEIGHT_RATIO", 0.47536945f)
                                }
                            } else {
                                null
                            }
                            if (args != null) {
                                // showNow commits synchronously, so the tag is visible at once. A
                                // second OpenRankRules arriving right after this one fails the
                                // findFragmentByTag check.
                                CustomGiftRulesDialogFragment().apply { arguments = args }
                                    .showNow(
                                        fragment.childFragmentManager,
                                        "CustomizedRankRulesDialogFragment"
                                    )
                            }
                        }
                    }
                    CustomizedEffect.RechargeRequested -> {
                        // Nothing is guarded here, so each RechargeRequested effect calls
                        // showGameRechargeDialog with the "customized_gift" source string.
                        CommonUtils2.showGameRechargeDialog(
                            "customized_gift"
                        )
                    }
                    is CustomizedEffect.ConfirmSubmit -> {
                        // This branch checks only saved state and the tag, unlike the rules
                        // branch, which also checks isDestroyed.
                        if (!fragment.childFragmentManager.isStateSaved && fragment.childFragmentManager.findFragmentByTag("room_customized_gift_submit_confirm") == null) {
                            val hasPrice = effect.checked
                            val coins = effect.price
                            val feeCoins = effect.fee
                            // The template is chosen in this order. A fee above 0 with checked set
                            // uses the price-and-fee text, for example price 100 and fee 20 fill
                            // both slots. Checked alone uses the price text with price. Anything
                            // else, including unchecked with fee 0, uses the fee text with fee.
                            val confirmMessage =
                                if (feeCoins > 0 && hasPrice) {
                                    String.format(
                                        fragment.getString(R.string.room_customized_upload_confirm_price_and_fee),
                                        *arrayOf<Any>(coins, feeCoins)
                                    )
                                } else if (hasPrice) {
                                    String.format(
                                        fragment.getString(R.string.room_customized_upload_confirm_price),
                                        *arrayOf<Any>(coins)
                                    )
                                } else {
                                    String.format(
                                        fragment.getString(R.string.room_customized_upload_confirm_fee),
                                        *arrayOf<Any>(feeCoins)
                                    )
                                }
                            // The colour spans are built on the already formatted string, so they
                            // cover the substituted numbers and not the template placeholders.
                            val styledMessage =
                                SpannableString(confirmMessage).apply {
                                    // requireContext throws IllegalStateException if the fragment
                                    // has been detached by the time the effect arrives.
                                    val color = fragment.requireContext().getColor(R.color.room_customized_dialog_gold)
                                    if (hasPrice) {
                                        // Each regex match is coloured on its own. IntRange.last
                                        // is inclusive but setSpan takes an exclusive end, so a
                                        // match at 10..12 spans 10 to 13.
                                        CustomizedContentFragment.digitsRegex.findAll(confirmMessage)
                                            .forEach {
                                                setSpan(
                                                    ForegroundColorSpan(color),
                                                    it.range.first,
                                                    it.range.last + 1,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                    } else {
                                        // When no price is shown, the whole message from 0 to its
                                        // length gets the gold colour.
                                        setSpan(
                                            ForegroundColorSpan(color),
                                            0,
                                            confirmMessage.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            // The checkbox text is set only when a price is shown, and ARG_CHECKED
                            // mirrors that same flag. The dialog is cancelable and has a null
                            // title.
                            CommonTipCheckDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("CoreTipCheckDialogFragment.ARG_DIALOG_ID", "customized_gift_submission")
                                    putCharSequence("CoreTipCheckDialogFragment.ARG_TITLE", null)
                                    putCharSequence("CoreTipCheckDialogFragment.ARG_MESSAGE", styledMessage)
                                    putCharSequence(
                                        "CoreTipCheckDialogFragment.ARG_CHECK_TEXT",
                                        if (hasPrice) fragment.getString(R.string.room_customized_upload_skip_price_confirmation) else null
                                    )
                                    putCharSequence("CoreTipCheckDialogFragment.ARG_CANCEL_TEXT", fragment.getString(BaseR.string.cancel))
                                    putCharSequence("CoreTipCheckDialogFragment.ARG_CONFIRM_TEXT", fragment.getString(R.string.room_customized_upload_confirm_action))
                                    putBoolean("CoreTipCheckDialogFragment.ARG_CHECKED", hasPrice)
                                    putBoolean("CoreTipCheckDialogFragment.ARG_CANCELABLE", true)
                                }
                            }.showNow(
                                fragment.childFragmentManager,
                                "room_customized_gift_submit_confirm"
                            )
                        }
                    }
                    is CustomizedEffect.SubmitSuccess -> {
                        // This branch uses the same saved-state and tag guard as the other dialog
                        // branches, with its own success tag.
                        if (!fragment.childFragmentManager.isStateSaved && fragment.childFragmentManager.findFragmentByTag("room_customized_gift_submit_success") == null) {
                            createDisplayActionDialog(
                                fragment.getString(R.string.room_customized_upload_success),
                                effect.message,
                                fragment.getString(CoreUiR.string.core_ui_prompt_confirm),
                                "customized_gift_submission_success"
                            ).apply {
                                // requireArguments throws unless createDisplayActionDialog has
                                // already set a Bundle. The item details are nested into that
                                // existing Bundle rather than replacing it.
                                requireArguments().putBundle(
                                    "CoreDisplayActionDialogFragment.ARG_ITEM_DETAILS",
                                    Bundle().apply {
                                        putString("image_url", effect.imageUrl)
                                        // price_coins is stored with putInt, so effect.price has
                                        // to be an Int for this call.
                                        putInt("price_coins", effect.price)
                                        putString("frame_url", effect.frameUrl)
                                    }
                                )
                            }
                                .showNow(
                                    fragment.childFragmentManager,
                                    "room_customized_gift_submit_success"
                                )
                        }
                    }
                    CustomizedEffect.GiftUpdated -> {
                        // The result is posted only when the previous back stack entry is the
                        // give-gift dialog. Otherwise the effect is dropped. Bundle.EMPTY means
                        // the result key alone carries the signal.
                        if (fragment.findNavController().previousBackStackEntry?.destination?.id == R.id.roomGiveGiftDialogFragment) {
                            fragment.parentFragmentManager.setFragmentResult(
                                "RoomGiveGiftDialogFragment.CUSTOM_GIFT_UPDATED",
                                Bundle.EMPTY
                            )
                        }
                    }
                    // TakenDown follows the same guard pattern, and its dialog is built
                    // non-cancelable below.
                    CustomizedEffect.TakenDown -> {
                        if (
                            !fragment.childFragmentManager.isStateSaved &&
                            fragment.childFragmentManager.findFragmentByTag("room_customized_gift_taken_down") == null
                        ) {
                            PromptDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("CorePromptDialogFragment.ARG_MESSAGE", fragment.getString(R.string.room_customized_upload_taken_down_description))
                                    putString("CorePromptDialogFragment.ARG_SUB_MESSAGE", null)
                                    putString("CorePromptDialogFragment.ARG_CONFIRM_TEXT", fragment.getString(R.string.room_customized_upload_taken_down_confirm))
                                    putString("CorePromptDialogFragment.ARG_DIALOG_ID", "customized_gift_taken_down")
                                    // With cancelable false, the prompt cannot be dismissed by
                                    // back press or an outside touch.
                                    putBoolean("CorePromptDialogFragment.ARG_CANCELABLE", false)
                                }
                            }.showNow(
                                fragment.childFragmentManager,
                                "room_customized_gift_taken_down"
                            )
                        }
                    }
                    // Close checks the parent manager's saved state, not the child's, because
                    // navigateUp acts on the navigation host above this fragment.
                    CustomizedEffect.Close -> {
                        val customizedNavController = fragment.findNavController()
                        if (!fragment.parentFragmentManager.isStateSaved) {
                            // navigateUp runs only while this fragment is the current destination.
                            // A repeated Close after the page has already left does not pop some
                            // other destination.
                            if (customizedNavController.currentDestination?.id == R.id.customizedContentFragment) {
                                customizedNavController.navigateUp()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts any FlowCollector that is also a FunctionAdapter with an equal delegate, so the
     * concrete class is not compared. Two collectors on one fragment with modes 1 and 3 are equal,
     * because both map to the handleEffect reference.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * A new reference is built on each call. Equality therefore rests on AdaptedFunctionReference
     * comparing the receiver, owner, name and signature, not on instance identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 ->
                AdaptedFunctionReference(
                    2,
                    fragment,
                    CustomizedContentFragment::class.java,
                    "render",
                    "render(Llive/vopa/room/gift/customized/presentation/CustomizedGiftContacts\$UiState;)V",
                    4
                )
            else ->
                AdaptedFunctionReference(
                    2,
                    fragment,
                    CustomizedContentFragment::class.java,
                    "handleEffect",
                    "handleEffect(Llive/vopa/room/gift/customized/presentation/CustomizedGiftContacts\$Effect;)V",
                    4
                )
        }
    }

    /**
     * The hash comes from the same delegate that equals compares, so equal collectors always hash
     * alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
