/*
 * Immutable value record of one logged event: two timestamps, an optional code, raw and JSON
 * source extension payloads, a timezone offset and network info. Equality and hashing cover all
 * seven fields, with the byte payload handled by content, so equal events share a hash.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final AbstractSortedKeyValueStore networkConnectionInfo;

    /**
     * Stores each argument as given; the byte array is kept by reference, so changing it later
     * changes the results of equals, hashCode and toString.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, AbstractSortedKeyValueStore networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        Integer num;
        byte[] sourceExtension;
        String str;
        if (obj == this) {
            return true;
        }
        // A null or unrelated argument fails this test, so equals returns false.
        if (obj instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) obj;
            LogEvent logEvent = (LogEvent) base;
            // Time fields are compared as primitives and eventCode null-safely: two null codes
            // match, but a null code and a non-null code do not.
            if (this.eventTimeMs == logEvent.eventTimeMs && ((num = this.eventCode) != null ? num.equals(logEvent.eventCode) : logEvent.eventCode == null) && this.eventUptimeMs == logEvent.eventUptimeMs) {
                if (base instanceof LogEvent) {
                    sourceExtension = ((LogEvent) base).sourceExtension;
                } else {
                    sourceExtension = logEvent.sourceExtension;
                }
                // The payload is compared by content, so two events holding distinct arrays with
                // the same bytes are equal.
                if (Arrays.equals(this.sourceExtension, sourceExtension) && ((str = this.sourceExtensionJsonProto3) != null ? str.equals(logEvent.sourceExtensionJsonProto3) : logEvent.sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                    // A null networkConnectionInfo matches only another null; otherwise the
                    // store's own equals decides.
                    AbstractSortedKeyValueStore abstractSortedKeyValueStore = this.networkConnectionInfo;
                    if (abstractSortedKeyValueStore == null) {
                        if (logEvent.networkConnectionInfo == null) {
                            return true;
                        }
                    } else if (abstractSortedKeyValueStore.equals(logEvent.networkConnectionInfo)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        int i = 0;
        // Each field is xored in and the result multiplied by 1000003, with longs folded to int by
        // xoring their high and low halves and null fields adding 0; for eventTimeMs 1 the hash
        // starts as (1 ^ 1000003) * 1000003, with int overflow.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        long j2 = this.eventUptimeMs;
        // Arrays.hashCode hashes the payload by content, which matches the Arrays.equals
        // comparison.
        int hashCode2 = (((((hashCode ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        int i2 = (hashCode2 ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003;
        AbstractSortedKeyValueStore abstractSortedKeyValueStore = this.networkConnectionInfo;
        if (abstractSortedKeyValueStore != null) {
            i = abstractSortedKeyValueStore.hashCode();
        }
        return i2 ^ i;
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
