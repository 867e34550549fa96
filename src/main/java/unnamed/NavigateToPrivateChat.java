/*
 * Displayable value naming a user id; it is compared, hashed and printed by that id alone.
 */
package unnamed;

public final class NavigateToPrivateChat implements Displayable {
    public final String userId;

    public NavigateToPrivateChat(String str) {
        this.userId = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToPrivateChat)) {
            return false;
        }
        // Two instances are equal when Equality.areEqual reports their ids equal, which keeps
        // equals in step with hashCode.
        return Equality.areEqual(this.userId, ((NavigateToPrivateChat) obj).userId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on userId directly, so a null id throws NullPointerException here.
        return this.userId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.concat("NavigateToPrivateChat(userId=", this.userId, ")");
    }
}
