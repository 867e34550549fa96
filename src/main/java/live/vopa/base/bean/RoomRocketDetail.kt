/*
 * Carries a rocket game's state in nullable mutable fields, nesting its level settings and a user.
 */
package live.vopa.base.bean

/**
 * 火箭游戏详情
 */
data class RoomRocketDetail(
    var coin: Int?,
    var countdown: Int?,
    var id: Int?,
    var last_give_at: String?,
    var level: Int?,
    var level_setting: LevelSetting?,
    var status: Int?,
    var user: User?,
    var user_id: Int?
){
    /**
     * Level settings; every field is nullable, so each read needs a null check.
     */
    data class LevelSetting(
        var diff: Int?,
        var expire: Int?,
        var icon: String?,
        var level: Int?,
        var next_coin: Int?,
        var next_level: Int?,
        var max_level: Int?,
        var special: String?
    )

    /**
     * Game user, held apart from the outer user_id field.
     */
    data class User(
        var avatar: String?,
        var code: Int?,
        var gender: Int?,
        var id: Int?,
        var nickname: String?
    )
}
