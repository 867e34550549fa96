/*
 * Hides a fragment container and swaps a header's background once an AppBarLayout is fully
 * collapsed, and restores both on expand. The shared BooleanRef holds the last applied state, so
 * views change only on transitions.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref
import live.vopa.cp.R

class CollapseOffsetListener(
    @JvmField val collapsedState: Ref.BooleanRef,
    @JvmField val container: FragmentContainerView,
    @JvmField val headerLayout: ConstraintLayout,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // Offsets are zero or negative, so with range 300 an offset of -300 counts as collapsed. A
        // zero range never counts.
        val isCollapsed =
            layout.totalScrollRange > 0 &&
                -offset >= layout.totalScrollRange
        // Offsets arrive on every scroll frame, so unchanged states are skipped.
        if (isCollapsed == collapsedState.element) {
            return
        }
        collapsedState.element = isCollapsed
        val visibility =
            if (isCollapsed) {
                // 4 is View.INVISIBLE, which keeps the container's layout space, and 0 is
                // View.VISIBLE.
                4
            } else {
                0
            }
        container.setVisibility(visibility)
        val backgroundRes =
            if (isCollapsed) {
                R.color.cp_background
            } else {
                R.drawable.cp_toolbar_scrim
            }
        headerLayout.setBackgroundResource(backgroundRes)
    }
}
