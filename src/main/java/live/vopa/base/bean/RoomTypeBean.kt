/*
 * A room type with optional name and a drawable resource id for its icon.
 */
package live.vopa.base.bean

import androidx.annotation.DrawableRes

data class RoomTypeBean(
    var typeName: String? = null,
    @DrawableRes val iconRes: Int = 0,
    val type: Int = 0
)
