/*
 * Wraps a GiveGiftEvent as an Invitation2, with equality, hash code and text all taken from the
 * wrapped event. Two instances are equal exactly when their events are equal.
 */
package unnamed;

import live.vopa.base.event.GiveGiftEvent;

public final class PostGiveGiftEvent implements Invitation2 {

    public final GiveGiftEvent event;

    public PostGiveGiftEvent(GiveGiftEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PostGiveGiftEvent) {
                PostGiveGiftEvent other = (PostGiveGiftEvent) o;
                if (event.equals(other.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "PostGiveGift(event=" + event + ")";
    }
}
