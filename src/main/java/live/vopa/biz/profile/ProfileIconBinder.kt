/*
 * Loads image URLs into ImageViews through ImageLoader for profile screens. Fixed slots take one
 * URL each by position. The two label-icon binders resize a container's children to match its
 * non-blank URLs: they reuse existing ImageViews, clear and remove extra ones, and give each icon
 * a fixed height with wrap-content width. The LinearLayout version spaces icons with start
 * margins, while the ViewGroup version uses end margins, and only when the child's params support
 * margins.
 */
package live.vopa.biz.profile

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import live.vopa.core.ui.R
import live.vopa.core.ui.image.ImageLoader

/**
 * Views beyond the URL list get null: with three views and two URLs, the third view is passed
 * null.
 */
fun bindProfileImageSlots(views: List<ImageView>, urls: List<String?>) {
    views.forEachIndexed { index, view ->
        ImageLoader.loadImage(view, urls.getOrNull(index)?.trim())
    }
}

fun LinearLayout.bindProfileLabelIcons(
    urls: List<String?>,
    iconHeight: Int = resources.getDimensionPixelSize(R.dimen.dp_14),
    gap: Int = resources.getDimensionPixelSize(R.dimen.dp_8),
) {
    // Null and blank entries are dropped, so [" a ", "", null] yields one icon "a", and the
    // container is hidden when none remain.
    val validUrls = urls.mapNotNull { url -> url?.trim()?.takeIf { it.isNotEmpty() } }
    visibility = if (validUrls.isEmpty()) View.GONE else View.VISIBLE

    // Trims from the end, loading null into each removed ImageView first; every remaining child
    // must be an ImageView, since the loop below casts each one.
    while (childCount > validUrls.size) {
        val child = getChildAt(childCount - 1)
        if (child is ImageView) {
            ImageLoader.loadImage(child, null)
        }
        removeViewAt(childCount - 1)
    }

    while (childCount < validUrls.size) {
        val imageView = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        addView(imageView)
    }

    validUrls.forEachIndexed { index, url ->
        val imageView = getChildAt(index) as ImageView
        // Existing LinearLayout params are kept and modified; any other or missing params are
        // replaced.
        val params = (imageView.layoutParams as? LinearLayout.LayoutParams)
            ?: LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                iconHeight,
            )
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = iconHeight
        // Example: three icons with an 8 px gap get start margins 0, 8, 8.
        params.marginStart = if (index == 0) 0 else gap
        imageView.layoutParams = params
        ImageLoader.loadImage(imageView, url)
    }
}

/**
 * Binds the three level icons by position and binds the cp label only when a cp view is passed.
 */
fun bindProfileLevelImages(
    vipView: ImageView,
    wealthView: ImageView,
    charmView: ImageView,
    vipIconUrl: String?,
    wealthIconUrl: String?,
    charmIconUrl: String?,
    cpView: ImageView? = null,
    cpLabelUrl: String? = null,
) {
    bindProfileImageSlots(
        views = listOf(vipView, wealthView, charmView),
        urls = listOf(vipIconUrl, wealthIconUrl, charmIconUrl),
    )
    if (cpView != null) {
        ImageLoader.loadImage(cpView, cpLabelUrl?.trim())
    }
}

fun ViewGroup.bindWrappingProfileLabelIcons(
    urls: List<String?>,
    iconHeight: Int = resources.getDimensionPixelSize(R.dimen.dp_14),
    gap: Int = resources.getDimensionPixelSize(R.dimen.dp_5),
) {
    val validUrls = urls.mapNotNull { url -> url?.trim()?.takeIf { it.isNotEmpty() } }
    visibility = if (validUrls.isEmpty()) View.GONE else View.VISIBLE

    // Same trimming as the LinearLayout version; all children must be ImageViews for the cast
    // below.
    while (childCount > validUrls.size) {
        val child = getChildAt(childCount - 1)
        if (child is ImageView) {
            ImageLoader.loadImage(child, null)
        }
        removeViewAt(childCount - 1)
    }

    while (childCount < validUrls.size) {
        val imageView = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        addView(imageView)
    }

    validUrls.forEachIndexed { index, url ->
        val imageView = getChildAt(index) as ImageView
        // Existing params of any type are reused; a freshly made ViewGroup.LayoutParams has no
        // margins, so the margin block below is skipped for it.
        val params = imageView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            iconHeight,
        )
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = iconHeight
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginStart = 0
            // Example: three icons with a 5 px gap get end margins 5, 5, 0, and start margins are
            // reset to 0.
            params.marginEnd = if (index == validUrls.lastIndex) 0 else gap
        }
        imageView.layoutParams = params
        ImageLoader.loadImage(imageView, url)
    }
}
