package live.vopa.room.mic.seat.wave;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.d;

import unnamed.Collector;

public abstract class SoundLevelFlows {
    public static Collector soundLevelUpdates() {
        // The 32 and DROP_OLDEST arguments keep the newest levels when a collector falls behind.
        return d.b(d.c(new RoomSoundLevelSource$updates$1(2, null)), 32, BufferOverflow.DROP_OLDEST);
    }
}
