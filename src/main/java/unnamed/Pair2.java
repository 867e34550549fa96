package unnamed;

import java.util.Objects;

public final class Pair2 {

    public final Object first, second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares both fields null-safely. A null argument is not a Pair2, so the result is
        // false.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(pair.first, this.first)
                && Objects.equals(pair.second, this.second);
    }

    /**
     * overrides the <code>hashCode()</code> method
     *
     * @return the value based on the hashcode
     */
    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide: (a,b) and (b,a) have the same hash, and (a,a) hashes to
        // 0.
        return (this.first == null ? 0 : this.first.hashCode())
                ^ (this.second == null ? 0 : this.second.hashCode());
    }

    /**
     * converts the Pair to a <code>String</code>
     *
     * @return the converted string
     */
    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

}
