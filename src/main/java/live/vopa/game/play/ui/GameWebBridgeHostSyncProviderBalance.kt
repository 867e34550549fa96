/*
 * Syncs the provider balance through the host's urlProvider as a PlayGameRepository, logging any
 * failure message instead of throwing.
 */
package live.vopa.game.play.ui

import live.vopa.game.play.repository.PlayGameRepository

import unnamed.HashUtils

suspend fun GameWebBridgeHost.syncProviderBalance() {
    (urlProvider.value as PlayGameRepository).syncZiyanBalance().exceptionOrNull()?.let { error ->
        HashUtils.logError("ziyan balance sync failed: ", error.message, "GameWebBridgeHost")
    }
}
