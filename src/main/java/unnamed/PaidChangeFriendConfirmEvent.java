/*
 * Immutable UI effect that carries a coin amount with value semantics: two events are equal
 * exactly when their coin values match, and the hash comes from coin alone.
 */
package unnamed;

public final class PaidChangeFriendConfirmEvent implements RankUiEffect {
    public final int coin;

    public PaidChangeFriendConfirmEvent(int i) {
        this.coin = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidChangeFriendConfirmEvent)) {
            return false;
        }
        return this.coin == ((PaidChangeFriendConfirmEvent) obj).coin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.coin);
    }

    @Override
    public final String toString() {
        return StringBuilders.wrapInt(this.coin, "ShowPaidChangeFriendConfirm(coin=", ")");
    }
}
