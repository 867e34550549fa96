/*
 * One nullable page of room-blacklist users; JsonKey maps snake_case keys such as current_page
 * onto camelCase fields.
 */
package live.vopa.base.bean

import unnamed.JsonKey

data class RoomBlacklistPageVo (
    @JsonKey("current_page")
    val currentPage: Long? =null,

    val data: List<RoomBlacklistUserVo>? =null,

    @JsonKey("last_page")
    val lastPage: Long? =null,

    @JsonKey("per_page")
    val perPage: Long? =null,

    val total: Long? =null
)
