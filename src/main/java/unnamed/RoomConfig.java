/*
 * Immutable value holding a category id, room id, user id and scene. Equality, hashing and the
 * text form are built from all four fields.
 */
package unnamed;

public final class RoomConfig {
    public final int categoryId;
    public final String roomId;
    public final String userId;
    public final String scene;

    public RoomConfig(int categoryId2, String roomId2, String userId2, String scene2) {
        this.categoryId = categoryId2;
        this.roomId = roomId2;
        this.userId = userId2;
        this.scene = scene2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomConfig)) {
            return false;
        }
        RoomConfig roomConfig = (RoomConfig) other;
        if (this.categoryId != roomConfig.categoryId) {
            return false;
        }
        // The int is compared directly, and each of the three strings is compared through kx2.f.
        if (!kx2.f(this.roomId, roomConfig.roomId)) {
            return false;
        }
        if (!kx2.f(this.userId, roomConfig.userId)) {
            return false;
        }
        if (!kx2.f(this.scene, roomConfig.scene)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields with multiplier 31 and counts a null string as 0. For
        // example, categoryId 2 with all strings null gives ((2*31)*31)*31 = 59582.
        int hashCode = Integer.hashCode(this.categoryId) * 31;
        String str = this.roomId;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.scene;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The text form is labelled Config, not RoomConfig.
        return "Config(categoryId=" + this.categoryId + ", roomId=" + this.roomId + ", userId=" + this.userId + ", scene=" + this.scene + ")";
    }
}
