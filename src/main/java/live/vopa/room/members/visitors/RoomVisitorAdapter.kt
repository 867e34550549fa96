/*
 * Binds each visitor bean to one list row: the decorated avatar, the nickname with marquee and
 * special styling, the visit time and the user code view.
 */
package live.vopa.room.members.visitors

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomVisitorBean
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.room.R

class RoomVisitorAdapter(
    layoutId: Int, items: MutableList<RoomVisitorBean>? = null
) : BaseQuickAdapter<RoomVisitorBean, BaseViewHolder>(layoutId, items) {

    override fun convert(helper: BaseViewHolder, item: RoomVisitorBean) {
        // If special is null, both nested lookups yield null and null decoration data is passed
        // on.
        helper.getView<DecorationAvatarView>(R.id.civ).setData1(item?.head_picture,item?.special?.avatarSpecial)
        helper.getView<DecorationTextView>(R.id.tv_user_nickname).run {
            this.setMarqueeText(item?.nickname)
            this.setData(
                item?.nickname,
                item?.special?.nickname_special?.material,
                0
            )
        }
        helper.setText(R.id.tv_time,item?.visitor_time)

        helper.getView<UserCodeView>(R.id.user_code_view).run {
            // The comparison == true turns a null isGoodNumber into false, so only an explicit
            // true marks the code as a good number.
            setCode(item?.getDisplayCode(),item?.isGoodNumber==true)
        }
    }

}
