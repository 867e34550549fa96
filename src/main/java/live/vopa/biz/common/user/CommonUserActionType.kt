package live.vopa.biz.common.user

/** Which user action a request, result or error of [DefaultUserActionRepository] belongs to. */
enum class CommonUserActionType {
    FOLLOW_USERS,
    UNFOLLOW_USERS,
    ADD_PERSONAL_USER_TO_BLACK,
    REMOVE_PERSONAL_USER_FROM_BLACK,
    ADD_ROOM_USER_TO_BLACK,
    REMOVE_ROOM_USER_FROM_BLACK,
}
