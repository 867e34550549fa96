/*
 * Runs one of five jobs when called, chosen by taskType. Case 0 locks a tf1 payload and resets it,
 * and case 1 runs a Runnable. Case 2 runs a ch job at background priority and reports its end.
 * Case 3 turns a View into a Base64 JPEG string. Any other value probes a billing service for its
 * supported API versions and reports the outcome through a y67 task. Only case 3 returns a value;
 * every other branch returns null. The payload must be of the type its taskType expects, or the
 * cast in call() throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.core.os.OperationCanceledException;

import com.google.android.gms.internal.play_billing.zzie;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several background jobs, chosen by {@code taskType}.
 */
public final class BackgroundTask2 implements Callable {
    /**
     * Selects the branch of call(); any value other than 0 to 3 takes the billing path.
     */
    public final int taskType;
    /**
     * Cast in call() to the type its taskType expects; the View constructor stores a WeakReference
     * here instead of the view.
     */
    public final Object payload;

    public BackgroundTask2(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Builds a snapshot task of type 3. It holds the view only weakly, so a queued task does not
     * keep a detached view, and the context it references, from being garbage collected.
     */
    public BackgroundTask2(View view) {
        this.taskType = 3;
        this.payload = new WeakReference<>(view);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int taskType = this.taskType;
        switch (taskType) {
            case 0: {
                tf1 cache = (tf1) this.payload;
                // Holds the payload's monitor across the check and the resets, so other code
                // synchronising on the same object sees them as one step. Nothing happens while j
                // is null.
                synchronized (cache) {
                    tf1 cache1 = (tf1) this.payload;
                    if (cache1.j != null) {
                        cache1.Y();
                        // U() and the zeroing of l follow only when D() is true after Y() has run.
                        if (((tf1) this.payload).D()) {
                            ((tf1) this.payload).U();
                            ((tf1) this.payload).l = 0;
                        }
                    }
                }
                return null;
            }
            case 1: {
                ((Runnable) this.payload).run();
                return null;
            }
            case 2: {
                ch runnable = (ch) this.payload;
                // c is the cancellation flag read below; d is set to true before any work starts.
                AtomicBoolean cancelled = runnable.c;
                runnable.d.set(true);
                try {
                    // 10 is Android's background thread priority, which keeps this work below
                    // foreground threads while d() runs.
                    android.os.Process.setThreadPriority(10);
                    try {
                        runnable.e.d();
                    } catch (OperationCanceledException operationCanceledException0) {
                        // A cancellation exception is swallowed only when c was already set, so a
                        // cancel that was asked for ends quietly. Any other cancellation
                        // propagates as a failure.
                        if (!cancelled.get()) {
                            throw operationCanceledException0;
                        }
                    }
                    // Sends any binder commands still pending on this thread to the driver before
                    // the job reports completion.
                    Binder.flushPendingCommands();
                } catch (Throwable throwable0) {
                    try {
                        // Any failure marks the job cancelled before it is rethrown, and the
                        // finally block still calls a(null). Together with the normal path below,
                        // a(null) runs once however the job ends.
                        cancelled.set(true);
                        throw throwable0;
                    } finally {
                        runnable.a(null);
                    }
                }
                runnable.a(null);
                return null;
            }
            case 3: {
                // get() returns null once the view has been collected. Such a view, or one not yet
                // laid out with zero width or height, yields the empty string, because a zero size
                // would make createBitmap throw.
                View view = (View) ((WeakReference) this.payload).get();
                String encodedString = "";
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 uses two bytes per pixel and has no alpha. For example, a 1080x1920
                    // view needs about 4.1 MB instead of about 8.3 MB in ARGB_8888.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 10 of 100 favours a small payload over image fidelity.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    // Flag 2 is Base64.NO_WRAP, so the result is a single line with no line
                    // breaks.
                    String s = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    encodedString = s;
                }
                return encodedString;
            }
            default: {
                y67 task = (y67) this.payload;
                qs client = task.d;
                // Reads the connection state under the client's lock. State 3 ends the task at
                // once with null, and state 1 is kept as reconnectFast for every report made
                // later.
                Object lock = client.a_3;
                boolean reconnectFast;
                synchronized (lock) {
                    if (client.b == 3) {
                        return null;
                    }
                    reconnectFast = client.b == 1;
                }
                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                    com.google.android.gms.internal.play_billing.a.b(bundle, client.c_3, client.d, client.A);
                } else {
                    bundle = null;
                }
                // Stays REASON_UNSPECIFIED unless a probe below finds subscriptions or one-time
                // products unsupported. It travels with the failure result when one is reported.
                zzie reason = zzie.REASON_UNSPECIFIED;
                v57 service;
                // The service reference is copied under the same lock, so the whole probe uses one
                // value even if another thread replaces client.i meanwhile.
                synchronized (client.a_3) {
                    service = client.i;
                }
                qs client1 = task.d;
                // Without a service, no probe is sent: the task reports z77.j with
                // SERVICE_RESET_TO_NULL through both n and c.
                if (service == null) {
                    client1.o(0);
                    zzie resetReason = zzie.SERVICE_RESET_TO_NULL;
                    us result = z77.j;
                    client1.n(result, resetReason);
                    task.c(result);
                } else {
                    String packageName = client1.g.getPackageName();
                    int responseCode = 3;
                    // Probing starts at version 25 and steps down until the service answers 0. For
                    // example, if 25 to 18 fail and 17 returns 0, subsLevel ends at 17.
                    int subsLevel = 25;
                    try {
                        while (true) {
                            // Dropping below 3 means no version was accepted, so subsLevel becomes
                            // 0 to record that.
                            if (subsLevel < 3) {
                                subsLevel = 0;
                                break;
                            }
                            // Without a bundle, the probe is marshalled by hand. The version, the
                            // package name and the type string go into the parcel, transaction 1
                            // is sent, the first int of the reply is the response code, and the
                            // reply is then recycled.
                            if (bundle == null) {
                                m37 binder = (t57) service;
                                Parcel data = binder.i();
                                data.writeInt(subsLevel);
                                data.writeString(packageName);
                                data.writeString("subs");
                                Parcel reply = binder.j(data, 1);
                                responseCode = reply.readInt();
                                reply.recycle();
                            } else {
                                responseCode = ((t57) service).l(subsLevel, packageName, "subs", bundle);
                            }
                            if (responseCode == 0) {
                                com.google.android.gms.internal.play_billing.a.h("BillingClient",
                                        "highestLevelSupportedForSubs: " + subsLevel);
                                break;
                            }
                            subsLevel--;
                        }
                        // k is set only when a subscription version of at least 3 was accepted.
                        client1.k = subsLevel >= 3;
                        if (subsLevel < 3) {
                            reason = zzie.SUBSCRIPTIONS_NOT_SUPPORTED;
                            com.google.android.gms.internal.play_billing.a.h("BillingClient",
                                    "In-app billing API does not support subscription on this device.");
                        }
                        // Runs the same descent for one-time products. client1.l is written only
                        // when some version answers 0. If none does, l keeps its earlier value and
                        // responseCode keeps the last non-zero answer.
                        for (int inAppLevel = 25; inAppLevel >= 3; inAppLevel--) {
                            if (bundle == null) {
                                m37 binder = (t57) service;
                                Parcel data = binder.i();
                                data.writeInt(inAppLevel);
                                data.writeString(packageName);
                                data.writeString("inapp");
                                Parcel reply = binder.j(data, 1);
                                responseCode = reply.readInt();
                                reply.recycle();
                            } else {
                                responseCode = ((t57) service).l(inAppLevel, packageName, "inapp", bundle);
                            }
                            if (responseCode == 0) {
                                client1.l = inAppLevel;
                                com.google.android.gms.internal.play_billing.a.h("BillingClient",
                                        "mHighestLevelSupportedForInApp: " + inAppLevel);
                                break;
                            }
                        }
                        int level = client1.l;
                        client1.l = level;
                        // Each feature flag is on when the in-app level reaches its threshold. For
                        // example, level 17 turns on r_2, q, p, o, n and m and leaves s, t, u, v_2
                        // and w off.
                        client1.w = level >= 26;
                        client1.v_2 = level >= 24;
                        client1.u = level >= 21;
                        client1.t = level >= 20;
                        client1.s = level >= 19;
                        client1.r_2 = level >= 17;
                        client1.q = level >= 16;
                        client1.p = level >= 15;
                        client1.o = level >= 14;
                        client1.n = level >= 9;
                        client1.m = level >= 6;
                        if (level < 3) {
                            reason = zzie.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                            com.google.android.gms.internal.play_billing.a.i("BillingClient",
                                    "In-app billing API version 3 is not supported on this device.");
                        }
                        // Passes the last in-app response code to qs.t before any result is
                        // reported below.
                        qs.t(client1, responseCode);
                    } catch (Exception exception) {
                        com.google.android.gms.internal.play_billing.a.j("BillingClient",
                                "Exception while checking if billing is supported; try to reconnect", exception);
                        // DeadObjectException is a subclass of RemoteException, so it must be
                        // tested first; otherwise it would be reported as the generic remote
                        // failure.
                        boolean deadObject = exception instanceof DeadObjectException;
                        zzie failureReason;
                        if (deadObject) {
                            failureReason = zzie.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION;
                        } else if (exception instanceof RemoteException) {
                            failureReason = zzie.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION;
                        } else if (exception instanceof SecurityException) {
                            failureReason = zzie.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION;
                        } else {
                            failureReason = zzie.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION;
                        }
                        // A debug message from t77.a is attached only for exceptions outside the
                        // three named kinds.
                        String debugMessage = failureReason.equals(zzie.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION)
                                ? t77.a(exception) : null;
                        task.d.o(0);
                        // A dead service reports z77.j and any other failure reports z77.h. The
                        // same result goes to b, with the reason and reconnectFast, and then to c.
                        task.b(deadObject ? z77.j : z77.h, failureReason, debugMessage, reconnectFast);
                        task.c(deadObject ? z77.j : z77.h);
                        return null;
                    }
                    // A non-zero code here means the last one-time product probe was refused. The
                    // task reports z77.b with the reason chosen above.
                    if (responseCode != 0) {
                        us result = z77.b;
                        task.b(result, reason, null, reconnectFast);
                        task.c(result);
                    } else {
                        // Logging sits in its own catch, so a logging failure is only logged and
                        // task.c(z77.i) below still reports success.
                        try {
                            Long long0 = task.a(reconnectFast);
                            // The log record depends on reconnectFast. One form builds an r with 6
                            // and e0 details and sends it to client.m; the other builds a c0 with
                            // an s status of 0 and sends it to client.h.h. Either carries the Long
                            // from a() only when that value is non-null.
                            if (reconnectFast) {
                                aa7 entryBuilder = com.google.android.gms.internal.play_billing.r.s();
                                entryBuilder.b();
                                com.google.android.gms.internal.play_billing.r.r(
                                        (com.google.android.gms.internal.play_billing.r) entryBuilder.b, 6);
                                jc7 detailsBuilder = com.google.android.gms.internal.play_billing.e0.r();
                                detailsBuilder.c(false);
                                detailsBuilder.d();
                                if (long0 != null) {
                                    long longValue = long0;
                                    detailsBuilder.b();
                                    com.google.android.gms.internal.play_billing.e0.p(
                                            (com.google.android.gms.internal.play_billing.e0) detailsBuilder.b, longValue);
                                }
                                qs client2 = task.d;
                                entryBuilder.b();
                                com.google.android.gms.internal.play_billing.r.q(
                                        (com.google.android.gms.internal.play_billing.r) entryBuilder.b,
                                        (com.google.android.gms.internal.play_billing.e0) detailsBuilder.a());
                                client2.m((com.google.android.gms.internal.play_billing.r) entryBuilder.a());
                            } else {
                                aa7 entryBuilder = com.google.android.gms.internal.play_billing.c0.p();
                                aa7 statusBuilder = com.google.android.gms.internal.play_billing.s.s();
                                statusBuilder.b();
                                com.google.android.gms.internal.play_billing.s.r(
                                        (com.google.android.gms.internal.play_billing.s) statusBuilder.b, 0);
                                entryBuilder.b();
                                com.google.android.gms.internal.play_billing.c0.n(
                                        (com.google.android.gms.internal.play_billing.c0) entryBuilder.b,
                                        (com.google.android.gms.internal.play_billing.s) statusBuilder.a());
                                if (long0 != null) {
                                    long longValue = long0;
                                    entryBuilder.b();
                                    com.google.android.gms.internal.play_billing.c0.o(
                                            (com.google.android.gms.internal.play_billing.c0) entryBuilder.b, longValue);
                                }
                                task.d.h.h((com.google.android.gms.internal.play_billing.c0) entryBuilder.a());
                            }
                        } catch (Throwable throwable3) {
                            com.google.android.gms.internal.play_billing.a.j("BillingClient", "Unable to log.", throwable3);
                        }
                        task.c(z77.i);
                    }
                }
                return null;
            }
        }
    }
}
