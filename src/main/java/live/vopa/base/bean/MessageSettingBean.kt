/*
 * Five Int settings, each 0 unless given at construction.
 */
package live.vopa.base.bean

data class MessageSettingBean(
    val broadcast: Int=0,
    val fans: Int=0,
    val news_voice: Int=0,
    val news_vibrate: Int=0,
    val only_friend: Int=0,
)
