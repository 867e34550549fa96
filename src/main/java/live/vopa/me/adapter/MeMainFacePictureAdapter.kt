/*
 * Binds a grid of face pictures in which an entry may be an add placeholder. The item's isAdd flag
 * picks the branch: placeholder cells show only the add icon, and picture cells show the image
 * with a remove button.
 */
package live.vopa.me.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.me.R
import com.bumptech.glide.request.RequestOptions
import unnamed.FacePictureBean
import unnamed.ViewUtils

class MeMainFacePictureAdapter(
    layoutResId: Int,
    data: MutableList<FacePictureBean>?
) : BaseQuickAdapter<FacePictureBean, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: FacePictureBean) {
        // 判断当前项是否为添加
        if (item.isAdd) {
            // Hiding the picture and the remove icon here undoes state left over from a recycled
            // picture cell.
            holder.setGone(R.id.ivFacePic, true)
            val mRemovePic: View = holder.getView(R.id.ivRemovePic)
            ViewUtils.hide(mRemovePic)

            val mAdd: View = holder.getView(R.id.ivAdd)
            ViewUtils.show(mAdd)

        } else {
            // The add icon is hidden first so that a cell reused from the placeholder never shows
            // both controls.
            val mAdd: View = holder.getView<View>(R.id.ivAdd)
            ViewUtils.hide(mAdd)

            val mRemovePic: View = holder.getView<View>(R.id.ivRemovePic)
            ViewUtils.show(mRemovePic)

            holder.setGone(R.id.ivFacePic, false)
            val imageView = holder.getView<ShapeableImageView>(R.id.ivFacePic)
            // Glide loads the picture URL into the view, centred inside its bounds. Binding with
            // into(imageView) replaces any earlier request on that reused view, and
            // Glide.with(imageView) ties the load to the lifecycle of the screen holding the view.
            val request = Glide.with(imageView).load(item.picture.url)
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            request.centerInside()
                .into(imageView)
        }
    }

}
