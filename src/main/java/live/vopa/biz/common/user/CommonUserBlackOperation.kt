package live.vopa.biz.common.user

/**
 * A blacklist action: ADD (ordinal 0) puts the user on the list, REMOVE (ordinal 1) takes them off.
 * [value] is the "type" of the personal blacklist endpoint, [roomValue] that of the room blacklist.
 */
enum class CommonUserBlackOperation(val value: Int, val roomValue: Int) {
    ADD(1, 1),
    REMOVE(2, 0),
}
