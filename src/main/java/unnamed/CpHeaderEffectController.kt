package unnamed

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The CP header's effect area for the lifetime of [owner] (the header's view): the cover image
 * and the effect player view. When the view goes, the cover is cleared and the player hidden.
 */
class CpHeaderEffectController(
    val effectCover: ImageView,
    val effectPlayer: View,
    owner: LifecycleOwner,
) : DefaultLifecycleObserver {
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        effectCover.setImageDrawable(null)
        effectPlayer.visibility = View.GONE
    }
}
