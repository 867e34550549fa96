package unnamed;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Index iterators in one class, picked by kind. Kind 3 walks the direct children of a ViewGroup
 * (AndroidX's ViewGroup iterator: remove takes the last returned child out of the group). Any other
 * kind walks a list (such as an enum's entries) and is read-only.
 */
public final class ChildrenIterator implements Iterator, KMutableIterator {

    public final Iterator delegate;

    public ChildrenIterator(Object source, int kind) {
        this.delegate = kind == 3
                ? ViewGroupKt.iterator((ViewGroup) source)
                : Collections.unmodifiableList((List) source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
