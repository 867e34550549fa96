/*
 * Binds leaderboard rows. Positions 0, 1 and 2 get their own background, avatar stroke, gift strip
 * and text colours, and they hide the rank number. Every later row shows its 1-based rank on a
 * shared style. Each row holds a nested RecyclerView of gifts whose CrystalRankItemAdapter is
 * reused across rebinds and receives the row position, so gift tiles match the row's rank styling.
 */
package live.vopa.game.crystal.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalRankListResult
import unnamed.CoroutineLauncher
import unnamed.hide
import unnamed.show

class CrystalRankAdapter(
    res: Int,
    data: MutableList<Any?>? = null,
) : BaseQuickAdapter<Any?, BaseViewHolder>(
    res,
    data,
) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items must be CrystalRankListResult or null; any other type throws here.
        item as CrystalRankListResult?
        val rvItemView: RecyclerView = helper.getView(R.id.rvView)
        val headView: ShapeableImageView = helper.getView(R.id.head_iv)
        // The position comes from looking the item up in the adapter's data, not from the holder.
        if (getItemPosition(item) == 0) {
            // Every branch sets visibility, background, stroke and both text colours. A recycled
            // holder keeps whatever the previous row set, so leaving out any of these carries
            // styles over between rows.
            helper.setGone(R.id.tv_number,true)
            helper.setBackgroundResource(
                R.id.background_iv,
                live.vopa.base.R.mipmap.crystal_rank_top1
            )
            headView.strokeColor =
                context.resources.getColorStateList(live.vopa.base.R.color.color_d9b45f)
            rvItemView.setBackgroundResource(live.vopa.base.R.drawable.bg_r8_d9b45f_bg)
            helper.setTextColor(
                R.id.tv_name,
                context.resources.getColor(live.vopa.base.R.color.color_674D10)
            )
            helper.setTextColor(
                R.id.tv_sign,
                context.resources.getColor(live.vopa.base.R.color.color_674D10)
            )
        } else if (getItemPosition(item) == 1) {
            helper.setGone(R.id.tv_number,true)
            helper.setBackgroundResource(
                R.id.background_iv,
                live.vopa.base.R.mipmap.crystal_rank_top2
            )
            headView.strokeColor =
                context.resources.getColorStateList(live.vopa.base.R.color.color_d3d6e6)
            rvItemView.setBackgroundResource(live.vopa.base.R.drawable.bg_r8_afafaf_bg)
            helper.setTextColor(
                R.id.tv_name,
                context.resources.getColor(live.vopa.base.R.color.color_3D3D3D)
            )
            helper.setTextColor(
                R.id.tv_sign,
                context.resources.getColor(live.vopa.base.R.color.color_3D3D3D)
            )
        } else if (getItemPosition(item) == 2) {
            helper.setGone(R.id.tv_number,true)
            helper.setBackgroundResource(
                R.id.background_iv,
                live.vopa.base.R.mipmap.crystal_rank_top3
            )
            headView.strokeColor =
                context.resources.getColorStateList(live.vopa.base.R.color.color_f8ccac)
            rvItemView.setBackgroundResource(live.vopa.base.R.drawable.bg_r8_ad8e67_bg)
            helper.setTextColor(
                R.id.tv_name,
                context.resources.getColor(live.vopa.base.R.color.color_5B3606)
            )
            helper.setTextColor(
                R.id.tv_sign,
                context.resources.getColor(live.vopa.base.R.color.color_5B3606)
            )
        } else {
            // Rows past the top three show their rank. Position 3, for example, shows "4".
            helper.setGone(R.id.tv_number,false)
            helper.setText(R.id.tv_number, "" + (getItemPosition(item) + 1))
            helper.setBackgroundResource(
                R.id.background_iv,
                live.vopa.base.R.mipmap.crystal_rank_top_bg
            )
            headView.strokeColor =
                context.resources.getColorStateList(live.vopa.base.R.color.color_301a59)
            rvItemView.setBackgroundResource(live.vopa.base.R.drawable.bg_r8_6f5699_bg)
            helper.setTextColor(
                R.id.tv_name,
                context.resources.getColor(live.vopa.base.R.color.white)
            )
            helper.setTextColor(
                R.id.tv_sign,
                context.resources.getColor(live.vopa.base.R.color.white)
            )
        }

        ImageLoader.loadImageWithFallback(helper.getView<ImageView>(R.id.head_iv),item?.headPicture, null)
        helper.setText(R.id.tv_name, item?.nickname)
        // For example, luckyCount 5 and luckyCoin 300 give emitting_light + "5" + times + " " +
        // gift_value_worth + "300". Null counts show as 0.
        helper.setText(
            R.id.tv_sign,
            CoroutineLauncher.getString(live.vopa.base.R.string.emitting_light) + (item?.luckyCount
                ?: 0) + CoroutineLauncher.getString(live.vopa.base.R.string.times) + " " +
                CoroutineLauncher.getString(live.vopa.base.R.string.gift_value_worth) + (item?.luckyCoin
                ?: 0)
        )

        // This is the same view as rvItemView above, fetched again.
        val rvItemView1: RecyclerView = helper.getView(R.id.rvView)

        // Only an empty list hides the strip and returns early. A null gifts list does not equal
        // 0, so it falls through and the strip stays shown with null data.
        if (item?.gifts?.size == 0) {
            rvItemView1.hide()
            return
        } else {
            rvItemView1.show()
        }
         (rvItemView1.adapter as? CrystalRankItemAdapter)?.also {
            // The position is set before the new data, so the rebind that setNewInstance triggers
            // already uses this row's tile background.
            it.position = getItemPosition(item)
            it.setNewInstance(item?.gifts?.toMutableList<Any>())
        } ?: CrystalRankItemAdapter(
            R.layout.crystal_moka_game_rank_item_view,
             null
        ).also {
            it.position = getItemPosition(item)
            rvItemView1.adapter = it
            it.setNewInstance(item?.gifts?.toMutableList<Any>())
        }

    }
}
