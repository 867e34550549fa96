package live.vopa.room.profile.mapper

/**
 * Role of a user in the room as the owner card sees it. RoomUiUtils.canManage switches on the
 * ordinal: OWNER, SUPER_MANAGER and MANAGER manage others, HOST, VISITOR and UNKNOWN do not, so
 * the order must stay as declared.
 */
enum class RoomOwnerRole {
    OWNER,
    SUPER_MANAGER,
    HOST,
    MANAGER,
    VISITOR,
    UNKNOWN,
}
