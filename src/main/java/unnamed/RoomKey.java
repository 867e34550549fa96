/*
 * Value key over account, environment and roomId, all fixed at construction. equals compares the
 * three fields pairwise through kx2.f, and hashCode combines the same three.
 */
package unnamed;

public final class RoomKey {
    public final String account, environment, roomId;

    public RoomKey(String account, String environment, String roomId) {
        StringBuilders.requireAllNonNull(account, environment, roomId);
        this.account = account;
        this.environment = environment;
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomKey)) {
            return false;
        }
        final RoomKey dto = (RoomKey) o;
        return kx2.f(this.account, dto.account) && kx2.f(this.environment, dto.environment) && kx2.f(this.roomId, dto.roomId);
    }

    @Override
    public final int hashCode() {
        // roomId's hash is added to HashUtils.hashStep applied to account's hash times 31, a
        // multiplier of 31 and environment, so all three fields that equals compares feed the
        // hash.
        return this.roomId.hashCode() + HashUtils.hashStep(this.account.hashCode() * 31, 31, this.environment);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishBuilder(StringBuilders.startBuilder("Key(account=", this.account, ", environment=", this.environment, ", roomId="), this.roomId, ")");
    }
}
