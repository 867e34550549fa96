/*
 * A navigation action value holding one user id; equality, hash code and text form all depend only
 * on that id.
 */
package unnamed;

public final class NavigateToGiftWallAction implements NavigationAction {
    public final String userId;

    public NavigateToGiftWallAction(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToGiftWallAction)) return false;
        NavigateToGiftWallAction that = (NavigateToGiftWallAction) other;
        // Two actions are equal when their ids are equal, so a null userId throws
        // NullPointerException here and in hashCode.
        return this.userId.equals(that.userId);
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToGiftWall(userId=" + this.userId + ")";
    }
}
