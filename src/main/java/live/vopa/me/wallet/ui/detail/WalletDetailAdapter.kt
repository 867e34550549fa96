/*
 * Binds three kinds of wallet rows in a multi-item RecyclerView adapter: init maps item types 0, 1
 * and 2 to layouts, and convert dispatches on the item's class. Balance rows and user rows first
 * look up each required child view; a missing one is reported through ErrorLogger and the rest of
 * the binding is skipped. Amounts are formatted from the record's long value through
 * AmountFormatter, get a "+ " prefix when positive, and show amountIconRes at the end. User rows
 * choose counterpart fields by busType and fall back through alternatives with firstNonBlank.
 */
package live.vopa.me.wallet.ui.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import live.vopa.base.bean.wallet.WalletRecordItem
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.me.R
import unnamed.ErrorLogger
import unnamed.MultiItemBase
import unnamed.AmountFormatter
import unnamed.WalletBalanceItem
import unnamed.WalletTextItem
import unnamed.WalletUserItem

// ============================================================================
// adapter
// ============================================================================
/**
 * 钱包明细 RecyclerView Adapter。
 *
 * 支持三种 multi item 类型：
 * - [WalletTextItem] 文本行（layout `vip_single_text`）
 * - [WalletBalanceItem] 记录行（layout `gold_detail_recycler_item`）
 * - [WalletUserItem] 带对方用户信息的记录行（layout `gold_sale_record_recycler_item`）
 */
class WalletDetailAdapter(
    val showAmountSign: Boolean,
    /** 金额文本右侧的图标 resId。 */
    val amountIconRes: Int
) : BaseMultiItemQuickAdapter<MultiItemBase, BaseViewHolder>(null) {

    /**
     * The layout for each row is chosen by the item type registered here, while convert relies on
     * the item's class.
     */
    init {
        addItemType(0, R.layout.vip_single_text)
        addItemType(1, R.layout.gold_detail_recycler_item)
        addItemType(2, R.layout.gold_sale_record_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBase) {
        // There is no else branch, so any other MultiItemBase subclass binds nothing.
        when (item) {
            is WalletTextItem -> {
                (holder.itemView as TextView).text = item.value
            }
            is WalletBalanceItem -> bindBalance(holder, item.item)
            is WalletUserItem -> bindUser(holder, item.item)
        }
    }

    /** 绑定记录行。 */
    private fun bindBalance(holder: BaseViewHolder, data: WalletRecordItem) {
        val context = holder.itemView.context
        val amountText = holder.itemView.findViewById<TextView>(R.id.tv_amount)
        // Returning early leaves the row showing whatever its layout or a previous binding left in
        // it.
        if (amountText == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_amount))
            return
        }
        val remainBalance = holder.itemView.findViewById<TextView>(R.id.tv_balance)
        if (remainBalance == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_balance))
            return
        }
        val timeView = holder.itemView.findViewById<TextView>(R.id.tv_time)
        if (timeView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_time))
            return
        }
        val typeView = holder.itemView.findViewById<TextView>(R.id.tv_type)
        if (typeView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_type))
            return
        }

        typeView.text = data.typeName
        timeView.text = data.createdAt

        val rawLong = data.amount
        // For example, 1500 gets the "+ " prefix, while 0 and negative amounts get no added
        // prefix.
        val sign = if (rawLong > 0) "+ " else ""
        val magnitude = AmountFormatter.format(BigDecimal.valueOf(rawLong))
        amountText.text = sign + magnitude
        // The icon goes in the end drawable slot, after the amount text.
        amountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, amountIconRes, 0)

        val balance = data.balance
        // The formatted balance fills the placeholder in the wallet_balance_with_amount string.
        remainBalance.text = context.getString(
            R.string.wallet_balance_with_amount,
            AmountFormatter.format(BigDecimal.valueOf(balance))
        )

        // 非负金额为 ff8c00，负数为 ff3d3d
        val colorRes = if (rawLong >= 0) R.color.ff8c00 else R.color.ff3d3d
        // this.context is the adapter's context property, not the row's local context used above.
        amountText.setTextColor(this.context.getColor(colorRes))
    }

    /** 绑定带用户信息的记录行。 */
    private fun bindUser(holder: BaseViewHolder, data: WalletRecordItem) {
        val avatarView = holder.itemView.findViewById<DecorationAvatarView>(R.id.iv_avatar)
        if (avatarView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.iv_avatar))
            return
        }
        val amountText = holder.itemView.findViewById<TextView>(R.id.tv_amount)
        if (amountText == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_amount))
            return
        }
        val nicknameView = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
        if (nicknameView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_nickname))
            return
        }
        val timeView = holder.itemView.findViewById<TextView>(R.id.tv_time)
        if (timeView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.tv_time))
            return
        }
        val userCodeView = holder.itemView.findViewById<UserCodeView>(R.id.user_code_view)
        if (userCodeView == null) {
            ErrorLogger.report("Missing required view with ID: " + holder.itemView.resources.getResourceName(R.id.user_code_view))
            return
        }

        val displayUserCode = data.displayUserCode
        val goodNumber = data.goodNumber
        // busType 80001 takes the receiver's code and 80002 the sender's; any other value takes
        // the record's own userCode.
        val fallbackUserCode = when (data.busType) {
            80001 -> data.receiverUserCode
            80002 -> data.senderUserCode
            else -> data.userCode
        }
        // The order sets precedence: a display code wins, then goodNumber, then the busType
        // choice, then the raw code fields, and finally orderNo. For example, a blank display code
        // with goodNumber "888" gives "888", and all blank values give "".
        val resolvedUserCode = firstNonBlank(displayUserCode, goodNumber, fallbackUserCode, data.userCode, data.receiverUserCode, data.senderUserCode, data.orderNo)

        val fallbackAvatar = when (data.busType) {
            80001 -> data.receiverAvatar
            80002 -> data.senderAvatar
            else -> data.avatar
        }
        // The avatar URL follows the same busType rule with fallbacks, and the special decoration
        // may be null.
        avatarView.setData1(
            firstNonBlank(fallbackAvatar, data.avatar, data.receiverAvatar, data.senderAvatar),
            data.special?.avatarSpecial
        )

        val fallbackNickname = when (data.busType) {
            80001 -> data.receiverNickname
            80002 -> data.senderNickname
            else -> data.userNickname
        }
        // If every nickname field is blank, the row's type name is shown instead.
        nicknameView.text = firstNonBlank(fallbackNickname, data.userNickname, data.receiverNickname, data.senderNickname, data.typeName)
        userCodeView.setCode(resolvedUserCode, data.hasGoodNumber)
        timeView.text = data.createdAt

        val rawLong = data.amount
        val formatted = AmountFormatter.format(BigDecimal.valueOf(rawLong))
        // This uses the same sign rule as balance rows: only amounts above zero get "+ ".
        amountText.text = if (rawLong > 0) "+ $formatted" else formatted
        amountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, amountIconRes, 0)

        // 带用户信息的条目金额统一用 fadda7
        amountText.setTextColor(this.context.getColor(R.color.fadda7))
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method of the adapter class.
         */
        @JvmStatic
        fun firstNonBlank(primary: String?, vararg fallbacks: String?): String {
            // isNullOrBlank smart-casts primary to a non-null String, so it can be returned
            // directly.
            if (!primary.isNullOrBlank()) return primary
            for (fallback in fallbacks) {
                if (!fallback.isNullOrBlank()) return fallback
            }
            // An empty string is returned when every argument is null or blank, or when no
            // fallbacks are given.
            return ""
        }
    }
}
