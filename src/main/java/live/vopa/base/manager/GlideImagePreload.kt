package live.vopa.base.manager

import com.bumptech.glide.Glide
import unnamed.AppContextProvider

/** Loads the image at url into Glide's caches, so a float screen can show it without waiting. */
internal fun preloadGlideImage(url: String) {
    Glide.with(AppContextProvider.getContext()).load(url).preload()
}
