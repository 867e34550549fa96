/*
 * Serializable photo entry whose category, file type, id and url may each be null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class UserPhoto (
     val category: String?,
     val file_type: String?,
     val id: String?,
     val url: String?
 ): Serializable
