package live.vopa.core.ui.image

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

/*
 * Kotlin call forms of the ImageLoader helpers: the receiver is the target view.
 * Flags are those of ImageLoader.loadImageWithDefaults (2: circle crop, 4: no animation).
 */

/** Circle-cropped still image, as avatars are shown. */
fun ImageView.loadImageWithDefaults(url: String?) = ImageLoader.loadImageWithDefaults(this, url, 6)

fun ImageView.loadImage(url: String?) = ImageLoader.loadImage(this, url)

fun ImageView.loadImage(url: String?, flags: Int) = ImageLoader.loadImageWithDefaults(this, url, flags)

fun ImageView.loadAvatar(url: String?) = ImageLoader.loadImageWithDefaults(this, url, 6)

fun ImageView.loadImageWithFallback(url: String?, fallback: RequestBuilder<*>?) =
    ImageLoader.loadImageWithFallback(this, url, fallback)

fun ImageView.loadImageWithPlaceholder(url: String?, placeholderRes: Int?) =
    ImageLoader.loadImageWithPlaceholder(this, url, placeholderRes)

fun ImageView.loadUrl(url: String?, placeholderRes: Int?) = ImageLoader.loadImageWithPlaceholder(this, url, placeholderRes)

/** Shows the url's image; null clears the view. */
fun ImageView.setImageUrl(url: String?) = ImageLoader.loadImageWithPlaceholder(this, url, null)
