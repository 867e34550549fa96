/*
 * Two-way static mapping between datatransport Priority values and ints: DEFAULT is 0, VERY_LOW is
 * 1 and HIGHEST is 2. The reverse SparseArray is filled from the forward map. An unmapped Priority
 * goes to ModeDispatcher.throwIllegalStateMessage. An unknown int is reported and gives null.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        HashMap map = new HashMap();
        valueByPriority = map;
        map.put(Priority.DEFAULT, 0);
        map.put(Priority.VERY_LOW, 1);
        map.put(Priority.HIGHEST, 2);
        // HashMap iteration order is not sorted. SparseArray.append falls back to a normal put for
        // out-of-order keys, so the lookups are correct either way.
        for (Priority priority : (Set<Priority>) map.keySet()) {
            sparseArray.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        ModeDispatcher.throwIllegalStateMessage(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority fromValue(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        Logger3.reportError(HashUtils.concat(i, "Unknown Priority for value "));
        return null;
    }
}
