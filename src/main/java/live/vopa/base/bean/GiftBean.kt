package live.vopa.base.bean

import java.io.Serializable

/**
 * 礼物信息
 * @param id 礼物id
 * @param name 礼物名称
 * @param picture 礼物图片
 * @param price 礼物价格
 * @param time 时间
 */
data class GiftBean(val id:Int, val name:String, val picture:String, val price:Int, val time:Int): Serializable
