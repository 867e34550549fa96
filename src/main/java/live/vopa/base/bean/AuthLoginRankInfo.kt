/*
 * Carries a user's rank and nobility details along with the picture and icon strings that go with
 * them; each field is tagged by tr5 with its snake_case key name.
 */
package live.vopa.base.bean

import unnamed.tr5

/**
 * Every property is nullable and defaults to null, so callers may supply only the fields they
 * have, or none at all.
 */
data class AuthLoginRankInfo(
    /** 用户等级 id */
    @field:tr5("rank_id")
    val rankId: Int? = null,
    /** 用户等级名称 */
    @field:tr5("rank_name")
    val rankName: String? = null,
    /** 等级称号 */
    @field:tr5("rank_title")
    val rankTitle: String? = null,
    /** 用户贵族等级 */
    @field:tr5("nobility_id")
    val nobilityId: Int? = null,
    /** 贵族名称 */
    @field:tr5("nobility_name")
    val nobilityName: String? = null,
    /** 图片 */
    @field:tr5("picture")
    val picture: String? = null,
    /** 头像框图标 */
    @field:tr5("head_frame_picture")
    val headFramePicture: String? = null,

    /** 等级图标 */
    @field:tr5("icon")
    val icon: String? = null,
    /** 等级主图标 */
    @field:tr5("main_icon")
    val mainIcon: String? = null,
    /** 等级基础图标 */
    @field:tr5("basics_icon")
    val basicsIcon: String? = null,
    /** 等级大图标 */
    @field:tr5("large_icon")
    val largeIcon: String? = null
)
