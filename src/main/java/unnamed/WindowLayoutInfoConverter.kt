/*
 * Turns a window extensions WindowLayoutInfo into a list of FoldingFeature2 values, keeping only
 * folds and hinges whose bounds fit the activity window. translateWindowLayoutInfo drops
 * non-folding features and whatever translateFoldingFeature rejects. translateFoldingFeature maps
 * type and state, rejecting unknown values, then measures the window with a strategy picked by API
 * level. A feature is kept when it is not zero in both dimensions, matches the window's full width
 * or height, and does not cover the whole window.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo
import java.lang.reflect.InvocationTargetException

/**
 * Converts an extensions [WindowLayoutInfo] to a [WindowLayoutInfoWrapper] holding the
 * [FoldingFeature2] values used in the app.
 */
object WindowLayoutInfoConverter {

    /**
     * Returns a [WindowLayoutInfoWrapper] with the folding features of the extensions
     * [WindowLayoutInfo]. To check that the passed folding features are valid, take the window
     * information from the passed [Activity].
     */
    @JvmStatic
    fun translateWindowLayoutInfo(
        activity: Activity,
        newLayoutInfo: WindowLayoutInfo
    ): WindowLayoutInfoWrapper {
        val displayFeatures = ArrayList<FoldingFeature2>()
        for (displayFeature in newLayoutInfo.displayFeatures) {
            val newDisplayFeature = if (displayFeature is FoldingFeature) {
                translateFoldingFeature(activity, displayFeature)
            } else {
                null
            }
            // Rejected features are skipped, so the wrapper can be empty, and kept ones stay in
            // input order.
            newDisplayFeature?.let { displayFeatures.add(newDisplayFeature) }
        }
        return WindowLayoutInfoWrapper(displayFeatures)
    }

    @JvmStatic
    fun translateFoldingFeature(
        activity: Activity,
        oemFeature: FoldingFeature
    ): FoldingFeature2? {
        // An unknown type or state returns null at once, before any bounds are measured.
        val type = when (oemFeature.type) {
            FoldingFeature.TYPE_FOLD -> FoldOrientation.VERTICAL
            FoldingFeature.TYPE_HINGE -> FoldOrientation.HORIZONTAL
            else -> return null
        }
        val state = when (oemFeature.state) {
            FoldingFeature.STATE_FLAT -> FoldState.FLAT
            FoldingFeature.STATE_HALF_OPENED -> FoldState.HALF_OPENED
            else -> return null
        }
        val bounds = oemFeature.bounds
        val featureRect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        // Rejects only a feature that is zero in both dimensions; a zero-width line as tall as the
        // window passes.
        val isNotZeroWidthAndHeight = featureRect.width() != 0 || featureRect.height() != 0
        val sdkInt = Build.VERSION.SDK_INT
        // API 30 and up use current window metrics, 29 reads the bounds by reflection, 28 goes
        // straight to the fallback, and older releases use the display size.
        val activityWindowRect: Rect = if (sdkInt >= 30) {
            activity.windowManager.currentWindowMetrics.bounds
        } else if (sdkInt >= 29) {
            val configuration = activity.resources.configuration
            // Reads the hidden window configuration bounds through reflection.
            try {
                val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfigField.isAccessible = true
                val windowConfig = windowConfigField.get(configuration)
                val windowConfigBounds =
                    windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
                // Copied into a new Rect so the result does not share the object getBounds
                // returned.
                Rect(windowConfigBounds)
            } catch (e: NoSuchFieldException) {
                // Only these four reflection exceptions are caught; each is logged under uc4 and
                // replaced by the fallback bounds.
                Log.w("uc4", e)
                WindowBoundsUtils.computeFallbackBounds(activity)
            } catch (e: NoSuchMethodException) {
                Log.w("uc4", e)
                WindowBoundsUtils.computeFallbackBounds(activity)
            } catch (e: IllegalAccessException) {
                Log.w("uc4", e)
                WindowBoundsUtils.computeFallbackBounds(activity)
            } catch (e: InvocationTargetException) {
                Log.w("uc4", e)
                WindowBoundsUtils.computeFallbackBounds(activity)
            }
        } else if (sdkInt >= 28) {
            WindowBoundsUtils.computeFallbackBounds(activity)
        } else {
            val displayBounds = Rect()
            val defaultDisplay = activity.windowManager.defaultDisplay
            // getRectSize gives the size without system decor, so the navigation bar may be
            // missing from these bounds.
            defaultDisplay.getRectSize(displayBounds)
            if (!activity.isInMultiWindowMode) {
                // Adds the navigation bar back when it sits at the bottom or the right edge.
                val realSize = Point()
                defaultDisplay.getRealSize(realSize)
                val resources = activity.resources
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navigationBarHeight = if (identifier > 0) {
                    resources.getDimensionPixelSize(identifier)
                } else {
                    0
                }
                // Example: bottom 1794 plus a 126 navigation bar equals real height 1920, so
                // bottom becomes 1920; the bottom edge is checked first and at most one edge
                // grows.
                if (displayBounds.bottom + navigationBarHeight == realSize.y) {
                    displayBounds.bottom = displayBounds.bottom + navigationBarHeight
                } else if (displayBounds.right + navigationBarHeight == realSize.x) {
                    displayBounds.right = displayBounds.right + navigationBarHeight
                }
            }
            displayBounds
        }
        val rect = Rect(
            activityWindowRect.left, activityWindowRect.top, activityWindowRect.right,
            activityWindowRect.bottom
        )
        val matchesWindowDimension = bounds.width() == rect.width() ||
            bounds.height() == rect.height()
        val isNotSmallerThanWindow = bounds.width() >= rect.width() ||
            bounds.height() >= rect.height()
        val isNotWholeWindow = bounds.width() != rect.width() ||
            bounds.height() != rect.height()
        // Example, window 1080x2000: a 1080x40 hinge matches the width without being the whole
        // window and is kept. A 500x40 feature matches neither side, and a 1080x2000 one is the
        // whole window, so both return null.
        val isValidFeature = isNotZeroWidthAndHeight && matchesWindowDimension &&
            isNotSmallerThanWindow && isNotWholeWindow

        return if (isValidFeature) {
            FoldingFeature2(Bounds(oemFeature.bounds), type, state)
        } else {
            null
        }
    }
}
