/*
 * Abstract base whose four public fields mean different things to different methods, each of which
 * casts map to its own type. getShortAt reads shorts from a ByteBuffer. hasNext, moveToNextEntry,
 * checkModCount and remove walk a kotlin MapBuilder: index is the slot cursor, lastReturned the
 * last returned slot and modCount the expected modification count. setTagInternal keeps a value in
 * the view tag keyed by index when the SDK is below lastReturned. The no-argument constructor
 * creates UserManager2.instance when it is null.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

public abstract class FlatBufferReader {
    public Object map;
    public int index;
    public int lastReturned;
    public int modCount;

    public FlatBufferReader() {
        if (UserManager2.instance == null) {
            UserManager2.instance = new UserManager2();
        }
    }

    /**
     * Offsets at or past modCount read as 0. Otherwise the short is read at lastReturned plus
     * offset; e.g. base 100 and offset 4 read position 104.
     */
    public int getShortAt(int offset) {
        return (offset < modCount) ? ((ByteBuffer) this.map).getShort(this.lastReturned + offset) : 0;
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object val);

    public abstract boolean areTagsEqual(Object a, Object b);

    /**
     * Throws when the map's h field no longer matches the value captured in modCount.
     */
    public void checkModCount() {
        if (((MapBuilder) this.map).h != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void moveToNextEntry() {
        // Stops at the first slot whose c entry is not negative, or at f when no such slot
        // remains.
        while (this.index < ((MapBuilder) this.map).f) {
            int[] keysArray = ((MapBuilder) this.map).c;
            if (keysArray[this.index] < 0) {
                this.index++;
            } else {
                return;
            }
        }
    }

    // Below the required SDK level the value is stored as a view tag and accessibility is notified
    public void setTagInternal( View view,  Object value) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            this.setTagValue(view, value);
        } else {
            // In this branch the current value is the tag keyed by index if it is an instance of
            // the Class in map, and null otherwise.
            Object currentValue = Build.VERSION.SDK_INT >= this.lastReturned ? this.getTagValue(view) : (((Class) this.map).isInstance(view.getTag(this.index)))? view.getTag(this.index) : null;
            if (this.areTagsEqual(currentValue, value)) {
                View.AccessibilityDelegate existingDelegate = qp6.e(view);
                ViewAccessibilityDelegate delegateCompat = (existingDelegate == null) ? null : (existingDelegate instanceof PlatformDelegateBridge) ? ((PlatformDelegateBridge) existingDelegate).compatDelegate : new ViewAccessibilityDelegate(existingDelegate);
                qp6.p(view, (delegateCompat == null) ? new ViewAccessibilityDelegate() : delegateCompat);
                view.setTag(this.index, value);
                qp6.j(this.modCount, view);
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.map).f;
    }

    public void remove() {
        MapBuilder<?, ?> mapBuilder = (MapBuilder)this.map;
        this.checkModCount();
        int lastReturned = this.lastReturned;
        if (lastReturned != -1) {
            mapBuilder.c();
            mapBuilder.n(lastReturned);
            // Clearing lastReturned makes a second consecutive remove throw. Taking the map's h
            // keeps checkModCount from flagging this iterator's own removal.
            this.lastReturned = -1;
            this.modCount = mapBuilder.h;
        } else {
            Errors.throwIllegalState("Call next() before removing element from the iterator.");
        }
    }

    /**
     * Skips the UserManager2 setup done by the no-argument constructor.
     */
    public FlatBufferReader(int unused) {
    }
}
