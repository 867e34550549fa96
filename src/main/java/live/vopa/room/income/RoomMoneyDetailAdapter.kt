/*
 * Binds each row of an income detail list: the decorated avatar and nickname, the coin amount, the
 * formatted user code, and a tag whose background and text depend on is_holder.
 */
package live.vopa.room.income

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.base.bean.MicMoneyDetailBean
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.R as CoreUiR
import live.vopa.room.R

/**
 * Description: 收益榜适配器
 */
class RoomMoneyDetailAdapter(
    layoutResId: Int,
    data: MutableList<MicMoneyDetailBean.ListBean>? = null
) : BaseQuickAdapter<MicMoneyDetailBean.ListBean, BaseViewHolder>(
    layoutResId,
    data
) {

    /**
     * The item is non-null here, but its user may be null. In that case the nickname and code fall
     * back to empty strings.
     */
    override fun convert(holder: BaseViewHolder, item: MicMoneyDetailBean.ListBean) {
        holder.getView<DecorationAvatarView>(R.id.civ).setData1(
            item.user?.avatar,
            item.user?.special?.avatarSpecial
        )
        holder.getView<DecorationTextView>(R.id.tv_user_nickname).setData(
            item.user?.nickname ?: "",
            item.user?.special?.nameSpecial,
            0
        )
        // coin is printed as-is through a string template, with no grouping or abbreviation.
        holder.setText(R.id.tv_money, "${item.coin}")

        holder.setText(
            R.id.tv_user_id,context.getString(
                CoreUiR.string.core_ui_id_with_value_format,
                item.user?.code ?: ""
            )
        )
        // When is_holder is 0, the tag gets a transparent background and empty text. When it is 1,
        // the tag gets the manager background and the take_charge label. Any other value changes
        // nothing, so the view keeps whatever it last showed.
        if (item.is_holder==0){
            holder.getView<TextView>(R.id.iv_tag).setBackgroundResource(BaseR.color.transparent)
            holder.getView<TextView>(R.id.iv_tag).text = ""
        } else if (item.is_holder==1){
            holder.getView<TextView>(R.id.iv_tag).setBackgroundResource(R.drawable.shape_r6_room_manager_ower_bg)
            holder.getView<TextView>(R.id.iv_tag).text = context.getString(BaseR.string.take_charge)
        }

    }
}
