/*
 * Wraps an optional list of raw JSON objects, which is null when absent.
 */
package live.vopa.biz.profile

import com.google.gson.JsonObject
import unnamed.tr5

data class ProfileSuitWall(
    @tr5("suit_list") val suitList: List<JsonObject>? = null,
)
