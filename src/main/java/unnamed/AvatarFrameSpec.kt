package unnamed

import androidx.annotation.DrawableRes

/**
 * One podium place's avatar frame in RoomRankingListFragment: its drawable, its size in dp against
 * a 375 dp wide layout, its top margin, and the side margin of places 2 and 3.
 */
data class AvatarFrameSpec(
    @DrawableRes val drawableRes: Int,
    val widthDp: Int,
    val heightDp: Int,
    val topMarginDp: Int,
    val sideMarginDp: Int,
)
