/*
 * Binds one ranking row. Positions "1" to "3" get a medal background with empty text, and later
 * positions show the index on a transparent background. The index is matched as a string, so only
 * an exact "1", "2" or "3" picks a medal.
 */
package live.vopa.game.crystal.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import live.vopa.base.R.string
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalSort

import unnamed.ResUtils

//排序adapter
class CrystalSortAdapter protected constructor() : BaseQuickAdapter<CrystalSort.SortUser, BaseViewHolder>(0) {
    /**
     * The description shows a first-place string for index "1". Any other row joins a prefix
     * string with diff, or with nothing when diff is null.
     */
    override fun convert(holder: BaseViewHolder, item: CrystalSort.SortUser) {
        val sortView = holder.getView<TextView>(R.id.tvIndex)
        //区分展示前三
        when (item.index) {
            "1" -> {
                sortView.setBackgroundResource(R.mipmap.crystal_ic_sort_one)
                sortView.text = ""
            }

            "2" -> {
                sortView.setBackgroundResource(R.mipmap.crystal_ic_sort_two)
                sortView.text = ""
            }

            "3" -> {
                sortView.setBackgroundResource(R.mipmap.crystal_ic_sort_three)
                sortView.text = ""
            }

            else -> {
                // Clearing the background here stops a recycled holder from showing a medal left
                // over from a top-three row.
                sortView.setBackgroundColor(Color.TRANSPARENT)
                sortView.text = "${item.index ?: ""}"
            }
        }
        //名次描述
        holder.setText(
            R.id.tvSortDes,
            if (item.index == "1") ResUtils.getString(string.the_first_one) else ResUtils.getString(string.from_top_one) + (
                item.diff ?: ""
            )
        )
        //头像
        ImageLoader.loadImageWithDefaults(holder.getView<ImageView>(R.id.ivHeader), item.avatar, 6)
        //名字
        holder.setText(R.id.tvUserName, item.nickname)
    }
}
