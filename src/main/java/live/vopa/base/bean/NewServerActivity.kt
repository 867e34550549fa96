/*
 * Parcelable record of an activity entry; every field is mutable and nullable.
 */
package live.vopa.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewServerActivity(
    var activity_img: String?,
    var content: String?,
    var status: Int?,
    var time: String?
) : Parcelable
