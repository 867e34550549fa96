/*
 * Binds each DynamicLike row with its nickname, like time and avatar, and makes the avatar
 * clickable through an ActionClickListener4 built from the row's data.
 */
package live.vopa.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.DynamicLike
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R
import unnamed.ActionClickListener4

/**
 * desc : dynamic likes adapter
 */
class DynamicLikeListAdapter(
    layoutResId: Int = R.layout.item_dynamic_like,
    data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    companion object {
        const val ZERO_VALUE = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be DynamicLike; anything else throws ClassCastException.
        val dynamic = item as DynamicLike
        //  nickname
        holder.setText(R.id.tv_nickname, dynamic.nickname)
        //  like time
        holder.setText(R.id.tv_time, dynamic.created_at)
        val civAvatar = holder.getView<ImageView>(R.id.civ_avatar)
        //  load avatar
        ImageLoader.loadImageWithDefaults(civAvatar, dynamic.head_picture, 6)
        // The same civ_avatar view as above, fetched again as a ShapeableImageView to attach the
        // click listener.
        holder.getView<ShapeableImageView>(R.id.civ_avatar).setOnClickListener(ActionClickListener4(dynamic, 9))
    }

}
