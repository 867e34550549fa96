/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by HeapNode.compareTo, so slot
 * 0 holds a smallest node. insert appends at the end and calls siftUp; removeAt moves the last
 * node into the freed slot and sifts it up or down. Both rely on swap, which keeps each node's
 * index field equal to its slot so a node can later be removed by that index. The node count lives
 * in a volatile field reached through sizeUpdater, and each stored node points back to this heap
 * until it is removed.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    /**
     * Reflective updater over _size$volatile; every read and write of the count in this class goes
     * through it.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    /**
     * Slots 0 to size-1 hold the heap and the slots from size onward are null; the array is
     * allocated on the first insert.
     */
    public HeapNode[] nodes;
    private volatile int _size$volatile;

    public final void insert(HeapNode heapNode) {
        // The cast requires this object to be a TaskQueue; on any other instance insert throws
        // ClassCastException before touching the array.
        heapNode.setHeap((TaskQueue) this);
        HeapNode[] heapNodeArr = this.nodes;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // The first insert allocates 4 slots; when the count reaches the array length the array
        // doubles, e.g. size 4 with length 4 grows to 8 with the existing nodes copied over.
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.nodes = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            heapNodeArr = (HeapNode[]) Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            this.nodes = heapNodeArr;
        }
        // The new node takes the first free slot, index size, and is then moved toward the root
        // until its parent is not greater.
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        heapNodeArr[i] = heapNode;
        heapNode.index = i;
        siftUp(i);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.nodes;
        // These getClass() calls only force a NullPointerException when the array or a slot is
        // null.
        heapNodeArr.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // After the decrement, size is the index of the last node. If i is that slot, no
        // reordering is needed and the node is just detached below.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // The last node fills the hole at i and the removed node moves to the end slot. The
            // filler may be smaller than its new parent or larger than its children, so only one
            // direction applies.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            siftDown:
            {
                if (i > 0) {
                    HeapNode heapNode = heapNodeArr[i];
                    heapNode.getClass();
                    HeapNode heapNode2 = heapNodeArr[i2];
                    heapNode2.getClass();
                    // If the filler is smaller than its parent at (i-1)/2, e.g. slot 1 for i = 4,
                    // it moves up and the downward pass is skipped.
                    if (heapNode.compareTo(heapNode2) < 0) {
                        swap(i, i2);
                        siftUp(i2);
                        break siftDown;
                    }
                }
                while (true) {
                    // The children of i are 2i+1 and 2i+2, e.g. 3 and 4 for i = 1. The right child
                    // is chosen only when strictly smaller, and the loop stops once the node is
                    // not greater than that child or has no child left.
                    int i3 = (i * 2) + 1;
                    if (i3 >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] heapNodeArr3 = this.nodes;
                    heapNodeArr3.getClass();
                    int i4 = i3 + 1;
                    if (i4 < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode heapNode3 = heapNodeArr3[i4];
                        heapNode3.getClass();
                        HeapNode heapNode4 = heapNodeArr3[i3];
                        heapNode4.getClass();
                        if (heapNode3.compareTo(heapNode4) < 0) {
                            i3 = i4;
                        }
                    }
                    HeapNode heapNode5 = heapNodeArr3[i];
                    heapNode5.getClass();
                    HeapNode heapNode6 = heapNodeArr3[i3];
                    heapNode6.getClass();
                    if (heapNode5.compareTo(heapNode6) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            }
        }
        // After the swap the removed node sits in the old last slot; clearing its heap link,
        // setting index to -1 and nulling the slot mark it as no longer held by any heap.
        HeapNode heapNode = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        heapNode.getClass();
        heapNode.setHeap(null);
        heapNode.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.nodes;
            heapNodeArr.getClass();
            // Integer division gives the parent: i = 5 and i = 6 both give 2.
            int i2 = (i - 1) / 2;
            HeapNode heapNode = heapNodeArr[i2];
            heapNode.getClass();
            HeapNode heapNode2 = heapNodeArr[i];
            heapNode2.getClass();
            if (heapNode.compareTo(heapNode2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' index fields, which keeps each index in step
     * with its position for later removeAt calls.
     */
    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.nodes;
        heapNodeArr.getClass();
        HeapNode heapNode = heapNodeArr[i2];
        heapNode.getClass();
        HeapNode heapNode2 = heapNodeArr[i];
        heapNode2.getClass();
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        heapNode.index = i;
        heapNode2.index = i2;
    }
}
