/*
 * Forwards sound-level callbacks into a coroutine channel: each callback with a non-empty string
 * becomes a WaveVolumeEvent offered to the producer scope.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class MessageForwarder implements SoundLevelListener {
    public final ProducerScope scope;

    public MessageForwarder(ProducerScope channelScope) {
        this.scope = channelScope;
    }

    @Override
    public final void onSoundLevel(int i, String str) {
        if (str != null && !StringUtils.isEmpty(str)) {
            // offer does not suspend; when the channel cannot take the event right away, offer
            // returns false rather than waiting.
            this.scope.offer(new WaveVolumeEvent(str, i));
        }
    }
}
