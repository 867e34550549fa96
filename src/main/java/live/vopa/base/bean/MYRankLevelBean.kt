/*
 * Immutable holder for a user's rank level in which every value is nullable and most numbers, such
 * as exp and next_exp, are strings; only percent and rank_id are Int.
 */
package live.vopa.base.bean

data class MYRankLevelBean(
    //等级
    val current: String?,
    //距离升级到大家族还需要多少升级能量值
    val diff: String?,
    val exceed: String?,
    //能量
    val exp: String?,
    //升级到下一个等级所需要的能量值
    val next_exp: String?,
    val head_picture: String?,
    //下一家族长
    val next: String?,
    val nickname: String?,
    //进度百分比
    val percent: Int?,
    val rank_icon: String?,
    val rank_id: Int?,
    val rank_info: RankInfo?
)  {
   /**
    * Nested detail record held in the outer rank_info field; its rank_id is a String while the
    * outer rank_id is an Int.
    */
   data class RankInfo(
       //家族长图标
       val icon: String?,
       //家族长图标
       val main_icon: String?,
       //贵族等级
       val nobility_id: String?,
       val nobility_name: String?,
       //贵族头像框
       val picture: String?,
       val rank_id: String?,
       //家族长等级
       val rank_name: String?,
       //家族长等级
       val rank_title: String?,
       val large_icon:String?
   )
    /**
     * No field of the enclosing class holds this type; it is only scoped under it.
     */
    data class Rank(
        val experience: String?,
        val grade: String?,
        val head_picture: String?,
        val id: String?,
        val main_icon: String?,
        //家族长等级显示
        val title: String?
    )

}
