/*
 * Binds one record row per result entry: its creation time, a count wrapped in two localized
 * strings, and a nested three-column grid of that entry's gifts. Each bind builds a new layout
 * manager and a new CrystalRecordItemAdapter, so every row owns its inner list.
 */
package live.vopa.game.crystal.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import live.vopa.base.R.string
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalResultListResult

import unnamed.ResUtils

class CrystalRecordAdapter(
    layoutResId: Int,
    data: MutableList<CrystalResultListResult?>? = null
) : BaseQuickAdapter<CrystalResultListResult?, BaseViewHolder>(
    layoutResId,
    data
) {
    override fun convert(holder: BaseViewHolder, item: CrystalResultListResult?) {
        // A null item or a null createdAt prints "0", so the time field is never blank.
        holder.setText(R.id.tvTime, "${item?.createdAt ?: 0}")
        holder.setText(
            R.id.tvCount,
            "${ResUtils.getString(string.response)}${item?.count ?: 0}${ResUtils.getString(string.times)}"
        )
        val recyclerView = holder.getView<RecyclerView>(R.id.rvView)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = CrystalRecordItemAdapter(R.layout.crystal_moka_game_record_item_view)
        recyclerView.adapter = adapter
        adapter.setNewInstance(item?.gifts as MutableList<CrystalResultListResult.GiftsDTO>?)
    }
}
