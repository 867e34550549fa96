/*
 * A Handler.Callback whose behaviour is chosen by kind and whose target is cast to the matching
 * type on each message. Kinds 0 and 2 deliver ready frames to a frame loader or clear them from
 * its request manager, kind 1 reacts to what 0, and every other kind manages service bindings held
 * in a ServiceSupervisor's connections map. Returning false lets the Handler's own handleMessage
 * see the message as well; the binding cases run under the connections map's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class MessageHandler2 implements Handler.Callback {
    /**
     * Selects the branch in handleMessage; target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public MessageHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                FrameLoader frameLoader = (FrameLoader) this.target;
                int i = message.what;
                // what 1 hands the frame in obj to the loader and consumes the message; what 2
                // clears that frame but still returns false; any other what is left unhandled.
                if (i == 1) {
                    frameLoader.onFrameReady((FrameTarget) message.obj);
                    return true;
                } else if (i != 2) {
                    return false;
                } else {
                    frameLoader.requestManager.clear((FrameTarget) message.obj);
                    return false;
                }
            case 1:
                if (message.what == 0) {
                    CollectionInfoWrapper collectionInfoWrapper = (CollectionInfoWrapper) this.target;
                    if (message.obj == null) {
                        synchronized (collectionInfoWrapper.value) {
                            throw null;
                        }
                    }
                    // Reached for what 0 when obj is non-null; kind 1 returns false for every
                    // message.
                    CallbackSupport.notifyMessage();
                }
                return false;
            case 2:
                AnimFrameLoader animFrameLoader = (AnimFrameLoader) this.target;
                int i3 = message.what;
                // Same protocol as kind 0, with the animation frame types.
                if (i3 == 1) {
                    animFrameLoader.onFrameReady((AnimFrameTarget) message.obj);
                    return true;
                } else if (i3 != 2) {
                    return false;
                } else {
                    animFrameLoader.requestManager.clear((AnimFrameTarget) message.obj);
                    return false;
                }
            default:
                int i4 = message.what;
                // what 1 handles a timeout and what 0 an unbind request; both return true, other
                // values return false.
                if (i4 != 0) {
                    if (i4 != 1) {
                        return false;
                    }
                    HashMap hashMap = ((ServiceSupervisor) this.target).connections;
                    synchronized (hashMap) {
                        ConnectionConfig connectionConfig = (ConnectionConfig) message.obj;
                        ServiceBinding serviceBinding = (ServiceBinding) ((ServiceSupervisor) this.target).connections.get(connectionConfig);
                        // Only a binding still in state 3 is handled; a missing binding or any
                        // other state is ignored.
                        if (!(serviceBinding == null || serviceBinding.state != 3)) {
                            Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + String.valueOf(connectionConfig), new Exception());
                            // Component for the disconnect callback: the binding's own name, else
                            // the config's, else a placeholder built from the config's package
                            // name and "unknown", which requires that package name to be non-null.
                            ComponentName componentName = serviceBinding.componentName;
                            if (componentName == null) {
                                componentName = connectionConfig.componentName;
                            }
                            if (componentName == null) {
                                String str = connectionConfig.packageName;
                                AppUtils.checkNotNull(str);
                                componentName = new ComponentName(str, "unknown");
                            }
                            serviceBinding.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
                synchronized (((ServiceSupervisor) this.target).connections) {
                    ConnectionConfig connectionConfig2 = (ConnectionConfig) message.obj;
                    ServiceBinding serviceBinding2 = (ServiceBinding) ((ServiceSupervisor) this.target).connections.get(connectionConfig2);
                    // A binding is dropped only when no listeners remain. If it is bound, the
                    // supervisor handler's pending what-1 messages keyed by connectionArgs are
                    // removed, then it is unbound and set to bound false with state 2; the map
                    // entry is removed either way.
                    if (serviceBinding2 != null && serviceBinding2.listeners.isEmpty()) {
                        if (serviceBinding2.bound) {
                            serviceBinding2.serviceHost.handler.removeMessages(1, serviceBinding2.connectionArgs);
                            ServiceSupervisor supervisor = serviceBinding2.serviceHost;
                            supervisor.connectionTracker.unbindService(supervisor.context, serviceBinding2);
                            serviceBinding2.bound = false;
                            serviceBinding2.state = 2;
                        }
                        ((ServiceSupervisor) this.target).connections.remove(connectionConfig2);
                    }
                }
                return true;
        }
    }
}
