package unnamed;

import java.util.ArrayList;

/**
 * The hot-room carousel order: rooms in display order, the 1-based rank shown on each of them
 * (same index), and the slot the carousel starts on.
 */
public final class HotRoomArrangement {
    public final ArrayList rooms;
    public final ArrayList ranks;
    public final int startPosition;

    public HotRoomArrangement(ArrayList rooms, ArrayList ranks, int startPosition) {
        this.rooms = rooms;
        this.ranks = ranks;
        this.startPosition = startPosition;
    }
}
