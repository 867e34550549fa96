/*
 * Mutable user record; decorate alone has no default, so every constructor call must supply it,
 * even if null.
 */
package live.vopa.base.bean

data class User2(
    var code: Int = 0,
    var head_picture: String = "",
    var id: Int = 0,
    var nickname: String = "",
    var level_icon: String = "",
    var decorate: List<Decorate1>?,
    var sex: Int = 0,
    val special: UserSpecialBean? = null
)
