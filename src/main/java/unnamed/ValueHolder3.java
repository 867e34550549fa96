/*
 * Immutable record of a Timeline2 type, a count and a timestamp, fixed at construction.
 */
package unnamed;

public final class ValueHolder3 {

    public final Timeline2 type;

    public final int count;

    public final long timestamp;

    public ValueHolder3(Timeline2 type, int count, long timestamp) {
        this.type = type;
        this.count = count;
        this.timestamp = timestamp;
    }

}
