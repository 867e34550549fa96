package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries still waiting to run; TaskRunnable2 (case 24) removes a cancelled one. */
public final class ItemQueue {
    public final List<PendingItem> items = new ArrayList<>();
}
