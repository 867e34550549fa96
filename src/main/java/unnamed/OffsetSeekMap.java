/*
 * Timeline wrapper that forwards isFinished and getPosition unchanged to a delegate. On seekTo, it
 * shifts the position of both returned seek points by the offset's positionOffset and keeps their
 * times.
 */
package unnamed;

public final class OffsetSeekMap implements Timeline {

    public final EffectReleaser offset;

    public final Timeline delegate;

    public OffsetSeekMap(EffectReleaser effectReleaser, Timeline timeline) {
        this.offset = effectReleaser;
        this.delegate = timeline;
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final ValuePair seekTo(long timeUs) {
        ValuePair seekTo = this.delegate.seekTo(timeUs);
        SeekPoint seekPoint = seekTo.first;
        long position = seekPoint.position;
        EffectReleaser effectReleaser = this.offset;
        // Example: the delegate returns points at positions 100 and 200, and positionOffset is 50;
        // the result holds 150 and 250 with the same timeUs values.
        ValuePair pair = new ValuePair(new SeekPoint(seekPoint.timeUs, effectReleaser.positionOffset + position), new SeekPoint(seekTo.second.timeUs, seekTo.second.position + effectReleaser.positionOffset));
        return pair;
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }
}
