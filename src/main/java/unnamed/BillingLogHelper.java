/*
 * Turns exceptions and billing results into compact records. One helper shortens an exception to a
 * class-and-message string of at most 40 characters. Two builders fill message builders from a
 * result code, optional details and a broadcast action. Each builder guards all of its work, so on
 * any failure it hands the throwable to a.j with the BillingLogger tag and returns null instead of
 * throwing. Callers have to treat a null result as a record that could not be built.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzil;

public abstract class BillingLogHelper {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading this field makes sure BillingLogDefaults is initialized first.
        int initMarker = BillingLogDefaults.INIT_MARKER;
    }

    /**
     * Builds "SimpleName:message", using an empty message when getMessage() is null, then keeps
     * the first 40 characters. For example, an IllegalStateException with message "Service
     * connection is not ready yet" gives "IllegalStateException:Service connection", which is
     * exactly 40 characters. A null exception returns null.
     */
    public static String truncatedExceptionInfo(Exception e) {
        if (e == null) {
            return null;
        }
        try {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(simpleName).append(":").append(message == null ? "" : message);
            String sb2 = sb.toString();
            int loggerState = com.google.android.gms.internal.play_billing.a.a;
            if (sb2.length() > 40) {
                sb2 = sb2.substring(0, 40);
            }
            return sb2;
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.a.j("BillingLogger", "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Builds the nested details message first, then wraps it in the outer payload together with
     * the integer i. Code and debug message are always written; flags only when non-zero; details
     * and str only when non-null. A null createParams or broadcastAction raises a
     * NullPointerException inside the try, so the method returns null.
     */
    public static com.google.android.gms.internal.play_billing.q createLogPayload(zzie details, int i, ApiResponse2 createParams, String str, zzil broadcastAction) {
        try {
            LiteMessageInfoFactory detailsBuilder = com.google.android.gms.internal.play_billing.s.s();
            int i2 = createParams.code;
            // Every write into detailsBuilder.instance or payloadBuilder.instance is preceded by
            // copyOnWrite(); keep that pairing for any new field.
            detailsBuilder.copyOnWrite();
            com.google.android.gms.internal.play_billing.s.r((com.google.android.gms.internal.play_billing.s) detailsBuilder.instance, i2);
            String str2 = createParams.debugMessage;
            detailsBuilder.copyOnWrite();
            com.google.android.gms.internal.play_billing.s.o((com.google.android.gms.internal.play_billing.s) detailsBuilder.instance, str2);
            int i3 = createParams.flags;
            if (i3 != 0) {
                detailsBuilder.copyOnWrite();
                com.google.android.gms.internal.play_billing.s.p((com.google.android.gms.internal.play_billing.s) detailsBuilder.instance, i3);
            }
            if (details != null) {
                detailsBuilder.copyOnWrite();
                com.google.android.gms.internal.play_billing.s.q((com.google.android.gms.internal.play_billing.s) detailsBuilder.instance, details);
            }
            if (str != null) {
                detailsBuilder.copyOnWrite();
                com.google.android.gms.internal.play_billing.s.n((com.google.android.gms.internal.play_billing.s) detailsBuilder.instance, str);
            }
            LogPayloadBuilder payloadBuilder = com.google.android.gms.internal.play_billing.q.u();
            payloadBuilder.setDetails(detailsBuilder);
            payloadBuilder.copyOnWrite();
            com.google.android.gms.internal.play_billing.q.t((com.google.android.gms.internal.play_billing.q) payloadBuilder.instance, i);
            // An UNSPECIFIED action is left unwritten rather than stored.
            if (!broadcastAction.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                payloadBuilder.copyOnWrite();
                com.google.android.gms.internal.play_billing.q.p((com.google.android.gms.internal.play_billing.q) payloadBuilder.instance, broadcastAction);
            }
            return (com.google.android.gms.internal.play_billing.q) payloadBuilder.build();
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.a.j("BillingLogger", "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Follows the same pattern as createLogPayload without the details part: i is always written,
     * and the action only when it is not UNSPECIFIED. Only Exception is caught here, so an Error
     * thrown while building reaches the caller.
     */
    public static com.google.android.gms.internal.play_billing.r createBroadcastPayload(int i, zzil broadcastAction) {
        try {
            PlayBillingBase builder = com.google.android.gms.internal.play_billing.r.s();
            builder.copyOnWrite();
            com.google.android.gms.internal.play_billing.r.r((com.google.android.gms.internal.play_billing.r) builder.instance, i);
            if (!broadcastAction.equals(zzil.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.copyOnWrite();
                com.google.android.gms.internal.play_billing.r.o((com.google.android.gms.internal.play_billing.r) builder.instance, broadcastAction);
            }
            return (com.google.android.gms.internal.play_billing.r) builder.build();
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.a.j("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
