package live.vopa.room.music

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.room.R
import unnamed.MusicEntry

class MusicWindowsListAdapter(
    layoutResId: Int = R.layout.room_rv_item_music_dialog_list,
    data: MutableList<Any>? = null
): BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    @JvmField var playingId = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so an item that is not a MusicEntry throws ClassCastException here.
        val music = item as MusicEntry
        holder.setText(R.id.tv_music_name, music.title ?: "")
            .setText(R.id.tv_music_singer_list, music.author ?: "")
            .setGone(R.id.iv_music_list_label_icon, music.songId != playingId)
            .setGone(R.id.iv_copyright, music.copyright != "0")
    }
}
