/*
 * Parcelable invite entry with avatar, nickname, team id, status and type, all nullable.
 */
package live.vopa.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenServiceInviteResp(
    var avatar: String?,
    var nickname: String?,
    var team_id: String?,
    var status: Int?,
    var type: Int?
) : Parcelable
