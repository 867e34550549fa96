package live.vopa.base.bean

import unnamed.tr5

/**

 * @Description: 推荐列表中对象的属性

 */
data class RecommendedUserBean (
    @field:tr5("user_id")
    val userId: String? = null,
    val sex: Int =0,
    @field:tr5("user_code")
    val userCode: String? = null,
    val nickname: String? = null,
   @field:tr5("head_picture")
    val headPicture: String? = null
)
