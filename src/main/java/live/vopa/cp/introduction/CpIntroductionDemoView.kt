package live.vopa.cp.introduction

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** The CP introduction's demo: the (animated) image at the benefits link. */
class CpIntroductionDemoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** Loads [url]; [onLoaded] runs once the image shows, not on failure. */
    fun load(url: String?, onLoaded: () -> Unit) {
        if (url.isNullOrBlank()) {
            release()
            return
        }
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoaded()
                return false
            }
        }).into(this)
    }

    /** Stops the demo and frees its image. */
    fun release() {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }
}
