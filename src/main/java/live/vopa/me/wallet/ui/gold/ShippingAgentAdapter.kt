/*
 * Binds each AgentItem into a list row, filling in the name, display code with its good-number
 * flag, online marker, avatar, formatted gold balance and description. convert looks up every
 * child view through requireChildView, which throws with the resource name when the layout given
 * as layoutResId lacks one of the ids. The adapter therefore depends on that layout containing all
 * the listed views. Because rows are recycled, each bound field is set again on every call so no
 * value from an earlier item remains.
 */
package live.vopa.me.wallet.ui.gold

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.wallet.AgentItem
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.me.R
import unnamed.AmountFormatter

class ShippingAgentAdapter(
    layoutResId: Int,
    data: MutableList<AgentItem>?,
) : BaseQuickAdapter<AgentItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs for each row as it is bound, and looks the child views up again on every call instead
     * of keeping them in the holder.
     */
    override fun convert(holder: BaseViewHolder, item: AgentItem) {
        val itemView = holder.itemView
        // A missing id fails here at bind time with a message naming the resource, not later as a
        // null dereference.
        val ivAgentAvatar = itemView.requireChildView<ShapeableImageView>(R.id.iv_agent_avatar)
        val tvAgentBalance = itemView.requireChildView<TextView>(R.id.tv_agent_balance)
        val tvAgentBalanceValue = itemView.requireChildView<TextView>(R.id.tv_agent_balance_value)
        val tvAgentDesc = itemView.requireChildView<TextView>(R.id.tv_agent_desc)
        val tvAgentId = itemView.requireChildView<UserCodeView>(R.id.tv_agent_id)
        val tvAgentName = itemView.requireChildView<TextView>(R.id.tv_agent_name)
        val tvContactAgent = itemView.requireChildView<TextView>(R.id.tv_contact_agent)
        val tvContactIm = itemView.requireChildView<ImageView>(R.id.tv_contact_im)
        val viewOnline = itemView.requireChildView<android.view.View>(R.id.view_online)
        // The cast requires the item layout's root view to be a ConstraintLayout; any other root
        // makes binding throw ClassCastException.
        val rootLayout = itemView as ConstraintLayout

        // 显示代理名称（nickname）
        tvAgentName.text = item.nickname
        // 显示代理ID（displayCode）- 使用 UserCodeView 处理靓号显示
        tvAgentId.setCode(item.getDisplayCode(), item.hasGoodNumber)
        // 根据在线状态显示或隐藏在线标识
        viewOnline.isVisible = item.online
        // 加载代理头像
        ImageLoader.loadImage(ivAgentAvatar, item.avatar)
        // 显示金币余额
        tvAgentBalanceValue.text = AmountFormatter.format(item.goldBalanceDisplay)
        // 显示代理描述（agentInfo）
        tvAgentDesc.text = item.agentInfo

        tvContactIm.setOnClickListener {
            // 联系代理
        }
    }

    // 查找必需的子视图，缺失时抛出异常
    private fun <T : View> View.requireChildView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
