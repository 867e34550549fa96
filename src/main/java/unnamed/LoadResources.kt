package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Shows the drawable or mipmap [resId] in [view] through Glide (animated images play too). */
fun loadResources(@DrawableRes resId: Int, view: ImageView) {
    Glide.with(view).load(resId).into(view)
}
