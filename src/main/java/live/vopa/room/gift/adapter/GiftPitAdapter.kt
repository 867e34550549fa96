/*
 * Binds each seat of a room into a gift-recipient picker cell and reports which seats are chosen.
 * Selection is read from selectedUserIds, a set keyed by user_id that the adapter's owner supplies
 * and changes; convert only reads it, so rows must be rebound after the set changes. cpMode
 * switches every cell to a nickname-only look with no seat badge. getSelectedNumbers walks the
 * adapter data in list order and joins the seat numbers of the selected users.
 */
package live.vopa.room.gift.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.R as CoreR
import live.vopa.room.R
import unnamed.bindText

class GiftPitAdapter(
    layoutResId: Int,
    data: MutableList<RoomUpWheatSeatBean?>? = null
) : BaseQuickAdapter<RoomUpWheatSeatBean?, BaseViewHolder>(layoutResId, data) {

    /**
     * Must be assigned before the first bind or getSelectedNumbers call, because reading a
     * lateinit property earlier throws.
     */
    lateinit var selectedUserIds: LinkedHashSet<String>

    var cpMode = false

    override fun convert(helper: BaseViewHolder, item: RoomUpWheatSeatBean?) {
        val avatarView = helper.getView<ImageView>(R.id.civ_avatar)
        ImageLoader.loadImageWithDefaults(
            avatarView,
            item?.user?.avatar.orEmpty(),
            6
        )

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivStatus = helper.getView<ImageView>(R.id.iv_owner_status)
        val sivBg = helper.getView<ShapeableImageView>(R.id.iv_bg)

        val userId = item?.user_id
        // A null seat, or a seat without user_id, never counts as selected.
        val isSelect = userId != null && selectedUserIds.contains(userId)
        val isOwner = item?.user?.isRoomHost == true

        val cpName = helper.getView<TextView>(R.id.tv_cp_recipient_name)
        cpName.isVisible = cpMode
        if (cpMode) {
            cpName.bindText(item?.user?.nickname.orEmpty())
        }
        helper.itemView.contentDescription = if (cpMode) item?.user?.nickname else null
        helper.itemView.isSelected = isSelect
        sivBg.setStrokeColorResource(
            if (isSelect) CoreR.color.ffc844 else CoreR.color.c0c0c2
        )

        // Every path sets the visibility of both status views because holders are recycled;
        // leaving one untouched would keep the previous seat's badge.
        if (cpMode) {
            tvStatus.isVisible = false
            ivStatus.isVisible = false
            return
        }

        if (isOwner) {
            tvStatus.isVisible = false
            ivStatus.isVisible = true
            ivStatus.setImageResource(
                if (isSelect) R.drawable.ic_gift_select_owner
                else R.drawable.ic_gift_unselect_owner
            )
        } else {
            ivStatus.isVisible = false
            // Seat "0" keeps its space but shows no number.
            tvStatus.isInvisible = item?.number == "0"
            tvStatus.text = item?.number.orEmpty()
            tvStatus.setTextColor(context.getColor(CoreR.color._342407))
            tvStatus.setBackgroundResource(
                if (isSelect) CoreR.drawable.shape_oval_ffc844
                else CoreR.drawable.shape_oval_c0c0c2
            )
        }
    }

    /**
     * Example: with seats numbered 1, 2 and 3 and the users of 1 and 3 selected, the result is
     * "1,3". The comma is added only once something has been written, and no selection gives an
     * empty string.
     */
    fun getSelectedNumbers(): String {
        return buildString {
            data.orEmpty().forEach { item ->
                if (item != null && item.user_id?.let { selectedUserIds.contains(it) } == true) {
                    if (isNotEmpty()) {
                        append(",")
                    }
                    append(item.number)
                }
            }
        }
    }
}
