/*
 * Composite component that owns child BaseComponents keyed by Integer id and forwards its own
 * lifecycle to them. addChild registers per-child listener objects and prepares the child with
 * this component's DrmSessionManager and PlayerContext. It also disables the new child while
 * nothing has enabled the parent. enableInternal, disableInternal and maybeThrowError fan out to
 * every child. releaseInternal releases each child, unregisters its listeners and empties the map.
 * handler and playerContext must be set before addChild is called.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LifecycleComponent extends BaseComponent {
    /**
     * Maps a child id to a MediaComponents holding the child, its SessionConfig (read back as
     * handler) and its SessionHolder (read back as options).
     */
    public final HashMap children = new HashMap<>();
    public Handler handler;
    public DrmSessionManager lifecycle;

    @Override
    public final void disableInternal() {
        for (MediaComponents childInfo : (Collection<MediaComponents>) this.children.values()) {
            childInfo.source.disable(childInfo.handler);
        }
    }

    @Override
    public final void enableInternal() {
        for (MediaComponents childInfo : (Collection<MediaComponents>) this.children.values()) {
            childInfo.source.enable(childInfo.handler);
        }
    }

    @Override
    public void maybeThrowError() {
        for (MediaComponents childInfo : (Collection<MediaComponents>) this.children.values()) {
            childInfo.source.maybeThrowError();
        }
    }

    @Override
    public void releaseInternal() {
        for (MediaComponents childInfo : (Collection<MediaComponents>) this.children.values()) {
            BaseComponent baseComponentSource = childInfo.source;
            SessionHolder sessionHolderOptions = childInfo.options;
            // Release gets the same SessionConfig that prepareSource received. Both listeners are
            // then removed so the released child stops calling back into this component.
            baseComponentSource.releaseSource(childInfo.handler);
            baseComponentSource.removeEventListener(sessionHolderOptions);
            baseComponentSource.removeDrmEventListener(sessionHolderOptions);
        }
        // Clearing the map lets the same ids be added again later without failing the duplicate
        // check.
        this.children.clear();
    }

    /**
     * By default the period id is returned unchanged; a subclass may override this to map a
     * child's id.
     */
    public MediaPeriodId transformResult(Object childId, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public final void addChild(Integer num, BaseComponent baseComponent) {
        // A duplicate id fails here, before any listener is registered or the map is changed.
        Preconditions.checkArgument(!this.children.containsKey(num));
        SessionConfig sessionConfig = new SessionConfig(this, num);
        SessionHolder sessionHolder = new SessionHolder(this, num);
        this.children.put(num, new MediaComponents(baseComponent, sessionConfig, sessionHolder));
        Handler handler = this.handler;
        // Throws NullPointerException when handler is unset, and by then the child is already in
        // the map.
        handler.getClass();
        baseComponent.getClass();
        baseComponent.eventDispatcher.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList = baseComponent.eventDispatcher.listeners;
        ListenerEntry listenerEntry = new ListenerEntry();
        listenerEntry.handler = handler;
        listenerEntry.listener = sessionHolder;
        // The SessionHolder receives the child's events, delivered on this component's handler.
        copyOnWriteArrayList.add(listenerEntry);
        this.handler.getClass();
        Allocator2 allocator2 = baseComponent.drmEventDispatcher;
        allocator2.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList2 = (CopyOnWriteArrayList) allocator2.listeners;
        DrmListenerEntry drmListenerEntry = new DrmListenerEntry();
        drmListenerEntry.listener = sessionHolder;
        // The same SessionHolder also listens for DRM events; no handler is set on this entry.
        copyOnWriteArrayList2.add(drmListenerEntry);
        DrmSessionManager drmSessionManager = this.lifecycle;
        PlayerContext playerContext = this.playerContext;
        // prepareSource needs this component's PlayerContext, so adding a child before it is set
        // fails here.
        Preconditions.checkNotNull(playerContext);
        baseComponent.prepareSource(sessionConfig, drmSessionManager, playerContext);
        // A newly added child starts disabled while no caller has enabled this component.
        if (this.enabledCallers.isEmpty()) {
            baseComponent.disable(sessionConfig);
        }
    }

    public abstract void handleChildEvent(Object childId, BaseComponent source, Timeline2 newTimeline);
}
