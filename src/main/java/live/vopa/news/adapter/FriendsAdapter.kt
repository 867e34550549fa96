/*
 * Binds friend entries: the nickname, the user code and the head picture in each row. The row and
 * the avatar get separate click handlers.
 */
package live.vopa.news.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.FriendListResp
import live.vopa.core.ui.image.ImageLoader
import live.vopa.news.R
import unnamed.FriendClickHandler

class FriendsAdapter protected constructor():
    BaseQuickAdapter<FriendListResp.Friend, BaseViewHolder>(0) {

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, t: FriendListResp.Friend) {
        // Both handlers wrap the same friend with different codes, 0 for the row and 1 for the
        // avatar, so the two taps can be told apart.
        holder.itemView.setOnClickListener(FriendClickHandler(t, 0))
        holder.getView<View>(R.id.riv_user_head).setOnClickListener(FriendClickHandler(t, 1))
        holder.setText(R.id.tv_nick_name, t.nickname)
        // user_code goes through toString because the text setter takes a CharSequence.
        holder.setText(R.id.tv_user_code, t.user_code.toString())
        ImageLoader.loadImageWithDefaults(holder.getView(R.id.riv_user_head), t.head_picture, 4)
    }
}
