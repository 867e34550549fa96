// Stand-in for libpag (org.libpag): a layer of an animation; times are in microseconds.
package org.libpag;

public class PAGLayer {
    final long durationUs;
    long currentTimeUs;

    PAGLayer(long durationUs) {
        this.durationUs = durationUs;
    }

    public long duration() {
        return durationUs;
    }

    public void setCurrentTime(long time) {
        currentTimeUs = Math.max(0L, Math.min(time, durationUs));
    }
}
