/*
 * Keeps window layout listeners per Activity on top of an optional layout component. Each
 * registration appends an ActivityComponents record (activity, executor, consumer) to a
 * copy-on-write list. The first record for an activity passes its window token to the component's
 * c, or waits for the decor view to attach. Later records for the same activity reuse the last
 * layout stored on an older record. Unregistering drops every record of a callback and calls the
 * component's b for each activity left with no record. Both paths hold one static lock; with a
 * null component, registration answers at once with an empty layout and unregistering does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

public final class ActivityWindowLayoutTracker implements WindowLayoutProvider {
    /**
     * Registration order matters here: lookups take the first record for an activity, which is
     * always the oldest one still present.
     */
    public final CopyOnWriteArrayList<ActivityComponents> listeners;
    public final LayoutComponent layoutComponent;
    public static volatile ActivityWindowLayoutTracker INSTANCE;
    /**
     * Static, so every tracker instance serialises its register and unregister calls on this same
     * lock.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    public ActivityWindowLayoutTracker(androidx.window.layout.c layoutComponent) {
        this.layoutComponent = layoutComponent;
        CopyOnWriteArrayList<ActivityComponents> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        this.listeners = copyOnWriteArrayList;
        if (layoutComponent == null) {
            return;
        }
        // Hands the component a ViewDelegate built from this tracker and code 6; skipped for a
        // null component, which sends all later calls down their null-component branches.
        layoutComponent.d(new ViewDelegate(this, 6));
    }

    @Override
    public final void unregisterLayoutListener(ConfigurationListener callback) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.layoutComponent == null) {
                return;
            }
            // Matches are collected first and removed in one removeAll call; the callback is
            // compared by identity, so an equal but distinct consumer object stays registered.
            ArrayList<ActivityComponents> removed = new ArrayList<>();
            for (ActivityComponents components : this.listeners) {
                if (components.resultCallback == callback) {
                    removed.add(components);
                }
            }
            this.listeners.removeAll(removed);
            removedLoop:
            for (ActivityComponents components : removed) {
                Activity activity = components.activity;
                CopyOnWriteArrayList<ActivityComponents> remaining = this.listeners;
                // The activity stays registered while another listener still uses it
                if (remaining == null || !remaining.isEmpty()) {
                    // Example: records (A, cb1) and (A, cb2); removing cb1 leaves (A, cb2), so A
                    // is skipped and b is not called for it.
                    for (ActivityComponents other : remaining) {
                        if (other.activity.equals(activity)) {
                            continue removedLoop;
                        }
                    }
                }
                LayoutComponent layoutComponent = this.layoutComponent;
                if (layoutComponent == null) {
                    continue;
                }
                ((androidx.window.layout.c) layoutComponent).b(activity);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void registerLayoutListener(Activity activity, ThreadPolicyExecutor executor, LayoutConsumer callback) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            LayoutComponent layoutComponent = this.layoutComponent;
            if (layoutComponent == null) {
                callback.accept(new WindowLayoutInfoWrapper(EmptyList.INSTANCE));
                return;
            }
            CopyOnWriteArrayList<ActivityComponents> copyOnWriteArrayList = this.listeners;
            boolean alreadyRegistered = false;
            if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
                for (ActivityComponents components : copyOnWriteArrayList) {
                    if (components.activity.equals(activity)) {
                        alreadyRegistered = true;
                        break;
                    }
                }
            }
            // The new record is appended before the lookup below, but that loop stops at the first
            // match, which is an older record for the same activity.
            ActivityComponents activityComponents = new ActivityComponents(activity, executor, callback);
            copyOnWriteArrayList.add(activityComponents);
            if (alreadyRegistered) {
                // Hand the last known layout of this activity to the new listener
                ActivityComponents existing = null;
                for (ActivityComponents components : copyOnWriteArrayList) {
                    if (activity.equals(components.activity)) {
                        existing = components;
                        break;
                    }
                }
                WindowLayoutInfoWrapper windowLayoutInfoWrapper = null;
                if (existing != null) {
                    windowLayoutInfoWrapper = existing.resultLauncher;
                }
                // If the older record has no layout yet, the new listener receives nothing now and
                // keeps a null resultLauncher.
                if (windowLayoutInfoWrapper != null) {
                    activityComponents.resultLauncher = windowLayoutInfoWrapper;
                    activityComponents.resultCallback.accept(windowLayoutInfoWrapper);
                }
            } else {
                androidx.window.layout.c layout = (androidx.window.layout.c) layoutComponent;
                // A first registration needs the window token from the window attributes; a
                // missing window or missing attributes leave it null.
                IBinder token = null;
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    if (attrs != null) {
                        token = attrs.token;
                    }
                }
                if (token != null) {
                    layout.c(token, activity);
                } else {
                    // No window token yet: wait until the decor view is attached
                    DecorAttachListener decorAttachListener = new DecorAttachListener(layout, activity);
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(decorAttachListener);
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
