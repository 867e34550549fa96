package live.vopa.base.bean

/**
 * 封禁时间封装
 */
data class BanTime(val second: Long)
