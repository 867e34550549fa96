/*
 * Forwards a role change to the repository, passing role before userId.
 */
package live.vopa.room.settings.administrators

internal suspend fun RoomAdministratorsViewModel.setRole(userId: String, role: Int) =
    settingsRepository.setRole(role, userId)
