/*
 * Holds one tool entry's type, Int icon, title, and optional status and new-feature flags.
 */
package live.vopa.base.bean

import androidx.annotation.Keep

@Keep
data class RoomMoreToolBean(
    val toolType: Int,
    var toolIcon: Int,
    var toolTitle: String?,
    var showStatus: Boolean = false,
    var toolStatusOn: Boolean = false,
    val isNewFeature: Boolean = false,//是否为新功能
)
