/*
 * Immutable log request that holds wall-clock and uptime times, client info, an optional log
 * source given by number or name, and its events. equals, hashCode and toString all cover these
 * fields plus the fixed QoS tier.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    /**
     * logSource and logSourceName may be null. equals and hashCode treat null as a value of its
     * own, hashing it as 0.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, ArrayList arrayList) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        Integer num;
        if (obj != this) {
            if (obj instanceof LogRequestBase) {
                LogRequest logRequest = (LogRequest) ((LogRequestBase) obj);
                // clientInfo and logEvents are compared with equals on this side, so they must be
                // non-null. The QoS clause compares QosTier.DEFAULT with itself, so it never
                // changes the result.
                if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo) && ((num = this.logSource) != null ? num.equals(logRequest.logSource) : logRequest.logSource == null) && ((str = this.logSourceName) != null ? str.equals(logRequest.logSourceName) : logRequest.logSourceName == null) && this.logEvents.equals(logRequest.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XORing its high and low halves, so requestTimeMs 1
        // gives 1. Each step XORs in the next field and multiplies by 1000003, in the same field
        // order that equals checks.
        int hashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode();
        Integer num = this.logSource;
        int hashCode2 = (hashCode * 1000003) ^ (num == null ? 0 : num.hashCode());
        String str = this.logSourceName;
        return (((((hashCode2 * 1000003) ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // qosTier is printed as QosTier.DEFAULT because no tier field is stored.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
