/*
 * Starts delayed transitions on view groups and keeps a per-thread, weakly held map of the
 * transitions running on each root. beginDelayedTransition acts only on a root that has been laid
 * out and is not already in pendingScenes. It clones the given transition or the default, ends
 * what is running on that root, clears the current-scene tag, and registers a
 * TransitionStartListener for attach-state and pre-draw callbacks.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R$id;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionUtils {
    public static final DefaultTransitionSet DEFAULT_TRANSITION = new DefaultTransitionSet();
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    /**
     * Holds the scene roots with a delayed transition queued; beginDelayedTransition skips any
     * root already in this list.
     */
    public static final ArrayList pendingScenes = new ArrayList<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Subscription subscription) {
        ArrayList pending = pendingScenes;
        if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pending.add(sceneRoot);
            // The transition is cloned before use, and it is the clone, not the argument, that is
            // captured and handed to the listener.
            Subscription copy = (subscription == null ? DEFAULT_TRANSITION : subscription).clone();
            endTransitions(sceneRoot, copy);
            // The tag is cleared only after endTransitions, which reads it to decide whether to
            // exit the current scene.
            sceneRoot.setTag(R$id.transition_current_scene, null);
            TransitionStartListener listener = new TransitionStartListener();
            listener.transition = copy;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            // The same listener is added for attach-state changes and for the next pre-draw pass
            // of the root's view tree.
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static ArrayMap2 getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // The map is held weakly per thread; once it has been collected, a new empty map takes its
        // place.
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            ArrayMap2 arrayMap2 = (ArrayMap2) reference.get();
            if (arrayMap2 != null) {
                return arrayMap2;
            }
        }
        ArrayMap2 created = new ArrayMap2(0);
        threadLocal.set(new WeakReference<>(created));
        return created;
    }

    public static void endTransitions(ViewGroup viewGroup, Subscription subscription) {
        ArrayList running = (ArrayList) getRunningTransitions().get(viewGroup);
        // Every transition already running on this root is paused before the new one captures
        // values.
        if (running != null && running.size() > 0) {
            for (Subscription runningSubscription : (ArrayList<Subscription>) running) {
                runningSubscription.pause(viewGroup);
            }
        }
        if (subscription != null) {
            subscription.captureValues(viewGroup, true);
        }
        // Without a current-scene tag there is no scene to exit, so the method returns here.
        if (viewGroup.getTag(R$id.transition_current_scene) == null) {
            return;
        }
        SceneUtils.exitCurrentScene();
    }
}
