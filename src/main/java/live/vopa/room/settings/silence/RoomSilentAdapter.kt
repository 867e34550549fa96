/*
 * Binds each row of a room's muted-user list: the avatar and nickname with their decorations, the
 * formatted user code, and four tappable views. Taps go to one stored listener, along with this
 * adapter, the row's bean and its holder. A row with a null bean still gets avatar and nickname
 * data but is not given the ID text or any new click handlers.
 */
package live.vopa.room.settings.silence

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.RoomSilentBean
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.R as CoreUiR
import live.vopa.room.R
import unnamed.RoomSilentClickListener

class RoomSilentAdapter(layoutResId: Int, data: MutableList<RoomSilentBean?>? = null) :
    BaseQuickAdapter<RoomSilentBean?, BaseViewHolder>(layoutResId, data) {

    /**
     * 点击监听
     */
    private var clickListener: RoomSilentClickListener? = null

    /**
     * 设置点击监听
     */
    fun setInterface(clickListener: RoomSilentClickListener) {
        // This only delegates to setOnClickListener, so either call replaces the one stored
        // listener.
        setOnClickListener(clickListener)
    }

    override fun convert(holder: BaseViewHolder, item: RoomSilentBean?) {
        // Avatar and nickname are bound before the null check, so a null item passes null values
        // to setData1 and setData.
        holder.getView<DecorationAvatarView>(R.id.civ)
            .setData1(item?.head_picture, item?.special?.avatarSpecial)
        holder.getView<DecorationTextView>(R.id.tv_user_nickname)
            .setData(item?.nickname, item?.special?.nickname_special?.material, 0)
        if (item != null) {
            holder.setText(
                R.id.tv_user_id,
                context.getString(
                    CoreUiR.string.core_ui_id_with_value_format,
                    item.user_code.toString()
                )
            )

            /**
             * 解除禁言
             */
            holder.getView<TextView>(R.id.release_silent_tv).setOnClickListener {
                // The listener is read when the tap happens, not at bind time. A listener set
                // after binding still gets taps, and if none is set the tap does nothing.
                clickListener?.clickReleaseSilent(this, item, holder)
            }
            /**
             * 点击头像
             */
            holder.getView<DecorationAvatarView>(R.id.civ).setOnClickListener {
                clickListener?.clickAvatar(this, item, holder)
            }
            /**
             * 点击昵称
             */
            holder.getView<TextView>(R.id.tv_user_nickname).setOnClickListener {
                clickListener?.clickNickname(this, item, holder)
            }
            /**
             * 点击ID
             */
            holder.getView<TextView>(R.id.tv_user_id).setOnClickListener {
                clickListener?.clickCopyId(this, item, holder)
            }
        }
    }

    /**
     * 点击监听
     */
    fun setOnClickListener(l: RoomSilentClickListener) {
        // Only one listener is kept, and a later call overwrites the earlier one.
        this.clickListener = l
    }

}
