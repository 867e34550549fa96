package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * R8 merged capture-free objects under this name. Its roles: the picture selector's image engine
 * (album covers, grid cells and previews load through Glide), and the quick real-name form's captcha
 * confirmation (CaptchaDialog2's listener), which has nothing left to do: the captcha page itself
 * sends the SMS code, and the dialog closes on its own.
 */
class ViewFilter : ImageEngine, StringCallback {
    override fun onResult(txt: String?) = Unit

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).resumeRequests()
    }
}
