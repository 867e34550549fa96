package unnamed

import android.content.Context
import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image engine: album covers, grid cells and previews through Glide. */
object ImageEngineProvider {
    @JvmStatic
    fun get(@Suppress("UNUSED_PARAMETER") context: Context): ImageEngine = ViewFilter()

    @JvmStatic
    fun create(context: Context): ImageEngine = get(context)
}
