/*
 * Immutable UI state for a room screen that holds refresh and failure flags, the room, mic seat
 * and manager models, and three updating flags. copy builds a modified state, using a bitmask to
 * choose which fields come from the old state. equals, hashCode and toString each cover all eight
 * fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UiState11 {
    public final boolean isRefreshing;
    public final boolean loadFailed;
    public final RoomInfo room;
    public final MicSeatUiModel micSeat;
    public final RoomManagers roomManagers;
    public final boolean isRoomListUpdating;
    public final boolean isPasswordUpdating;
    public final boolean isCoverUpdating;

    /**
     * micSeat and roomManagers must be non-null, and getClass throws NullPointerException at once
     * if either is null; room may be null.
     */
    public UiState11(boolean isRefreshing, boolean loadFailed, RoomInfo room, MicSeatUiModel micSeat, RoomManagers roomManagers, boolean isRoomListUpdating, boolean isPasswordUpdating, boolean isCoverUpdating) {
        micSeat.getClass();
        roomManagers.getClass();
        this.isRefreshing = isRefreshing;
        this.loadFailed = loadFailed;
        this.room = room;
        this.micSeat = micSeat;
        this.roomManagers = roomManagers;
        this.isRoomListUpdating = isRoomListUpdating;
        this.isPasswordUpdating = isPasswordUpdating;
        this.isCoverUpdating = isCoverUpdating;
    }

    /**
     * Each set bit in i keeps the old field and ignores the matching argument: 1 isRefreshing, 2
     * loadFailed, 4 room, 8 micSeat, 16 roomManagers, 32 isRoomListUpdating, 64
     * isPasswordUpdating, 128 isCoverUpdating. For example, i = 254 keeps every field except
     * isRefreshing, which takes z.
     */
    public static UiState11 copy(UiState11 uiState11, boolean z, boolean z2, RoomInfo roomInfo, MicSeatUiModel micSeatUiModel, RoomManagers roomManagers, boolean z3, boolean z4, boolean z5, int i) {
        boolean z6 = (i & 1) != 0 ? uiState11.isRefreshing : z;
        boolean z7 = (i & 2) != 0 ? uiState11.loadFailed : z2;
        RoomInfo roomInfo2 = (i & 4) != 0 ? uiState11.room : roomInfo;
        MicSeatUiModel micSeat = (i & 8) != 0 ? uiState11.micSeat : micSeatUiModel;
        RoomManagers roomManagers2 = (i & 16) != 0 ? uiState11.roomManagers : roomManagers;
        boolean z8 = (i & 32) != 0 ? uiState11.isRoomListUpdating : z3;
        boolean z9 = (i & 64) != 0 ? uiState11.isPasswordUpdating : z4;
        boolean z10 = (i & 128) != 0 ? uiState11.isCoverUpdating : z5;
        // The null checks run after the fields are chosen, so a null micSeat or roomManagers
        // argument fails only when its bit is clear.
        uiState11.getClass();
        micSeat.getClass();
        roomManagers2.getClass();
        return new UiState11(z6, z7, roomInfo2, micSeat, roomManagers2, z8, z9, z10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState11)) {
            return false;
        }
        UiState11 uiState11 = (UiState11) obj;
        if (this.isRefreshing != uiState11.isRefreshing || this.loadFailed != uiState11.loadFailed) {
            return false;
        }
        RoomInfo roomInfo = this.room;
        RoomInfo roomInfo2 = uiState11.room;
        // room is compared with Intrinsics.areEqual, which treats two nulls as equal; the two
        // non-null models use their own equals.
        return Intrinsics.areEqual(roomInfo, roomInfo2) && Intrinsics.areEqual(this.micSeat, uiState11.micSeat) && Intrinsics.areEqual(this.roomManagers, uiState11.roomManagers) && this.isRoomListUpdating == uiState11.isRoomListUpdating && this.isPasswordUpdating == uiState11.isPasswordUpdating && this.isCoverUpdating == uiState11.isCoverUpdating;
    }

    @Override
    public final int hashCode() {
        int b = FragmentTransactions.b(Boolean.hashCode(this.isRefreshing) * 31, 31, this.loadFailed);
        // A null room contributes 0, so hashing a state without a room does not throw, while
        // micSeat and roomManagers are hashed directly.
        RoomInfo roomInfo = this.room;
        return Boolean.hashCode(this.isCoverUpdating) + FragmentTransactions.b(FragmentTransactions.b((this.roomManagers.hashCode() + ((this.micSeat.hashCode() + ((b + (roomInfo == null ? 0 : roomInfo.hashCode())) * 31)) * 31)) * 31, 31, this.isRoomListUpdating), 31, this.isPasswordUpdating);
    }

    @Override
    public final String toString() {
        // Lists all eight fields, so a missing room prints as null.
        return "UiState(isRefreshing=" + this.isRefreshing + ", loadFailed=" + this.loadFailed + ", room=" + this.room + ", micSeat=" + this.micSeat + ", roomManagers=" + this.roomManagers + ", isRoomListUpdating=" + this.isRoomListUpdating + ", isPasswordUpdating=" + this.isPasswordUpdating + ", isCoverUpdating=" + this.isCoverUpdating + ")";
    }
}
