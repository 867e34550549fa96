/*
 * Tracks one bind to an Android service on behalf of a ServiceHost and passes connection events on
 * to the ServiceConnection listeners in the map. bind sets state to 3 and asks the host's holder
 * to bind. On success it posts a delayed message keyed by connectionArgs; on failure it returns
 * state to 2 and unbinds. The connect and disconnect callbacks remove that message under the host
 * lock, record the binder and component, notify each listener and then set state to 1 or 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBinding implements ServiceConnection {
    public final ServiceHost serviceHost;
    public final ConnectionArgs connectionArgs;
    public final HashMap listeners;
    /**
     * 2 before binding or after a failed bind or a disconnect, 3 while a bind is in flight, and 1
     * once connected.
     */
    public int state;
    public ComponentName componentName;
    public boolean bound;
    public IBinder binder;

    public ServiceBinding(ServiceHost serviceHost, ConnectionArgs connectionArgs) {
        this.serviceHost = serviceHost;
        this.connectionArgs = connectionArgs;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final void bind(String str, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so the finally block restores it even when bindService
        // throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();

        // On API 31 and later, the unsafe-intent-launch check is relaxed only for the duration of
        // this bind.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }

        try {
            ServiceHost serviceHost = this.serviceHost;
            MultiCallbackHolder holder = serviceHost.holder;
            Context context = serviceHost.context;
            this.bound = holder.bindService(context, str, this.connectionArgs.buildIntent(context), this, 1 | 4096 | 128, executor);

            if (this.bound) {
                // The message uses what 1 with connectionArgs as obj, so removeMessages in the
                // callbacks cancels only this binding's pending message. It fires after
                // serviceHost.timeout unless a callback arrives first.
                Message message = this.serviceHost.handler.obtainMessage(1, this.connectionArgs);
                this.serviceHost.handler.sendMessageDelayed(message, this.serviceHost.timeout);
            } else {
                this.state = 2;

                // A failed bind is still unbound to release the connection; an
                // IllegalArgumentException from that call is ignored.
                try {
                    ServiceHost serviceHost2 = this.serviceHost;
                    serviceHost2.holder.unbindService(serviceHost2.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is reported to listeners as a disconnect and resets state to 2.
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this.serviceHost.lock) {
            this.serviceHost.handler.removeMessages(1, this.connectionArgs);
            this.binder = binder;
            this.componentName = name;
            // Listeners run while the host lock is held, so they see state still at its previous
            // value until the loop finishes and state becomes 1.
            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceConnected(name, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.serviceHost.lock) {
            // Removes this binding's pending message and clears the binder, but keeps the
            // component name for later reads.
            this.serviceHost.handler.removeMessages(1, this.connectionArgs);
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
            }
            // Returns to 2 only after every listener has been told of the disconnect.
            this.state = 2;
        }
    }
}
