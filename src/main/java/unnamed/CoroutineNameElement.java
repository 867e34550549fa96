/*
 * A coroutine context element registered under KEY whose name is always the same fixed label. As a
 * result, every instance equals every other and shares one hash code, and toString renders it as
 * CoroutineName(label).
 */
package unnamed;

public final class CoroutineNameElement extends AbstractContextElement {
    public static final CommonCallbacks KEY = new CommonCallbacks();
    public final String name;

    public CoroutineNameElement() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return CommonHelpers.appendEnclosed(new StringBuilder("CoroutineName("), this.name, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameElement)) {
            return false;
        }
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
        return Equality.areEqual(this.name, coroutineNameElement.name);
    }
}
