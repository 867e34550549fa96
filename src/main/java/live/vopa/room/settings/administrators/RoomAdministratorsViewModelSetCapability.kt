/*
 * Forwards a capability toggle for one user straight to the settings repository and returns its
 * result.
 */
package live.vopa.room.settings.administrators

import live.vopa.biz.room.settings.RoomAdministratorCapability

internal suspend fun RoomAdministratorsViewModel.setCapability(userId: String, capability: RoomAdministratorCapability, enabled: Boolean) =
    settingsRepository.setCapability(userId, capability, enabled)
