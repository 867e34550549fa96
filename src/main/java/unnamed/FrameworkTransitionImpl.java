/*
 * Adapts android.transition framework transitions to the fragment transition interface, with each
 * transition arriving as an Object and cast to Transition or TransitionSet. Target edits recurse
 * through TransitionSets and touch only leaf transitions without id, name or type filters. Merging
 * builds new TransitionSets. Hiding views, removing targets, setting epicenters and end
 * notification are each attached as listeners or callbacks. Both seeking overloads answer false.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FrameworkTransitionImpl extends FragmentTransitionImpl {
    /**
     * True when the transition limits itself by target ids, names or types; addTargets and
     * replaceTargets leave such transitions untouched.
     */
    public static boolean hasTargetFilters(Transition transition) {
        return !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds())
                || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames())
                || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    /**
     * Swaps oldTargets for newTargets on each leaf whose target list has the same size as
     * oldTargets and contains all of them. For example, a leaf targeting exactly A and B, given
     * oldTargets [A, B] and newTargets [C], gains C and loses A and B. Leaves with other targets
     * are skipped.
     */
    public final void replaceTargets(Object transitionObj, ArrayList oldTargets, ArrayList newTargets) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int transitionCount = set.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                this.replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasTargetFilters(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets adds nothing, so matching old targets are only removed.
                int newCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < newCount; i++) {
                    transition.addTarget((View) newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget((View) oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public final void addTarget(View view, Object transition) {
        ((Transition) transition).addTarget(view);
    }

    @Override
    public final void addTargets(Object transitionObj, ArrayList views) {
        Transition transition = (Transition) transitionObj;
        // A null transition is ignored.
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet set = (TransitionSet) transition;
                int transitionCount = set.getTransitionCount();
                for (int i = 0; i < transitionCount; i++) {
                    this.addTargets(set.getTransitionAt(i), views);
                }
            } else if (!hasTargetFilters(transition)
                    && FragmentTransitionImpl.isNullOrEmpty(transition.getTargets())) {
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    transition.addTarget((View) views.get(i));
                }
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public final boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object transition) {
        // Null passes through as null instead of being cloned.
        if (transition != null) {
            return ((Transition) transition).clone();
        }
        return null;
    }

    @Override
    public final boolean isSeekingSupported() {
        // Logs at info level that seeking needs AndroidX transitions; the result is false either
        // way.
        if (FragmentManager.isLoggingEnabled(4)) {
            Log.i("FragmentManager",
                    "Predictive back not available using Framework Transitions. Please switch to AndroidX Transition 1.5.0 or higher to enable seeking.");
        }

        return false;
    }

    @Override
    public final boolean isSeekingSupported(Object transition) {
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(transition);
        }

        return false;
    }

    @Override
    public final Object mergeTransitionsInSequence(Object firstObj, Object secondObj, Object sharedObj) {
        Transition transition = (Transition) firstObj;
        Transition second = (Transition) secondObj;
        Transition shared = (Transition) sharedObj;
        // Two non-null transitions go into a TransitionSet with ordering 1, which is sequential,
        // first then second. If only one is non-null, that one is used.
        if (transition != null && second != null) {
            transition = new TransitionSet().addTransition(transition).addTransition(second).setOrdering(1);
        } else if (transition == null) {
            transition = second;
        }
        // A shared transition is then placed beside that result in a new set with default
        // ordering. For example, first null, second X and shared S give a set of X and S.
        if (shared != null) {
            TransitionSet set = new TransitionSet();
            if (transition != null) {
                set.addTransition(transition);
            }
            set.addTransition(shared);
            return set;
        }
        return transition;
    }

    @Override
    public final Object mergeTransitionsTogether(Object optional, Object transition) {
        // The optional transition goes first when present, then the required one; default
        // TransitionSet ordering plays them together.
        TransitionSet set = new TransitionSet();
        if (optional != null) {
            set.addTransition((Transition) optional);
        }
        set.addTransition((Transition) transition);
        return set;
    }

    /**
     * Registers a HideViewsListener that holds the view and the views list; the hiding is left to
     * that listener.
     */
    @Override
    public final void scheduleHideFragmentView(Object transition, View view, ArrayList views) {
        ((Transition) transition).addListener(new HideViewsListener(view, views));
    }

    /**
     * Registers a ScheduledTargetsListener that holds this impl and both view groups, so target
     * removal is driven by the transition's callbacks and does not happen immediately.
     */
    @Override
    public final void scheduleRemoveTargets(Object transition, Object enteringViews, ArrayList exitingViews, Object otherTransition, ArrayList otherViews) {
        ((Transition) transition).addListener(new ScheduledTargetsListener(this, enteringViews, exitingViews, otherTransition, otherViews));
    }

    @Override
    public final void setEpicenter(View view, Object transitionObj) {
        // A null view leaves the epicenter as it was.
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            Rect epicenter = new Rect();
            // The view's on-screen bounds are captured now into a new Rect and become the
            // epicenter.
            FragmentTransitionImpl.getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new EpicenterRectCallback(0, epicenter));
        }
    }

    /**
     * Passes the caller's Rect to the callback with kind 1, where the view overload passes 0.
     */
    @Override
    public final void setEpicenter(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterRectCallback(1, rect));
    }

    /**
     * The fragment and the cancellation signal are not used; only onComplete is handed to a
     * TransitionEndListener.
     */
    @Override
    public final void setListenerForTransitionEnd(Fragment fragment, Object obj, CancelSignal cancellationSignal, Runnable onComplete) {
        ((Transition) obj).addListener(new TransitionEndListener(onComplete));
    }

    @Override
    public final void setSharedElementTargets(Object transitionObj, View nonExistentView, ArrayList sharedViews) {
        // The cast requires a TransitionSet. The set's own targets are rebuilt from each shared
        // view via bfsAddViewChildren, followed by nonExistentView. nonExistentView is also
        // appended to the caller's sharedViews list, which then goes to the child leaves through
        // addTargets.
        Transition transition = (TransitionSet) transitionObj;
        List<View> targets = transition.getTargets();
        targets.clear();
        int size = sharedViews.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionImpl.bfsAddViewChildren((View) sharedViews.get(i), targets);
        }
        targets.add(nonExistentView);
        sharedViews.add(nonExistentView);
        this.addTargets(transition, sharedViews);
    }

    @Override
    public final void swapSharedElementTargets(Object transitionObj, ArrayList nonExistentViews, ArrayList sharedViews) {
        // Resets the set's own targets to sharedViews, then replaces nonExistentViews with
        // sharedViews in each matching child leaf.
        Transition transition = (TransitionSet) transitionObj;
        if (transition != null) {
            transition.getTargets().clear();
            transition.getTargets().addAll(sharedViews);
            this.replaceTargets(transition, nonExistentViews, sharedViews);
        }
    }

    @Override
    public final Object wrapTransitionInSet(Object obj) {
        // Null stays null instead of being wrapped in an empty set.
        if (obj == null) {
            return null;
        }
        TransitionSet set = new TransitionSet();
        set.addTransition((Transition) obj);
        return set;
    }
}
