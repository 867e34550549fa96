/*
 * Binds each MineButton to a row whose root is cast to ConstraintLayout. The item's title string
 * resource becomes the text, and its icon resource is drawn at the start side of the same
 * TextView.
 */
package live.vopa.me.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.MineButton
import live.vopa.me.R
import unnamed.BindingViews as AppUtils4
import unnamed.ErrorLogger

class MineAdapter(
    layoutResId: Int,
    data: MutableList<MineButton>? = null
) : BaseQuickAdapter<MineButton, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MineButton) {

        val view =holder.itemView

        // If the imageView or textView child is missing, the logged error names the resource ID
        // and binding returns early. The row is then left unbound and no exception is thrown.
        var imageView = AppUtils4.findChildViewById(R.id.imageView,view) as ImageView?
        if (imageView == null) {
            ErrorLogger.logError("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView))
            return
        }
        val vm = view as ConstraintLayout
        var textView = AppUtils4.findChildViewById(R.id.textView,view) as TextView?
        if (textView == null) {
            ErrorLogger.logError("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
            return
        }

        textView.text = textView.context.getString(item.title)
        // Relative placement puts the icon at the start edge, so it moves to the right in
        // right-to-left layouts. Intrinsic bounds keep the drawable's own size.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            textView.context.getDrawable(item.resourceId),
            null, null, null
        )

    }

}
