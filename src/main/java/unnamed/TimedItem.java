/*
 * An immutable record that ties a Cue to a start time and an end time in milliseconds.
 */
package unnamed;

public final class TimedItem {
    public final long endMillis;
    public final Cue owner;
    public final long startMillis;

    public TimedItem(Cue cue, long startMillis, long endMillis) {
        this.owner = cue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
