/*
 * Runs one of two deferred jobs on a RecyclerView, chosen by mode. Mode 0 reads the view's flags
 * and then requests a layout, sets a flag, or calls rv.o(). Any other mode starts the pending item
 * animations of the view's ListItemAnimator in a fixed order. Removals start at once, and changes
 * and moves follow once removals finish. Additions wait for all of these, and the job ends by
 * clearing rv.b1.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DeferredRecyclerTask implements Runnable {
    public final int mode;
    public final RecyclerView recyclerView;

    public DeferredRecyclerTask(RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int m = this.mode;
        RecyclerView rv = this.recyclerView;
        switch (m) {
            case 0:
                // Mode 0 does anything only when rv.u is set and no layout is already requested.
                if (rv.u && !rv.isLayoutRequested()) {
                    // Three outcomes: requestLayout when rv.s is false, set rv.w when rv.x is
                    // true, otherwise call rv.o().
                    if (!rv.s) {
                        rv.requestLayout();
                        return;
                    } else if (rv.x) {
                        rv.w = true;
                        return;
                    } else {
                        rv.o();
                        return;
                    }
                }
                return;
            // Every mode other than 0 takes this branch.
            default:
                androidx.recyclerview.widget.f itemAnimator = rv.E0;
                if (itemAnimator != null) {
                    // The cast assumes the animator is a ListItemAnimator; any other type throws
                    // ClassCastException.
                    ListItemAnimator listAnimator = (ListItemAnimator) itemAnimator;
                    // removeDuration is both the length of each fade-out and the delay before
                    // changes and moves start.
                    long duration = listAnimator.removeDuration;
                    ArrayList<androidx.recyclerview.widget.l> pendingRemovals = listAnimator.pendingRemovals;
                    boolean isEmpty = pendingRemovals.isEmpty();
                    ArrayList<PendingChange> pendingChanges = listAnimator.pendingChanges;
                    boolean isEmpty2 = pendingChanges.isEmpty();
                    ArrayList<PendingMove> pendingMoves = listAnimator.pendingMoves;
                    boolean isEmpty3 = pendingMoves.isEmpty();
                    ArrayList<androidx.recyclerview.widget.l> pendingAdditions = listAnimator.pendingAdditions;
                    boolean isEmpty4 = pendingAdditions.isEmpty();
                    // When all four pending lists are empty, nothing is animated and control goes
                    // straight to clearing rv.b1.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        for (androidx.recyclerview.widget.l holder : pendingRemovals) {
                            View view = holder.itemView;
                            final ViewPropertyAnimator animate = view.animate();
                            listAnimator.removeAnimations.add(holder);
                            // Each removed holder is recorded in removeAnimations and fades to
                            // alpha 0; the listener receives the animator, holder and view.
                            animate.setDuration(duration).alpha(0.0f).setListener(new RemoveAnimatorListener(listAnimator, holder, animate, view)).start();
                        }

                        // Cleared only after the loop, because removing during the for-each would
                        // throw ConcurrentModificationException.
                        pendingRemovals.clear();
                        if (!isEmpty2) {
                            // The batch is copied and registered before the pending list is
                            // cleared, so the runner keeps its items while new changes can queue.
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            listAnimator.changeAnimations.add(changes);
                            pendingChanges.clear();
                            AnimationBatchRunner changeRunner = new AnimationBatchRunner(listAnimator, changes, 0);
                            // With removals running, the change batch is posted on the first
                            // change's view after the removal duration; otherwise it runs now.
                            if (!isEmpty) {
                                View view2 = ((PendingChange) changes.get(0)).holder.itemView;
                                WeakHashMap weakHashMap = ViewAnimatorRegistry.animators;
                                view2.postOnAnimationDelayed(changeRunner, duration);
                            } else {
                                changeRunner.run();
                            }
                        }

                        if (!isEmpty3) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            listAnimator.moveAnimations.add(moves);
                            pendingMoves.clear();
                            DispatchRunnable moveRunner = new DispatchRunnable(10, listAnimator, moves, false);
                            // Moves follow the same rule as changes: delayed by the removal
                            // duration only when removals exist.
                            if (!isEmpty) {
                                View view4 = ((PendingMove) moves.get(0)).holder.itemView;
                                WeakHashMap weakHashMap3 = ViewAnimatorRegistry.animators;
                                view4.postOnAnimationDelayed(moveRunner, duration);
                            } else {
                                moveRunner.run();
                            }
                        }

                        if (!isEmpty4) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            listAnimator.addAnimations.add(additions);
                            pendingAdditions.clear();
                            AnimationBatchRunner addRunner = new AnimationBatchRunner(listAnimator, additions, 1);
                            // Additions run immediately only when no removals, changes or moves
                            // are pending.
                            if (isEmpty && isEmpty2 && isEmpty3) {
                                addRunner.run();
                            } else {
                                // Absent kinds count as 0. Example: move 250, change 300, removal
                                // 120 gives max(250, 300) + 120 = 420 ms.
                                long jMax = Math.max(isEmpty3 ? 0L : listAnimator.moveDuration, isEmpty2 ? 0L : listAnimator.changeDuration) + (isEmpty ? 0L : duration);
                                androidx.recyclerview.widget.l holder3 = (androidx.recyclerview.widget.l) additions.get(0);
                                View view3 = holder3.itemView;
                                WeakHashMap weakHashMap2 = ViewAnimatorRegistry.animators;
                                view3.postOnAnimationDelayed(addRunner, jMax);
                            }
                        }

                    }
                }
                // Reset whether or not an animator exists.
                rv.b1 = false;
                return;
        }
    }
}
