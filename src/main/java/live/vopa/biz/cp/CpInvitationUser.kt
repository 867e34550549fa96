/*
 * Parcelable value with a user's id, nickname and optional avatar URL.
 */
package live.vopa.biz.cp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CpInvitationUser(
    @JvmField val id: Long,
    @JvmField val nickname: String,
    @JvmField val avatarUrl: String?,
) : Parcelable
