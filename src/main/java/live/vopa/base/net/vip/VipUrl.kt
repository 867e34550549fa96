/*
 * Holds the relative request paths for the VIP and personal-mall endpoints that VipApi uses.
 * PRIVILEGE_STATE serves both the read and the write of the privilege switches.
 */
package live.vopa.base.net.vip

object VipUrl {

    //获取VIP等级
    const val QUERY_VIP = "/api/vip/center"

    /**
     * VIP 详情
     */
    const val VIP_DETAIL = "/api/vip/detail"


    // 赠送、购买VIP
    const val BUY_VIP = "/api/vip/buy"

    /**
     * 每天进入领取金币
     */
    const val QUERY_VIP_GOLD = "/api/vip/daily-login/gold-reward"

    // 专属 特权状态
    const val PRIVILEGE_STATE = "/api/vip/privilege/switches"

    // vip一键安装
    const val VIP_ONE_SHOT_INSTALL = "/api/vip/install"

    // 佩戴
    const val MALL_USR_PRODUCT = "/api/personal/mall/useProduct"

    //取下
    const val MALL_NOT_USE_PRODUCT = "/api/personal/mall/downProduct"

    // 搜索关注的用户
    const val SEARCH_FOLLOW_USERS = "/api/user/search/follow"
}
