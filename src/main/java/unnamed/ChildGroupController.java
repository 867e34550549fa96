/*
 * Binds a list of AnimatedValueHolder children to one ViewHolderItem and keeps their state and
 * duration in step with it. The constructor adopts the children and registers itself in the item's
 * controllers list. It then pushes the item's current and pending states and its depth down to
 * every child. propagateState and propagateDepth can later push new values the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildGroupController {
    public int depth;
    public boolean attached = false;
    public final ArrayList children = new ArrayList();
    public EdgeInsets2 currentState;
    /**
     * Both states start as EdgeInsets2.EMPTY until the constructor copies the parent's values.
     */
    public EdgeInsets2 pendingState = this.currentState = EdgeInsets2.EMPTY;
    public final ViewHolderItem parent;

    public ChildGroupController(ViewHolderItem textviewHolder, ArrayList arrayList) {
        // The first pass, with z false, only calls getClass on each entry, so a null entry throws
        // before any child is linked to this controller.
        adoptChildren(arrayList, false);
        adoptChildren(arrayList, true);
        ArrayList arrayList2 = textviewHolder.controllers;
        if (!arrayList2.contains(this)) {
            arrayList2.add(this);
            // The states are copied before propagating, so children receive the parent's values
            // rather than EMPTY.
            this.currentState = textviewHolder.state;
            this.pendingState = textviewHolder.pendingState;
            propagateState();
            propagateDepth(textviewHolder.depth);
        }
        this.parent = textviewHolder;
    }

    public final void adoptChildren(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) list.get(i);
            animatedValueHolder.getClass();
            if (true == z) {
                ChildGroupController childGroupController = animatedValueHolder.interpolator;
                if (childGroupController != null) {
                    // A child already owned by another controller stops the loop, and entries
                    // before it stay linked to this one; for example, failing at entry 3/5 leaves
                    // entries 1 and 2 adopted.
                    throw new IllegalStateException(animatedValueHolder + " (" + (i + 1) + "/" + size + ") is already controlled by " + childGroupController + " but is still added to " + this);
                }
                animatedValueHolder.interpolator = this;
                this.children.add(animatedValueHolder);
            }
        }
    }

    public final void propagateDepth(int i) {
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) arrayList.get(size);
            // Running children keep their duration; only idle ones whose duration differs from i
            // take the new value.
            if (!animatedValueHolder.running && animatedValueHolder.duration != i) {
                animatedValueHolder.duration = i;
            }
        }
    }

    public final void propagateState() {
        ArrayList arrayList = this.children;
        int size = arrayList.size() - 1;
        // An empty child list returns here before either state is read.
        if (size < 0) {
            return;
        }
        EdgeInsets2 edgeInsets2 = this.currentState;
        EdgeInsets2 edgeInsets22 = this.pendingState;
        for (; size >= 0; size--) {
            AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) arrayList.get(size);
            animatedValueHolder.state = edgeInsets2;
            animatedValueHolder.pendingState = edgeInsets22;
        }
    }
}
