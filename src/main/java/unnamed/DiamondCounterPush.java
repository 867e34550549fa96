/*
 * Immutable value describing one push about a room's diamond counter task. It records the event
 * kind, room, task id, optional start and planned end times, when the event happened, a map of
 * updates and an optional operator nickname. equals and hashCode cover all eight fields, so two
 * pushes are equal only when every field matches, and toString prints them in declaration order.
 */
package unnamed;

import java.util.LinkedHashMap;


public final class DiamondCounterPush {
    public enum Event { STARTED, REPLACED, CLEARED, DURATION_UPDATED, ENDED }

    public final Event event;

    public final String roomId;

    public final long taskId;

    /**
     * Nullable. equals compares it null-aware, and hashCode treats null as 0.
     */
    public final Long startedAtMillis;

    public final Long plannedEndAtMillis;

    public final long eventAtMillis;

    /**
     * Compared with Map.equals, so two maps with the same entries in a different insertion order
     * still count as equal.
     */
    public final LinkedHashMap updates;

    /**
     * Nullable, with the same null handling as the two Long times.
     */
    public final String operatorNickname;

    public DiamondCounterPush(Event event, String str, long taskId, Long l, Long l2, long eventAtMillis, LinkedHashMap linkedHashMap, String str2) {

        this.event = event;
        this.roomId = str;
        this.taskId = taskId;
        this.startedAtMillis = l;
        this.plannedEndAtMillis = l2;
        this.eventAtMillis = eventAtMillis;
        this.updates = linkedHashMap;
        this.operatorNickname = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without comparing fields.
        if (this != obj) {
            if (!(obj instanceof DiamondCounterPush)) {
                return false;
            }
            DiamondCounterPush other = (DiamondCounterPush) obj;

            // roomId and updates are dereferenced directly, so a null in either field on this
            // object throws NullPointerException instead of returning false.
            if (this.event != other.event
                    || !this.roomId.equals(other.roomId)
                    || this.taskId != other.taskId
                    || !Equality.areEqual(this.startedAtMillis, other.startedAtMillis)
                    || !Equality.areEqual(this.plannedEndAtMillis, other.plannedEndAtMillis)
                    || this.eventAtMillis != other.eventAtMillis
                    || !this.updates.equals(other.updates)
                    || !Equality.areEqual(this.operatorNickname, other.operatorNickname)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, starting from event and roomId and then
        // the taskId.
        int mix = StringBuilders.mix(
                HashUtils.combine(
                        this.event.hashCode() * 31, 31,
                        this.roomId
                ), 31, this.taskId
        );

        Long l = this.startedAtMillis;
        int i = 0;
        // A null start time adds 0 before the next multiplication by 31.
        int hashCode = (mix + (l == null ? 0 : l.hashCode())) * 31;

        l = this.plannedEndAtMillis;
        int hash = StringBuilders.mix((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, eventAtMillis);
        int hashCode2 = (this.updates.hashCode() + hash) * 31;

        String op = this.operatorNickname;
        // A null nickname leaves i at 0, so it adds nothing to the final hash.
        if (op != null)
            i = op.hashCode();

        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiamondCounterPush(event=");
        sb.append(this.event);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", plannedEndAtMillis=");
        sb.append(this.plannedEndAtMillis);
        sb.append(", eventAtMillis=");
        sb.append(this.eventAtMillis);
        sb.append(", updates=");
        sb.append(this.updates);
        // The helper appends the nickname label, its value and the closing parenthesis, then
        // returns the finished string.
        return ListHashUtils.appendFields(sb, ", operatorNickname=", this.operatorNickname, ")");
    }
}
