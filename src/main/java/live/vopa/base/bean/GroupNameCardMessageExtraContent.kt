/*
 * Carries the fields of a group name card message. Every field is nullable, and numeric-looking
 * values such as age, height and counts are held as strings.
 */
package live.vopa.base.bean

data class GroupNameCardMessageExtraContent(
    val card_id: String?,
    val user_id: String?,
    val title: String?,
    val avatar: String?,
    val pic_count: String?,
    val age: String?,
    val height: String?,
    val city_name: String?,
    val dynamic_count: String?,
    val voice_len: String?,
    val voice: String?,
    val sex: String?,
    val introduction: String?,
    val interestings: List<InterestingItemBean>?,
    val pictures: List<String>?
)
