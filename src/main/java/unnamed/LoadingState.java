/*
 * Value event stating whether a loading indicator should be shown. Two instances are equal when
 * their show flags match, and the hash comes from that flag alone.
 */
package unnamed;

public final class LoadingState implements UserActionEvent {
    public final boolean show;

    public LoadingState(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return this.show == loadingState.show;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        // Prints Loading(show=true) or Loading(show=false).
        return "Loading(show=" + this.show + ")";
    }
}
