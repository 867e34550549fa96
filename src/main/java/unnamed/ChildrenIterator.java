package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Index iterators in one class, picked by kind. Kind 3 walks the direct children of a ViewGroup,
 * and remove takes the last returned child out of the group. Any other kind walks a list (such as
 * an enum's entries) and is read-only.
 */
public final class ChildrenIterator implements Iterator, KMutableIterator {

    public final Object source;
    public final int kind;
    public int index;

    public ChildrenIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 3:
                return this.index < ((ViewGroup) this.source).getChildCount();
            default:
                return this.index < ((List) this.source).size();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 3: {
                ViewGroup viewGroup = (ViewGroup) this.source;
                int i = this.index;
                this.index = i + 1;
                View child = viewGroup.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                return child;
            }
            default: {
                List list = (List) this.source;
                if (this.index >= list.size()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                return list.get(i);
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 3: {
                ViewGroup viewGroup = (ViewGroup) this.source;
                int i = this.index - 1;
                this.index = i;
                viewGroup.removeViewAt(i);
                return;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
