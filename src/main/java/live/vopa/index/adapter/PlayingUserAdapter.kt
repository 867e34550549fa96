/*
 * Shows one avatar per nullable RecommendRoomItemBean.RecommentUsers entry in a list of users in a
 * room. PlayingUserDiffCallback decides how list updates are diffed. convert first finds image_iv
 * inside the row. If that view is absent, it reports the missing resource name through ErrorLogger
 * instead of binding. RoomListAdapter keeps one instance of this adapter per row.
 */
package live.vopa.index.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import unnamed.AppUtils4
import unnamed.ErrorLogger
import unnamed.PlayingUserDiffCallback

class PlayingUserAdapter :
    BaseQuickAdapter<RecommendRoomItemBean.RecommentUsers?, BaseViewHolder>(R.layout.item_index_playing_user) {

    init {
        // The diff callback is set once at construction, so every later diff-based data update on
        // this adapter uses it.
        setDiffCallback(PlayingUserDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRoomItemBean.RecommentUsers?) {
        val itemView = holder.itemView
        val imageIv = R.id.image_iv
        // The lookup can return null, and that null is the only path to the error report below.
        val avatar = AppUtils4.findChildViewById(imageIv, itemView) as ShapeableImageView?

        if (avatar != null) {
            // 根布局必须是 ConstraintLayout
            itemView as ConstraintLayout
            // A null entry still counts as success: nothing is loaded, and the method returns
            // without logging.
            if (item != null) {
                ImageLoader.loadImageWithDefaults(
                    avatar,
                    item.avatar,
                    2,
                )
            }
            return
        }
        // The message is built from the resource entry name of image_iv, not its raw integer id,
        // so the log shows which view was missing.
        ErrorLogger.fail("Missing required view with ID: " + itemView.resources.getResourceName(imageIv))
    }
}
