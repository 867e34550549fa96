package live.vopa.room.mic.seat.wave

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import unnamed.WaveVolumeEvent

/**
 * The callback flow's body behind [SoundLevelFlows.soundLevelUpdates]: forwards the RTC sound
 * levels into the flow's channel until the collector goes away.
 */
class `RoomSoundLevelSource$updates$1`(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<WaveVolumeEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<WaveVolumeEvent>) = scope.collectSoundLevelUpdates()
}
