package live.vopa.base.bean

/**
 * is_join defaults to 0, but is_global_banned has no default and must always be passed. The var
 * fields count in equals and hashCode, so changing one breaks hash lookups.
 */
data class GroupInfo(
    val id: String?,//群id
    val code: String?,
    var name: String?,//社群名称
    var real_name: String?,//'真实名称',
    val nickname: String?,//群昵称
    var avatar: String?,//'社群头像',
    var cover: String?,//'头图',
    val member_count: String?,//'成员数量'
    val allow_member_count: String?,  //'允许群的成员数量'
    var introduction: String?,//'简介',
    val user: GroupMemberInfo?,
    val category: GroupCategoryInfo?,
    var is_join: Int = 0,//是否加入
    val is_global_banned: Int,//是否全局封禁
    val is_open_dynamic: Int?,//是否开启社群动态功能
    val is_open_party: Int?,//是否开启社群约局功能
    val is_open_friend: Int?,//是否开启社群内部好友功能
    val banned_end_at: String?,//封禁至
    var banned_countdown: Long?,//封禁剩余时间
    val created_at: String?,//创建时间
    val city_id: String?,//地区ID
    val audit_status: AuditStatusBean?,//当前审核
    val bulletin: List<BulletinItemBean>?,//'公告'
    val location: GroupLocationBean?,//地区信息
    val members: List<GroupMembersItem>?,//成员资料
    val dynamic_images: List<String>?, //动态图片
)
