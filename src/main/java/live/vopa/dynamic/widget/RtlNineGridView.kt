package live.vopa.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import me.simple.view.NineGridView

/**
 * Mirrors child positions when layout direction is RTL.
 *
 * @param context The Context the view is running in
 * @param attrs The attributes of the XML tag that is inflating the view
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource to apply to this view. If 0, this parameter has no effect.
 */
class RtlNineGridView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : NineGridView(context, attrs, defStyleAttr) {
  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int,
  ) {
    // Children are first placed left to right by the parent class, then mirrored, so this must run
    // after the super call.
    super.onLayout(changed, l, t, r, b)
    if (isRtl()) mirrorChildren()
  }

  private fun isRtl(): Boolean = layoutDirection == LAYOUT_DIRECTION_RTL

  private fun mirrorChildren() {
    val parentWidth = width
    for (childIndex in 0 until childCount) {
      val child = getChildAt(childIndex)
      // Width stays the same: in a 300 px grid, a child at 10..110 moves to 190..290.
      val mirroredLeft = parentWidth - child.right
      val mirroredRight = parentWidth - child.left
      child.layout(mirroredLeft, child.top, mirroredRight, child.bottom)
    }
  }
}
