/*
 * Starts a pending transition on its scene root just before the root's next draw, or ends it if
 * the root detaches first. Both callbacks unregister the listener at once, so each scheduling
 * takes at most one of the two paths, and transition and sceneRoot must be set before
 * registration. On draw, the transition joins the root's running list and captures values. It then
 * pairs start and end captured values view by view and cancels or drops older animators on the
 * same window that it supersedes. Finally it creates its animators and either runs them or, on API
 * 34 and up, prepares them for seeking.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {

    public Subscription transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes this a one-shot listener; returning true on every path lets
        // the frame draw.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Runs only while the root is still pending; otherwise the frame just draws.
        if (!TransitionRegistry.pendingScenes.remove(sceneRoot)) {
            return true;
        }

        // Add to running list
        final ArrayMap2 runningTransitions =
                TransitionRegistry.getRunningTransitions();
        // The earlier transitions are snapshotted before this one is added, so only they get
        // resumed below.
        ArrayList<Subscription> currentTransitions = (ArrayList<Subscription>) runningTransitions.get(sceneRoot);
        ArrayList<Subscription> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            // The first transition on a root creates and registers its list; later ones append to
            // the same list.
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionListener(this, runningTransitions));

        // End values are captured before the earlier transitions on the root are resumed.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Subscription previousTransition : previousRunningTransitions) {
                previousTransition.resume(sceneRoot);
            }
        }
        // The two match lists stay index-aligned: entry k of the start list pairs with entry k of
        // the end list, and null marks a missing side.
        transition.matchedStartValues = new ArrayList<>();
        transition.matchedEndValues = new ArrayList<>();

        // Match start and end values in the transition's match order
        ComponentHolder sceneRootRunInfo = transition.startValuesMaps;
        ComponentHolder sceneRootEndInfo = transition.endValuesMaps;

        // Working maps keyed by view. Each pairing removes its entries from them, so a view paired
        // by one match type is not offered to a later one, and whatever remains afterwards is
        // unmatched.
        final BaseArrayMap startValuesList
                = new ArrayMap2((ArrayMap2) sceneRootRunInfo.viewValues);
        final BaseArrayMap endValuesList =
                new ArrayMap2((ArrayMap2) sceneRootEndInfo.viewValues);
        // Match codes other than 1 to 4 fall through the switch and are ignored.
        for (int i = 0; i < transition.matchOrder.length; ++i) {
            int matchType = transition.matchOrder[i];
            switch (matchType) {
                // same view instance
                case 1:
                    // Iterates backwards because removeAt(j) shrinks the map and shifts later
                    // entries down.
                    for (int j = startValuesList.size - 1; j >= 0; j--) {
                        View view = (View) startValuesList.keyAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            CapturedValues endValues = (CapturedValues) endValuesList.remove(view);
                            if (endValues != null && transition.isValidTarget(endValues.view)) {
                                CapturedValues startValues = (CapturedValues) startValuesList.removeAt(j);
                                transition.matchedStartValues.add(startValues);
                                transition.matchedEndValues.add(endValues);
                            }
                        }
                    }
                    break;
                // same name
                case 2: {
                    BaseArrayMap startNames = (ArrayMap2)
                            sceneRootRunInfo.nameValues;
                    BaseArrayMap endNames = (ArrayMap2)
                            sceneRootEndInfo.nameValues;
                    // Pairs views that have the same transition name in start and end, even when
                    // they are different instances, but only if both still have unmatched captured
                    // values.
                    for (int j = 0; j < startNames.size; ++j) {
                        View view = (View) startNames.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endNames.get((String) startNames.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) startValuesList.get(view);
                                CapturedValues endValues = (CapturedValues) endValuesList.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.matchedStartValues.add(startValues);
                                    transition.matchedEndValues.add(endValues);
                                    startValuesList.remove(view);
                                    endValuesList.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                // same int id
                case 3: {
                    SparseArray<View> startItemIds = (SparseArray<View>)
                            sceneRootRunInfo.idValues;
                    SparseArray<View> endItemIds = (SparseArray<View>)
                            sceneRootEndInfo.idValues;
                    // The same pairing as by name, keyed by the integer view id.
                    for (int j = 0; j < startItemIds.size(); ++j) {
                        View view = startItemIds.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) startValuesList.get(view);
                                CapturedValues endValues = (CapturedValues) endValuesList.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.matchedStartValues.add(startValues);
                                    transition.matchedEndValues.add(endValues);
                                    startValuesList.remove(view);
                                    endValuesList.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                // same long item id
                case 4: {
                    LongKeyMap startItemIds = (LongKeyMap) sceneRootRunInfo.itemIdValues;
                    LongKeyMap endItemIds = (LongKeyMap) sceneRootEndInfo.itemIdValues;
                    // The same pairing again, keyed by the long item id.
                    for (int j = 0; j < startItemIds.size(); ++j) {
                        View view = (View) startItemIds.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                CapturedValues startValues = (CapturedValues) startValuesList.get(view);
                                CapturedValues endValues = (CapturedValues) endValuesList.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.matchedStartValues.add(startValues);
                                    transition.matchedEndValues.add(endValues);
                                    startValuesList.remove(view);
                                    endValuesList.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Unmatched values are paired with null
        for (int i = 0; i < startValuesList.size; ++i) {
            // Leftover start values belong to views with no end counterpart and are paired with a
            // null end.
            CapturedValues startValues = (CapturedValues) startValuesList.valueAt(i);
            if (transition.isValidTarget(startValues.view)) {
                transition.matchedStartValues.add(startValues);
                transition.matchedEndValues.add(null);
            }
        }
        for (int i = 0; i < endValuesList.size; ++i) {
            // Leftover end values are paired with a null start, which keeps both lists the same
            // length.
            CapturedValues endValues = (CapturedValues) endValuesList.valueAt(i);
            if (transition.isValidTarget(endValues.view)) {
                transition.matchedEndValues.add(endValues);
                transition.matchedStartValues.add(null);
            }
        }

        // Cancel or drop running animators whose values this transition replaces
        BaseArrayMap runningAnimators =
                Subscription.getRunningAnimators();
        // Scanned from the end because entries may be removed with removeAt(i) during the loop.
        int numOldAnims = runningAnimators.size;
        WindowId windowId = sceneRoot.getWindowId();
        ArrayList<Subscription> cancelledTransitions = new ArrayList<>();
        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                RunningAnimation oldInfo = (RunningAnimation) runningAnimators.get(anim);
                if (oldInfo != null) {
                    Subscription oldTransition = oldInfo.transition;
                    View oldView = oldInfo.view;
                    // Only animators on a view in the same window as this scene root are
                    // considered.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        CapturedValues oldValues = oldInfo.values;
                        CapturedValues startValues = transition.getCapturedValues(oldView, true);
                        CapturedValues endValues = transition.getMatchedValues(oldView, true);
                        // When neither lookup finds values for the old view, its entry in the full
                        // end map is tried.
                        if (startValues == null && endValues == null) {
                            endValues = (CapturedValues) ((ArrayMap2) transition.endValuesMaps.viewValues).get(oldView);
                        }
                        // An old animator is touched only if this transition has values for its
                        // view and the old transition reports that a transition is required from
                        // its old values to the new end values.
                        if ((startValues != null || endValues != null)
                                && oldTransition.isTransitionRequired(oldValues, endValues)) {
                            Subscription rootTransition = oldTransition.getRootTransition();
                            ArrayList animators = oldTransition.currentAnimators;
                            // For a seeking root, the animator is cancelled and removed from both
                            // its transition and the map, and a transition left with no animators
                            // is queued for cancel and end notices. Otherwise, an animator that
                            // never started is only dropped from the map, and a started or running
                            // one is cancelled.
                            if (rootTransition.seekState != null) {
                                anim.cancel();
                                animators.remove(anim);
                                runningAnimators.removeAt(i);
                                if (animators.size() == 0) {
                                    cancelledTransitions.add(oldTransition);
                                }
                            } else if (!anim.isRunning() && !anim.isStarted()) {
                                runningAnimators.removeAt(i);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Notices go out after the scan, and the ended flag keeps ON_END from being sent a second
        // time to a transition already ended.
        for (int i = 0; i < cancelledTransitions.size(); i++) {
            Subscription cancelledTransition = cancelledTransitions.get(i);
            cancelledTransition.notifyListeners(cancelledTransition, ListenerEvent.ON_CANCEL, false);
            if (!cancelledTransition.ended) {
                cancelledTransition.ended = true;
                cancelledTransition.notifyListeners(cancelledTransition, ListenerEvent.ON_END, false);
            }
        }

        // Create the animators
        transition.createAnimators(sceneRoot, transition.startValuesMaps, transition.endValuesMaps,
                transition.matchedStartValues, transition.matchedEndValues);

        // Without a seek state the animators simply run; with one below API 34, nothing is started
        // here.
        if (transition.seekState == null) {
            transition.runAnimators();
        } else if (Build.VERSION.SDK_INT >= 34) {
            transition.prepareSeek();
            SeekState propagation = transition.seekState;
            TransitionGroup fakeAnimation = propagation.group;
            long duration = fakeAnimation.totalDuration;
            // The group's play time is moved to 1 when the total duration is 0 and to 0 otherwise,
            // with the old current play time passed along. The same value is then stored as the
            // current play time before the state is marked ready.
            fakeAnimation.setCurrentPlayTime(duration == 0 ? 1 : 0, propagation.currentPlayTime);
            propagation.currentPlayTime = duration == 0 ? 1 : 0;
            propagation.ready = true;
            SeekState transitionPropagation = transition.seekState;
            // A pending action queued before the state was ready is taken now: 1 animates to the
            // end and 2 springs back to position 0. Either way it is cleared first, so it runs
            // once.
            if (transitionPropagation.pendingAction == 1) {
                transitionPropagation.pendingAction = 0;
                transitionPropagation.animateToEnd();
            } else if (transitionPropagation.pendingAction == 2) {
                transitionPropagation.pendingAction = 0;
                transitionPropagation.resetToStartState = transitionPropagation.resetToStartState;
                transitionPropagation.ensureAnimation();
                transitionPropagation.springAnimation.animateToFinalPosition(0.0f);
            }
        }
        return true;
    }

    /**
     * Nothing is needed on attach; only detaching changes the scheduling.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // On detach, the root is unscheduled and its running transitions are resumed. This
        // transition is then ended.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingScenes.remove(sceneRoot);
        // Resume the transitions still running on the scene root
        ArrayList<Subscription> runningTransitions =
                (ArrayList<Subscription>) TransitionRegistry.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Subscription runningTransition : runningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        transition.end(true);
    }
}
