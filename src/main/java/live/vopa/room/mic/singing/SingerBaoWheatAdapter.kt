/*
 * Binds one row of a seat list from a nullable RoomUpWheatSeatBean: the decorated avatar, the
 * styled nickname, today's gift coins in short form, a tv_bao_wheat view that is hidden for
 * singers, and a screen icon. Every field is read null-safely, so a null item still binds, with
 * the value text set to "0".
 */
package live.vopa.room.mic.singing

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.base.widget.ScreenIconView
import live.vopa.room.R

class SingerBaoWheatAdapter(layoutResId: Int = R.layout.room_singer_rv_item_bao_wheat, data: MutableList<RoomUpWheatSeatBean?>? = null)
    : BaseQuickAdapter<RoomUpWheatSeatBean?, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RoomUpWheatSeatBean?) {
        holder.getView<DecorationAvatarView>(R.id.room_item_head).setData1(
            item?.user?.avatar,item?.user?.special?.avatarSpecial
        )
        holder.getView<DecorationTextView>(R.id.tv_user_name)
            .setData(item?.user?.nickname,item?.user?.special?.nickname_special?.material, 0)

        // Values above 999 show in thousands with one decimal, e.g. "1530" gives 1.53 and shows
        // "1.5k". Values of 999 or less keep the original string, so "12.50" stays "12.50". Null,
        // empty or unparseable text shows "0". Locale.US keeps the decimal point as a dot.
        holder.setText(R.id.tv_value,
            (item?.user?.today_give_gift_coin?.takeIf { !it.isNullOrEmpty() }?.let { gift ->
                try {
                    val value = gift.toFloat()
                    if (value > 999) {
                        String.format(Locale.US, "%.1fk", value / 1000f)
                    } else {
                        gift
                    }
                } catch (e: Exception) {
                    "0"
                }
            } ?: "0")
        )
        // A null user or null flag counts as not a singer, so the view stays visible.
        holder.setGone(R.id.tv_bao_wheat,item?.user?.isSinger == true)
        holder.getView<ScreenIconView>(R.id.screen_icon_view).setData(item?.user)
    }
}
