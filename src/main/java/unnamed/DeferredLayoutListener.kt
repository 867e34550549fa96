package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView

/**
 * One-shot layout listener for a nickname that was bound before it was laid out (the room profile
 * card passes kind 2): after the next layout it removes itself and shades the first line with the
 * card's nickname gradient, as RoomProfileCardBinder.bindNickname does for a laid-out label.
 */
class DeferredLayoutListener(private val label: TextView, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val layout = label.layout ?: return
        if (layout.lineCount == 0) return
        val lineLeft = layout.getLineLeft(0)
        // At least 1px wide, as in bindNickname.
        val gradientEnd = maxOf(layout.getLineRight(0), lineLeft + 1f)
        label.paint.shader = LinearGradient(lineLeft, 0f, gradientEnd, 0f, -4897373, -866954, Shader.TileMode.CLAMP)
        label.invalidate()
    }
}
