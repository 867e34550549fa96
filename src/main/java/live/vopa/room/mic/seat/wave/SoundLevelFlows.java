/*
 * Turns room sound-level callbacks into a flow buffered at 32 items, where a slow collector loses
 * the oldest updates instead of blocking the producer.
 */
package live.vopa.room.mic.seat.wave;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class SoundLevelFlows {
    public static Flow soundLevelUpdates() {
        return FlowKt.buffer(FlowKt.callbackFlow((Function2) new RoomSoundLevelSource$updates$1(2, null)), 32, BufferOverflow.DROP_OLDEST);
    }
}
