/*
 * Turns RTC sound-level callbacks into values for a channel-backed flow, by adding a forwarder
 * around this producer scope to RtcManager.
 */
package live.vopa.room.mic.seat.wave

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import live.vopa.base.manager.RtcManager
import unnamed.MessageForwarder
import unnamed.WaveVolumeEvent as RtcSoundLevelSource

internal suspend fun ProducerScope<RtcSoundLevelSource>.collectSoundLevelUpdates() {
    val listener = MessageForwarder(this)
    RtcManager.addSoundLevelListener(listener)
    // Suspends until the channel closes or the collector cancels, then removes the same listener
    // instance that was added.
    awaitClose { RtcManager.removeSoundLevelListener(listener) }
}
