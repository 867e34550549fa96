/*
 * Array-backed list whose elements occupy array[0..size) and which can be frozen: each mutator
 * calls ensureIsMutable first, and the shared EMPTY_LIST is created with isMutable false. When
 * full, capacity grows to size * 3 / 2 + 1. Each mutation increments modCount.
 * mutableCopyWithCapacity is how a writable list is obtained from a frozen one.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends BaseMessageList implements RandomAccess {
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final MessageList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is sent to ErrorLogger.fail. Otherwise,
        // size 3 with capacity 10 gives a new mutable list over a 10-slot array with the first 3
        // slots copied.
        if (i < this.size) {
            ErrorLogger.fail();
            return null;
        }
        return new ObjectArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        int currentSize = this.size;
        // i may equal size, which inserts at the end.
        if (i < 0 || i > currentSize) {
            ReflectionHelper.throwIndexOutOfBounds(HashUtils.concat(i, this.size, "Index:", ", Size:"));
            return;
        }
        Object[] objArr = this.array;
        if (currentSize < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, currentSize - i);
        } else {
            // Size 4 in a full 4-slot array grows to 4 * 3 / 2 + 1 = 7 slots. The two copies leave
            // slot i open, so no second shift is needed.
            Object[] grown = new Object[currentSize * 3 / 2 + 1];
            System.arraycopy(objArr, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = obj;
        this.size++;
        modCount++;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            ReflectionHelper.throwIndexOutOfBounds(HashUtils.concat(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int currentSize = this.size;
        // Removing the last element needs no shift, so the copy is skipped.
        if (i < currentSize - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, currentSize - i - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int currentSize = this.size;
        Object[] objArr = this.array;
        if (currentSize == objArr.length) {
            // Same growth rule as the indexed add, giving 0→1, 1→2, 2→4; the +1 lets a zero-length
            // array grow.
            this.array = Arrays.copyOf(objArr, currentSize * 3 / 2 + 1);
        }
        Object[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.array;
        Object previous = objArr[i];
        objArr[i] = obj;
        modCount++;
        return previous;
    }
}
