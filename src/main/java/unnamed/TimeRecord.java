/*
 * Holds the start, end and last-update times of a record, plus a done flag.
 */
package unnamed;

public final class TimeRecord {
    public long startTime;
    public long endTime;
    public long lastUpdate;
    public boolean done;
}
