/*
 * An immutable value of seven fields: source, isUpgrade, categoryId, roomId, scene and two
 * GiftRequest values. It is compared, hashed and printed by all seven.
 */
package unnamed;

public final class SendContext {
    public final int source;
    public final boolean isUpgrade;
    public final int categoryId;
    public final String roomId;
    public final String scene;
    public final GiftRequest roomRequest;
    public final GiftRequest comboRequest;

    public SendContext(int source, boolean isUpgrade, int categoryId, String roomId, String scene, GiftRequest roomRequest, GiftRequest comboRequest) {
        this.source = source;
        this.isUpgrade = isUpgrade;
        this.categoryId = categoryId;
        this.roomId = roomId;
        this.scene = scene;
        this.roomRequest = roomRequest;
        this.comboRequest = comboRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendContext)) {
            return false;
        }
        SendContext sendContext = (SendContext) obj;
        // Every field takes part, and the four object fields go through EqualityHelper. The hash
        // below covers the same seven fields, so equal contexts hash alike.
        if (this.source != sendContext.source || this.isUpgrade != sendContext.isUpgrade || this.categoryId != sendContext.categoryId || !EqualityHelper.areEqual(this.roomId, sendContext.roomId) || !EqualityHelper.areEqual(this.scene, sendContext.scene) || !EqualityHelper.areEqual(this.roomRequest, sendContext.roomRequest) || !EqualityHelper.areEqual(this.comboRequest, sendContext.comboRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source, isUpgrade and categoryId form the seed. Each later object field is added to the
        // running value, with null counting as 0, and the sum is multiplied by 31 before the next
        // field.
        int seed = HashSupport.combineInt(this.categoryId, DataClassSupport.combineBoolean(Integer.hashCode(this.source) * 31, 31, this.isUpgrade), 31);
        String roomId = this.roomId;
        // Example: with roomId null, withRoom is just seed * 31. A null roomId and one whose hash
        // is 0 therefore give the same result.
        int withRoom = (seed + (roomId == null ? 0 : roomId.hashCode())) * 31;
        String scene = this.scene;
        int withScene = (withRoom + (scene == null ? 0 : scene.hashCode())) * 31;
        GiftRequest roomRequest = this.roomRequest;
        int hashCode = (withScene + (roomRequest == null ? 0 : roomRequest.hashCode())) * 31;
        GiftRequest comboRequest = this.comboRequest;
        // comboRequest is added last, without the extra multiply.
        return hashCode + (comboRequest != null ? comboRequest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SendContext(source=");
        sb.append(this.source);
        sb.append(", isUpgrade=");
        sb.append(this.isUpgrade);
        sb.append(", categoryId=");
        ToStringSupport.appendIntThenString(this.categoryId, ", roomId=", this.roomId, ", scene=", sb);
        sb.append(this.scene);
        sb.append(", roomRequest=");
        sb.append(this.roomRequest);
        sb.append(", comboRequest=");
        sb.append(this.comboRequest);
        sb.append(")");
        return sb.toString();
    }
}
