package live.vopa.base.bean.order

/**
 * @property can_order    1可以下单，0不可以下单
 * @property game_level    陪玩等级
 * @property game_name     陪玩项目
 * @property game_picture  项目图片
 * @property game_service  游戏服务游戏区服
 * @property grade         评分
 * @property id     技能技能id
 * @property introduction 技能描述
 * @property is_reduce    1有降价，2降价为0
 * @property unit         单位
 * @property open         启用或停用1启用0停用
 * @property order_count   接单数
 * @property picture       用户头像
 * @property price          技能价格
 * @property reduced_price    降价金额
 * @property sounds         技能语音
 * @property sounds_time    技能语音时长
 * @property status 审核中0审核通过1审核拒绝2
 * @property user_id 用户id
 *
 */
data class MySkillDetail(
    var can_order: Int? = null,
    var game_id: Int? = null,
    var game_level: String? = null,
    var game_name: String? = null,
    var game_picture: String? = null,
    var game_service: String? = null,
    var grade: String? = null,
    var id: Int? = null,
    var introduction: String? = null,
    var is_reduce: Int? = null,
    var label: List<String>?= null,
    var open: Int? = null,
    var order_count: Int? = null,
    var picture: String? = null,
    var unit: String? = null,
    var price: String? = null,
    var reduced_price: Int? = null,
    var sounds: String? = null,
    var sounds_time: String? = null,
    var status: Int? = null,
    var user_id: Int? = null
)
