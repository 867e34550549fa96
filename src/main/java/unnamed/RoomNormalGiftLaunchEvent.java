/*
 * Wraps one gift combo request as an event value; equality is decided by kx2.f on the two
 * requests, while the hash code and string form come from the request alone.
 */
package unnamed;

public final class RoomNormalGiftLaunchEvent {
    public final RoomGiftComboRequest request;

    public RoomNormalGiftLaunchEvent(RoomGiftComboRequest request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof RoomNormalGiftLaunchEvent)) {
            return false;
        }

        if (!kx2.f(this.request, ((RoomNormalGiftLaunchEvent)object).request)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public String toString() {
        return "RoomNormalGiftLaunchEvent(request=" + this.request + ")";
    }
}
