package live.vopa.base.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An entry of the "me" page grid: id 1..4 picks where a tap leads, with its label and icon. */
data class MineButton(
    val id: Int,
    @StringRes val title: Int,
    @DrawableRes val resourceId: Int,
)
