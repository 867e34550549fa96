/*
 * An Iterator with two modes chosen by constructor. Kind 0 walks a TransformingIterable's source
 * and returns transform applied to each element. Kind 1 walks a view tree depth first in
 * pre-order, starting from a ChildrenIterator. It keeps the parent iterators it must return to on
 * an ArrayList used as a stack, so hasNext only asks the current iterator. Both modes reject
 * remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final int kind;
    public final Object source;
    /**
     * For kind 1 this iterates the current level. After each next it either has more views or the
     * stack is empty.
     */
    public Iterator iterator;

    public ViewIterator(TransformingIterable transformingIterable) {
        this.kind = 0;
        this.source = transformingIterable;
        this.iterator = transformingIterable.source.iterator();
    }

    public ViewIterator(ChildrenIterator childrenIterator) {
        this.kind = 1;
        this.source = new ArrayList();
        this.iterator = childrenIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Iterator it = this.iterator;
        switch (i) {
            case 0:
                return it.hasNext();
            default:
                return it.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((TransformingIterable) obj).transform.invoke(this.iterator.next());
            default:
                Object next = this.iterator.next();
                final ArrayList arrayList = (ArrayList) obj;
                View view = (View) next;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                ChildrenIterator childrenIterator = null;
                if (viewGroup != null) {
                    final int i2 = 3;
                    childrenIterator = new ChildrenIterator(viewGroup, i2);
                }
                // A view with children pushes the current iterator and descends; a leaf or empty
                // group pops back up instead. For a root yielding A (with children B and C) and
                // then D, the order is A, B, C, D.
                if (childrenIterator == null || !childrenIterator.hasNext()) {
                    // Climb back up to the nearest parent iterator that still has views
                    while (!this.iterator.hasNext() && !arrayList.isEmpty()) {
                        this.iterator = (Iterator) kotlin.collections.CollectionsKt.last(arrayList);
                        kotlin.collections.CollectionsKt.removeLast(arrayList);
                    }
                } else {
                    arrayList.add(this.iterator);
                    this.iterator = childrenIterator;
                }
                return next;
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
