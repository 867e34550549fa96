package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.play_billing.a;
import com.google.android.gms.internal.play_billing.a0;
import com.google.android.gms.internal.play_billing.c0;
import com.google.android.gms.internal.play_billing.d0;
import com.google.android.gms.internal.play_billing.q;
import com.google.android.gms.internal.play_billing.r;
import com.google.android.gms.internal.play_billing.t;
import com.google.android.gms.internal.play_billing.v;
import com.google.android.gms.internal.play_billing.z;
import com.hjq.permissions.OnPermissionCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import live.vopa.base.R$string;
import live.vopa.biz.web.WebBridgeCallbacks;

/**
 * One class serving three roles chosen by constructor: billing event logging, failing pending
 * results, and permission callbacks. The two fields are cast to whatever the role expects, so a
 * method from another role throws ClassCastException.
 */
public final class EventLogger implements OnPermissionCallback, BillingConstants {

    public Object pendingResults;

    public final Object logger;

    public EventLogger(Context context, v state) {
        // If transport setup throws, the holder's flag is set and construction still succeeds.
        CallbackHolder loggingListeners = new CallbackHolder(11, false);
        try {
            CctBackendFactory.initialize(context);
            TransportHandle factory = CctBackendFactory.getInstance().buildEvent(CctDestinations.DEFAULT);
            Encoding encoding = new Encoding("proto");
            PayloadTransformer transformer = new PayloadTransformer();
            Set supportedEncodings = (Set) factory.encodings;
            // The transport must accept proto encoding. Otherwise the exception is caught below
            // and only recorded in the flag.
            if (!supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings));
            }
            loggingListeners.transport = new TransportHandle((BackendContext) factory.context, encoding, transformer,
                    (CctBackendFactory) factory.runtime);
        } catch (Throwable e) {
            loggingListeners.flag = true;
        }
        this.logger = loggingListeners;
        this.pendingResults = state;
    }

    public void failPending(boolean overrideStatus, Status status) {
        HashMap map;
        HashMap map2;
        // Each map is copied under its own lock, so the callbacks below run without holding either
        // lock. Entries added after the copy are not failed.
        synchronized ((Map) this.pendingResults) {
            map = new HashMap((Map) this.pendingResults);
        }
        synchronized ((Map) this.logger) {
            map2 = new HashMap((Map) this.logger);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries mapped to false are failed only when overrideStatus is true.
            if (overrideStatus || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (overrideStatus || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ApiCallback) entry2.getKey()).onFailure(new ApiException(status));
            }
        }
    }

    /**
     * Every logging method catches all Throwables and only logs them, so logging never propagates
     * an error to the caller.
     */
    public void logEvent(q billingEvent) {
        try {
            logEventWithState(billingEvent, (v) this.pendingResults);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logEventWithCode(q billingEvent, int code) {
        try {
            // The code is stored in pendingResults, so every later event also carries it.
            BillingContextBuilder builder = (BillingContextBuilder) ((v) this.pendingResults).g();
            builder.ensureMutable();
            v.p((v) builder.message, code);
            this.pendingResults = (v) builder.build();
            logEvent(billingEvent);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logEventWithCodeAndValue(q billingEvent, int code, long value) {
        try {
            BillingContextBuilder builder = (BillingContextBuilder) ((v) this.pendingResults).g();
            builder.ensureMutable();
            v.p((v) builder.message, code);
            v state = (v) builder.build();
            this.pendingResults = state;
            // A value of zero means none. A nonzero value goes only into this event's state and is
            // never kept in pendingResults.
            if (value != 0) {
                BillingContextBuilder valueBuilder = (BillingContextBuilder) state.g();
                valueBuilder.ensureMutable();
                v.r((v) valueBuilder.message, value);
                state = (v) valueBuilder.build();
            }
            logEventWithState(billingEvent, state);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The flag goes into a rebuilt copy of the event's details. If the event cannot be rebuilt,
     * nothing is logged.
     */
    public void logEventWithFlag(q billingEvent, long value, boolean flag) {
        q event;
        try {
            BillingEventBuilder eventBuilder = (BillingEventBuilder) billingEvent.g();
            EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) billingEvent.o().g();
            detailsBuilder.ensureMutable();
            z.n((z) detailsBuilder.message, flag);
            eventBuilder.ensureMutable();
            q.r((q) eventBuilder.message, (z) detailsBuilder.build());
            event = (q) eventBuilder.build();
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
            return;
        }
        v state = (v) this.pendingResults;
        try {
            if (value != 0) {
                BillingContextBuilder builder = (BillingContextBuilder) state.g();
                builder.ensureMutable();
                v.r((v) builder.message, value);
                state = (v) builder.build();
            }
            logEventWithState(event, state);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The code is saved to pendingResults before the event is rebuilt, so it stays even when
     * rebuilding fails and nothing is logged.
     */
    public void logEventWithCodeValueFlag(q billingEvent, int code, long value, boolean flag) {
        q event;
        try {
            BillingContextBuilder builder = (BillingContextBuilder) ((v) this.pendingResults).g();
            builder.ensureMutable();
            v.p((v) builder.message, code);
            this.pendingResults = (v) builder.build();
            BillingEventBuilder eventBuilder = (BillingEventBuilder) billingEvent.g();
            EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) billingEvent.o().g();
            detailsBuilder.ensureMutable();
            z.n((z) detailsBuilder.message, flag);
            eventBuilder.ensureMutable();
            q.r((q) eventBuilder.message, (z) detailsBuilder.build());
            event = (q) eventBuilder.build();
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
            return;
        }
        v state = (v) this.pendingResults;
        try {
            if (value != 0) {
                BillingContextBuilder valueBuilder = (BillingContextBuilder) state.g();
                valueBuilder.ensureMutable();
                v.r((v) valueBuilder.message, value);
                state = (v) valueBuilder.build();
            }
            logEventWithState(event, state);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logTypedEvent(t typedEvent) {
        try {
            LogEventBuilder builder = a0.t();
            builder.setContext((v) this.pendingResults);
            builder.ensureMutable();
            a0.p((a0) builder.message, typedEvent);
            a0 logEvent = (a0) builder.build();
            ((CallbackHolder) this.logger).logBilling(logEvent);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logResultEvent(c0 resultEvent) {
        try {
            CallbackHolder holder = (CallbackHolder) this.logger;
            LogEventBuilder builder = a0.t();
            builder.setContext((v) this.pendingResults);
            builder.ensureMutable();
            a0.r((a0) builder.message, resultEvent);
            holder.logBilling((a0) builder.build());
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logDeviceEvent(d0 deviceEvent) {
        // A null device event is ignored without logging.
        if (deviceEvent == null) {
            return;
        }
        try {
            LogEventBuilder builder = a0.t();
            builder.setContext((v) this.pendingResults);
            builder.ensureMutable();
            a0.s((a0) builder.message, deviceEvent);
            ((CallbackHolder) this.logger).logBilling((a0) builder.build());
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logEventWithState(q billingEvent, v state) {
        // A null event is ignored without logging.
        if (billingEvent == null) {
            return;
        }
        try {
            LogEventBuilder builder = a0.t();
            builder.setContext(state);
            builder.ensureMutable();
            a0.n((a0) builder.message, billingEvent);
            a0 logEvent = (a0) builder.build();
            ((CallbackHolder) this.logger).logBilling(logEvent);
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    public void logRecordEvent(r messageEvent, v state) {
        try {
            LogEventBuilder builder = a0.t();
            builder.setContext(state);
            builder.ensureMutable();
            a0.o((a0) builder.message, messageEvent);
            ((CallbackHolder) this.logger).logBilling((a0) builder.build());
        } catch (Throwable e) {
            a.j("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public void onDenied(List<String> list, boolean doNotAskAgain) {
        // On denial the user sees a toast and the page is told "noMicPermissions".
        String message = ((FragmentActivity) this.logger).getString(R$string.please_open_mic_permission);
        ToastUtils2.show(message);
        ((WebBridgeCallbacks) this.pendingResults).callJs("recordStatusHandler", "noMicPermissions");
    }

    @Override
    public void onGranted(List<String> list, boolean allGranted) {
        // A partial grant does nothing, and the page is not notified.
        if (!allGranted) {
            return;
        }
        WebBridgeCallbacks webBridgeCallbacks = (WebBridgeCallbacks) this.pendingResults;
        webBridgeCallbacks.runOnMain(new WebRecordAction(webBridgeCallbacks, 1));
    }

    public EventLogger() {
        // Weak keys let entries be dropped once their keys are no longer referenced. The maps are
        // synchronized because failPending locks them while copying.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
        this.logger = Collections.synchronizedMap(new WeakHashMap<>());
    }

    public EventLogger(Object pendingResults, Object logger) {
        this.pendingResults = pendingResults;
        this.logger = logger;
    }
}
