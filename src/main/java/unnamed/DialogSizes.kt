package unnamed

import androidx.fragment.app.DialogFragment

/** [dp] density-independent pixels in pixels. */
fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat())

/**
 * Gives a shown dialog's window a fixed [width] x [height] (pixels), the height capped so the
 * window keeps [topMargin] and [bottomMargin] from the screen's edges.
 */
fun setDialogSize(dialog: DialogFragment, width: Int, height: Int, topMargin: Int, bottomMargin: Int) {
    val window = dialog.dialog?.window ?: return
    val screenHeight = dialog.resources.displayMetrics.heightPixels
    window.setLayout(width, height.coerceAtMost(screenHeight - topMargin - bottomMargin))
}

/** [setDialogSize] under the name the VIP dialog uses. */
object DialogSizeUtils {
    @JvmStatic
    fun setDialogSize(dialog: DialogFragment, width: Int, height: Int, topMargin: Int, bottomMargin: Int) =
        unnamed.setDialogSize(dialog, width, height, topMargin, bottomMargin)
}
