/*
 * Reacts to a view being attached to or detached from its window, choosing its action by the id
 * given at construction and casting the stored target to the type that id expects. Ids 0 and 4
 * drop a popup's global layout listener on detach and then unregister this dispatcher from the
 * view. Ids 2 and 3 unregister a scroll behavior's touch exploration listener on detach and clear
 * it, while id 1 registers a view's touch exploration listener on attach and removes it on detach.
 * Any other id resumes the target's request on attach and pauses it on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AttachStateDispatcher implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks; a target whose type does not match the branch fails with
     * ClassCastException at the cast.
     */
    public final int id;
    public final Object target;

    private final void onPopupAttached(View view) {
    }

    private final void onHideBottomAttached(View view) {
    }

    private final void onHideViewAttached(View view) {
    }

    private final void onStandardPopupAttached(View view) {
    }

    public AttachStateDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.id) {
            case 4:
                return;
            case 3:
                return;
            case 2:
                return;
            case 1:
                TouchExplorationView touchView = (TouchExplorationView) this.target;
                AccessibilityManager accessibilityManager = touchView.accessibilityManager;
                // Both the listener and the manager must be present; if either is missing, attach
                // does nothing instead of throwing a NullPointerException.
                if (touchView.explorationListener == null || accessibilityManager == null) {
                    return;
                }
                // The check is on the target view, not on the view passed in, so registration
                // happens only when that view is itself attached.
                if (touchView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(touchView.explorationListener);
                    return;
                }
                return;
            case 0:
                return;
            default:
                ((RequestAwareView) this.target).resumeMyRequest();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.id) {
            case 4:
                StandardPopup standardPopup = (StandardPopup) this.target;
                ViewTreeObserver viewTreeObserver = standardPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                    // removal, so the view's current observer is fetched and stored back into the
                    // popup first.
                    if (!viewTreeObserver.isAlive()) {
                        standardPopup.treeObserver = v.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.layoutListener);
                }
                // Removing this dispatcher makes the cleanup run once; a later detach of the same
                // view will not reach it.
                v.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                ExplorationStateListener listener = hideViewOnScrollBehavior.c;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = hideViewOnScrollBehavior.b;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        // Clearing the field makes a second detach skip removal, because the null
                        // check above then fails.
                        hideViewOnScrollBehavior.c = null;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                ExplorationStateListener listener2 = hideBottomViewOnScrollBehavior.h;
                if (listener2 != null) {
                    AccessibilityManager accessibilityManager2 = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(listener2);
                        hideBottomViewOnScrollBehavior.h = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TouchExplorationView touchView = (TouchExplorationView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = touchView.explorationListener;
                // Unlike ids 2 and 3, the field is left set, so a later attach registers the same
                // listener again.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager3 = touchView.accessibilityManager;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        return;
                    }
                    return;
                }
                return;
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ViewTreeObserver viewTreeObserver2 = cascadingPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        cascadingPopup.treeObserver = v.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.layoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                ((RequestAwareView) this.target).pauseMyRequest();
                return;
        }
    }
}
