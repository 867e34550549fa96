/*
 * Immutable holder of a descriptor, a list of items, metadata and a name, all set once by the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModuleInfo {
    public static final int EMPTY_INDEX = 0;
    public final ClockSnapshot descriptor;
    public final List items;
    public final DelegateHolder metadata;
    public final String name;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ModuleInfo(ClockSnapshot clockSnapshot, List list, DelegateHolder connectivityCheckLaunchState, String str) {
        this.descriptor = clockSnapshot;
        // The list is kept as the same reference the caller passed in, so later changes through
        // that reference show here.
        this.items = list;
        this.metadata = connectivityCheckLaunchState;
        this.name = str;
    }
}
