/*
 * Binds ranking entries into list rows. Each row gets a background chosen by rankType and a click
 * listener. When the entry is non-null, the row is also filled with rank, code, avatar, decorated
 * name and formatted score.
 */
package live.vopa.room.ranking

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.room.R
import unnamed.RankingUserClickListener

class RoomRankingAdapter(layoutResId: Int = R.layout.room_rv_item_ranking_list, data: MutableList<CharmRankingResp.ListsBean?>? = null
) :
    BaseQuickAdapter<CharmRankingResp.ListsBean?, BaseViewHolder>(layoutResId, data
    ) {
        
    /**
     * CHARM_TYPE (0) selects the charm background and any other value selects the wealth
     * background; set it before rows bind so every row matches.
     */
    var rankType: Int = 0

    override fun convert(holder: BaseViewHolder, item: CharmRankingResp.ListsBean?) {
        // The background and click listener are applied even for a null item, so such a row still
        // takes the current ranking style.
        val bgResId = if (rankType == CHARM_TYPE) {
            R.drawable.bg_room_rank_list_charm
        } else {
            R.drawable.bg_room_rank_list_wealth
        }
        holder.itemView.setBackgroundResource(bgResId)

        if (item != null) {
            holder.setText(R.id.tv_no, item.rank.toString())

            val userCodeView = holder.getView<UserCodeView>(R.id.tv_code)
            userCodeView.setCode(item.displayCode, item.isGoodNumber)

            val avatarView = holder.getView<ImageView>(R.id.riv_avatar)
            ImageLoader.loadImageWithDefaults(avatarView, item.head_picture, 4)

            // Evaluates to null when special or nickname_special is absent, and the name is then
            // passed a null material.
            val materialUrl = item.special
                ?.nickname_special
                ?.material
            holder.getView<DecorationTextView>(R.id.tv_name)
                .setData(item.nickname, materialUrl, 0)

            // Makes tv_charm visible before setting its text.
            holder.setGone(R.id.tv_charm, false)
            holder.setText(R.id.tv_charm, item.number_format)
        }

        // The listener receives the item even when it is null.
        holder.itemView.setOnClickListener(
            RankingUserClickListener(item, 0)
        )
    }


    companion object {
        const val CHARM_TYPE = 0
    }
}
