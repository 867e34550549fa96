/*
 * Key made of a name and a timestamp. Two keys are equal when the names match and the timestamps
 * match.
 */
package unnamed;

public final class NameTimestampKey {
    public final String name;
    public final Long timestamp;

    public NameTimestampKey(String str, long j) {
        this.name = str;
        // The timestamp is boxed from a primitive long, so keys built here never hold a null
        // timestamp.
        this.timestamp = Long.valueOf(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameTimestampKey)) {
            return false;
        }
        NameTimestampKey nameTimestampKey = (NameTimestampKey) obj;
        // name is compared with equals on this side, so it must be non-null.
        if (!this.name.equals(nameTimestampKey.name)) {
            return false;
        }
        Long l = this.timestamp;
        if (l != null) {
            return l.equals(nameTimestampKey.timestamp);
        }
        return nameTimestampKey.timestamp == null;
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash times 31 plus the timestamp's hash. Example: name "a" (hash 97)
        // and timestamp 5 give 97 * 31 + 5 = 3012.
        int hashCode = this.name.hashCode() * 31;
        Long l = this.timestamp;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}
