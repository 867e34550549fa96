/*
 * Binds a friend row with nickname, signature, avatar and a selection checkbox that reflects the
 * item's isChecked value.
 */
package live.vopa.base.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import live.vopa.base.bean.FriendListResp
import live.vopa.core.ui.image.ImageLoader
import unnamed.FriendCheckListener
import unnamed.OnCheckedChangedListener

class FriendListAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as FriendListResp.Friend
        helper.setText(R.id.tv_nickname, item.nickname)
        helper.setText(R.id.tv_sign, item.signature)
        ImageLoader.loadImageWithDefaults(helper.getView(R.id.civ_avatar), item.head_picture, 6)
        // The old listener is removed before setChecked, so restoring the state on a recycled view
        // does not fire the listener of the row that used it before. A listener tied to this item
        // is then attached.
        helper.getView<CheckBox>(R.id.cb_at_status)
            .setOnCheckedChangeListener(null)
        helper.getView<CheckBox>(R.id.cb_at_status)
            .setChecked(item.isChecked)
        helper.getView<CheckBox>(R.id.cb_at_status)
            .setOnCheckedChangeListener(FriendCheckListener(this, item))
    }

    fun setOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener?) {
    }

    companion object {
        const val defaultViewType = 0
    }
}
