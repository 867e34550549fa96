/*
 * Holds a work manager and a list of work items, recording each item's id as a string in both ids
 * and allIds, in list order; enqueued starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationState {
    public boolean enqueued;
    public final List work;
    public static final String TAG = Logger2.createTag("WorkContinuationImpl");
    public final WorkManagerInstance processor;
    public final ArrayList ids;
    public final ArrayList allIds;

    public WorkContinuationState(WorkManagerInstance workManager, List list) {
        this.processor = workManager;
        this.work = list;
        this.ids = new ArrayList(list.size());
        this.allIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String uuid = ((WorkItem) list.get(i)).id.toString();
            this.ids.add(uuid);
            this.allIds.add(uuid);
        }
    }

    /**
     * Returns a new empty set; passing null fails with a NullPointerException from getClass.
     */
    public static HashSet createIdSet(WorkContinuationState workContinuationState) {
        HashSet hashSet = new HashSet();
        workContinuationState.getClass();
        return hashSet;
    }
}
