/*
 * Answers list-diff questions for the two lists held by holder. Sizes come straight from the
 * lists. Each comparison looks up the items at the given old and new positions, and only non-null
 * pairs are passed to the ItemDiffCallback reached through holder.differ. Null items are settled
 * here and never reach that callback.
 */
package unnamed;

import java.util.List;

public final class DiffCallback extends DiffUtilCallback {
    public final TaskRunnable3 holder;

    public DiffCallback(TaskRunnable3 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        TaskRunnable3 holder = this.holder;
        Object oldItem = ((List)holder.oldList).get(oldPosition);
        Object newItem = ((List)holder.newList).get(newPosition);
        // Two nulls count as equal contents; exactly one null throws AssertionError.
        if(oldItem == null || newItem == null) {
            if(oldItem != null || newItem != null) {
                throw new AssertionError();
            }
            return true;
        }
        return ((ItemDiffCallback)((bh)holder.differ).b.c).areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        TaskRunnable3 holder = this.holder;
        Object oldItem = ((List)holder.oldList).get(oldPosition);
        Object newItem = ((List)holder.newList).get(newPosition);
        // A null against a non-null item reports different items; two nulls report the same item.
        if(oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return ((ItemDiffCallback)((bh)holder.differ).b.c).areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        TaskRunnable3 holder = this.holder;
        Object oldItem = ((List)holder.oldList).get(oldPosition);
        Object newItem = ((List)holder.newList).get(newPosition);
        // A null on either side throws AssertionError instead of yielding a payload.
        if(oldItem != null && newItem != null) {
            return ((ItemDiffCallback)((bh)holder.differ).b.c).getChangePayload(oldItem, newItem);
        }
        throw new AssertionError();
    }

    @Override
    public final int getNewListSize() {
        return ((List)this.holder.newList).size();
    }

    @Override
    public final int getOldListSize() {
        return ((List)this.holder.oldList).size();
    }
}
