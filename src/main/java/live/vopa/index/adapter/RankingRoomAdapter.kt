/*
 * Binds room ranking rows. convert verifies that ten required child views exist and logs the first
 * missing id through ErrorLogger. When all are present, it picks a background from rankType and,
 * for a non-null item, fills in the rank, room name, formatted room code, cover image and total
 * price. The row click is always handed to RoomRankClickListener, even when the item is null.
 * Views are only located during the checks; the actual binding reaches them again by id through
 * the holder.
 */
package live.vopa.index.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.R as BaseR
import live.vopa.base.bean.RoomRankBean
import live.vopa.core.ui.R as CoreUiR
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import unnamed.AppUtils4
import unnamed.ErrorLogger
import unnamed.RoomRankClickListener

/**
 * 房间排行榜适配器
 */
class RankingRoomAdapter : BaseQuickAdapter<RoomRankBean?,BaseViewHolder> {

    companion object {
        const val TYPE_ROOM = 0
    }

    /**
     * Same mapping as in RankingAdapter: 0 gives the room background, 1 charm, 2 wealth, and any
     * other value charm.
     */
    var rankType = TYPE_ROOM

    /**
     * Not all of the required views are written by this method. Views such as avatar_container and
     * iv_avatar_frame are only checked for presence.
     */
    override fun convert(firstTabHolder: BaseViewHolder, item: RoomRankBean?) {
        val itemView = firstTabHolder.itemView
        // 依次校验必需的子 View，缺失时报告缺失的 ID
        var missingId = R.id.avatar_container
        // Each step assigns missingId before its lookup. The first null result drops out of the
        // nested checks to the error log with that id's resource name.
        if (AppUtils4.findChildViewById(missingId, itemView) as FrameLayout? != null) {
            missingId = R.id.iv_avatar_frame
            if (AppUtils4.findChildViewById(missingId, itemView) as ImageView? != null) {
                missingId = R.id.ll_rank
                if (AppUtils4.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                    missingId = R.id.ll_score
                    if (AppUtils4.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                        missingId = R.id.moneyTv
                        if (AppUtils4.findChildViewById(missingId, itemView) as TextView? != null) {
                            missingId = R.id.rank_room_score_content
                            if (AppUtils4.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                                missingId = R.id.riv_avatar
                                if (AppUtils4.findChildViewById(missingId, itemView) as ShapeableImageView? != null) {
                                    missingId = R.id.tv_code
                                    if (AppUtils4.findChildViewById(missingId, itemView) as TextView? != null) {
                                        missingId = R.id.tv_name
                                        if (AppUtils4.findChildViewById(missingId, itemView) as TextView? != null) {
                                            missingId = R.id.tv_no
                                            if (AppUtils4.findChildViewById(missingId, itemView) as TextView? != null) {
                                                // This is a hard cast: a root of another type throws
                                                // instead of being logged.
                                                val rlContainer = itemView as ConstraintLayout

                                                rlContainer.setBackgroundResource(
                                                    when (rankType) {
                                                        0 -> R.drawable.rank_bg_user_list_room
                                                        1 -> R.drawable.rank_bg_user_list_charm
                                                        2 -> R.drawable.rank_bg_user_list_wealth
                                                        else -> R.drawable.rank_bg_user_list_charm
                                                    }
                                                )

                                                // When the item is null, only the background and
                                                // click listener change. The texts and image keep
                                                // their previous contents.
                                                item?.let { bean ->
                                                    val rank = bean.rank
                                                    // A positive rank is shown as it is. Otherwise the
                                                    // label is the item's list position plus 7; for
                                                    // example, a null or zero rank at position 2 shows
                                                    // "9".
                                                    firstTabHolder.setText(
                                                        R.id.tv_no,
                                                        if (rank != null && rank > 0) rank.toString() else (getItemPosition(bean) + 7).toString()
                                                    )

                                                    firstTabHolder.setText(R.id.tv_name, bean.user_room?.room_name)
                                                    // A missing room code becomes an empty string, so
                                                    // the format string is still filled rather than
                                                    // getting a null argument.
                                                    firstTabHolder.setText(
                                                        R.id.tv_code,
                                                        context.getString(
                                                            CoreUiR.string.core_ui_id_with_value_format,
                                                            bean.user_room?.room_code ?: ""
                                                        )
                                                    )

                                                    val rivAvatar = firstTabHolder.getView<ShapeableImageView>(R.id.riv_avatar)
                                                    val cover = bean.user_room?.cover_picture

                                                    // Null and empty cover URLs both fall back to the
                                                    // launcher round icon. Without this branch, the
                                                    // recycled view could keep another room's cover.
                                                    if (cover.isNullOrEmpty()) {
                                                        rivAvatar.setImageResource(BaseR.mipmap.ic_launcher_round)
                                                    } else {
                                                        // The URL is read again from the bean here. The
                                                        // non-empty check above guarantees it is present.
                                                        ImageLoader.loadImageWithDefaults(
                                                            rivAvatar,
                                                            bean.user_room?.cover_picture,
                                                            4,
                                                        )
                                                    }

                                                    // A missing total falls back to an empty string,
                                                    // which clears any text left from a recycled row.
                                                    firstTabHolder.setText(R.id.moneyTv, bean.totalPriceSumFormat ?: "")
                                                }

                                                // The listener receives the nullable item and the
                                                // constant 1, and it is set whether or not the item
                                                // is null.
                                                firstTabHolder.itemView.setOnClickListener(RoomRankClickListener(item, 1))
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a check fails, because the success path returns right after setting
        // the click listener.
        ErrorLogger.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * With no arguments, the adapter uses index_item_rank_room and starts with no initial data.
     */
    constructor(
        layoutResId: Int = R.layout.index_item_rank_room,
        data: MutableList<RoomRankBean?>? = null
    ) : super(layoutResId, data)
}
