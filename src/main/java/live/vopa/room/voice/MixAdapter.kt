package live.vopa.room.voice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.VoiceBean
import live.vopa.room.R

/** The reverb (mix) presets of the room's sound dialog: each item shows its label. */
class MixAdapter(layoutResId: Int) : BaseQuickAdapter<VoiceBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: VoiceBean) {
        holder.setText(R.id.tv_voice_name, item.name.orEmpty())
    }
}
