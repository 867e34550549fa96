/*
 * Couples a VopaBanner's autoplay and item clicks to a lifecycle. onStart attaches an event
 * observer to the banner's view-tree owner, or to the fallback, and every event on that owner
 * re-evaluates autoplay. onStop pauses, and onDestroy detaches the observer and empties the banner
 * and its grid views. Autoplay runs only while resumed with more than one item, and this class
 * only reads and clears items and gridViews.
 */
package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import android.widget.ImageView
import live.vopa.core.ui.image.ImageLoader
import androidx.lifecycle.findViewTreeLifecycleOwner
import live.vopa.core.ui.widget.MultimediaGridView
import live.vopa.core.ui.widget.VopaBanner

class VopaBannerLifecycleObserver(
    val banner: VopaBanner,
    val fallbackOwner: LifecycleOwner,
    val config: (Any?) -> kotlin.Unit,
) : DefaultLifecycleObserver {
    /**
     * A single instance is kept so the same observer can be removed from the old owner when the
     * owner changes.
     */
    val observer = LifecycleEventObserver { _, _ -> setAutoPlay(isResumed()) }
    val gridViews = linkedSetOf<MultimediaGridView>()
    var owner: LifecycleOwner? = null
    var items: List<BannerItem>? = null

    init {
        banner.visibility = View.GONE
        // A tapped page reaches config only while resumed.
        banner.setOnBannerItemClickListener { _, item, _, _ -> if (isResumed()) config(item.data) }
        banner.setImageLoader { _, item, view -> (view as? ImageView)?.let { ImageLoader.loadImage(it, item.imageUrl?.toString()) } }
    }

    /**
     * Before the first onStart and after onDestroy, owner is null, so the fallback owner's state
     * decides.
     */
    fun isResumed(): Boolean = (owner ?: fallbackOwner).lifecycle.currentState
        .isAtLeast(Lifecycle.State.RESUMED)

    fun setAutoPlay(enabled: Boolean) {
        gridViews.forEach { it.autoPlayPag = enabled }
        // A null items counts as 0, so null items or a single item while resumed still calls
        // stopAutoPlay.
        if (enabled && (items?.size ?: 0) > 1) {
            banner.startAutoPlay()
        } else {
            banner.stopAutoPlay()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        val resolvedOwner = banner.findViewTreeLifecycleOwner() ?: fallbackOwner
        // The identity check skips re-registering when each start resolves the same owner, so the
        // event observer is attached at most once.
        if (this.owner !== resolvedOwner) {
            this.owner?.lifecycle?.removeObserver(observer)
            this.owner = resolvedOwner
            resolvedOwner.lifecycle.addObserver(observer)
        }
        setAutoPlay(isResumed())
    }

    override fun onStop(owner: LifecycleOwner) {
        setAutoPlay(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.owner?.lifecycle?.removeObserver(observer)
        this.owner = null
        setAutoPlay(false)
        gridViews.forEach {
            it.setOnItemClickListener(null)
            it.clear()
        }
        gridViews.clear()
        banner.setOnBannerItemClickListener { _, _, _, _ -> }
        // Replace the loader with a no-op so no images are loaded after destruction
        banner.setImageLoader { _, _, _ -> }
        banner.setBannerItems(emptyList())
        items = null
    }
}
