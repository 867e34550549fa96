/*
 * Holds one object and returns it unchanged from fetch, with a cleanup that does nothing, so any
 * value can be supplied where a ResourceFetcher2 is expected. A static factory builds one around
 * an accessibility CollectionInfo.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper implements ResourceFetcher2 {
    public final Object value;
    public static CollectionInfoWrapper instance = null;


    public CollectionInfoWrapper(Object obj) {
        this.value = obj;
    }


    /**
     * Every branch stores a new Object, so each instance built this way holds a distinct value
     * that is equal only to itself.
     */
    public CollectionInfoWrapper(int i) {
        switch (i) {
            default:
                this.value = new Object();
                break;
            case 3:
                this.value = new Object();
                // a library-internal Handler callback (MessageHandler2 kind 1); CollectionInfoWrapper(3) has no caller
                break;
        }
    }

    public static CollectionInfoWrapper ofCollectionInfo(
            int rowCount,
            int columnCount,
            int selectionMode,
            boolean hierarchical) {

        // The platform obtain takes hierarchical before selectionMode, the reverse of this
        // factory's parameter order, so the two arguments are swapped in this call.
        AccessibilityNodeInfo.CollectionInfo obtain = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new CollectionInfoWrapper(obtain);
    }

    @Override // unnamed.ResourceFetcher2
    public Object fetch() {
        return this.value;
    }

    @Override // unnamed.ResourceFetcher2
    public void cleanup() {
    }

}
