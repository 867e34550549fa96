/*
 * Immutable value pairing a ViewGroup container with a direct-touch-input flag; two instances are
 * equal only when their containers are equal and their flags match, and the hash mixes the same
 * two fields so equal instances hash alike.
 */
package unnamed;

import android.view.ViewGroup;

public final class HostTarget {
    public final ViewGroup container;
    public final boolean directTouchInput;

    public HostTarget(ViewGroup container, boolean directTouchInput) {
        this.container = container;
        this.directTouchInput = directTouchInput;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof HostTarget)) {
            return false;
        }

        if(!this.container.equals(((HostTarget)object).container)) {
            return false;
        }

        if(this.directTouchInput != ((HostTarget)object).directTouchInput) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Container hash times 31 plus the flag's hash (1231 for true, 1237 for false), so a
        // container hashing to 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.directTouchInput) + this.container.hashCode() * 0x1F;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "HostTarget(container=" + this.container + ", directTouchInput=" + this.directTouchInput + ")";
    }
}
