package live.vopa.core.ui.widget

import android.widget.ImageView
import org.libpag.PAGScaleMode

/**
 * How [MultimediaGridView] fits media into a cell: [value] is the XML attribute value
 * (coreUiMultimediaScaleType), [scaleType] applies to images and [scaleMode] to PAG views.
 */
enum class MultimediaScaleType(
    @JvmField val value: Int,
    @JvmField val scaleType: ImageView.ScaleType,
    @JvmField val scaleMode: Int,
) {
    CENTER_CROP(0, ImageView.ScaleType.CENTER_CROP, PAGScaleMode.Zoom),
    FIT_CENTER(1, ImageView.ScaleType.FIT_CENTER, PAGScaleMode.LetterBox),
    FIT_XY(2, ImageView.ScaleType.FIT_XY, PAGScaleMode.Stretch),
}
