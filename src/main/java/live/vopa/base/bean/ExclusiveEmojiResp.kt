package live.vopa.base.bean

/**
 * A room chat emoji: its id, name, still picture and animated file (special), and auth — empty
 * or "1" when the user may send it, "0" when it is locked (nobility emojis).
 */
class ExclusiveEmojiResp {
    var id: String? = null
    var name: String? = null
    var picture: String? = null
    var special: String? = null
    var auth: String? = null
}
