package live.vopa.base.bean

/**
 * 资料各项的审核状态
 */
data class AuditStatusBean(
    val name: String?,                  //昵称审核状态
    val avatar: String?,                //头像审核状态
    val cover: String?,                 //封面图审核状态
    val introduction: String?,          //个人介绍审核状态
    val location: String?,              //定位信息审核状态
    val bulletin: String?               //公告审核状态
)
