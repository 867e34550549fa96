package live.vopa.biz.cp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; avatarUrl may be null.
 */
@Parcelize
data class CpInvitationUser(
    val id: Long,
    val nickname: String,
    val avatarUrl: String?,
) : Parcelable
