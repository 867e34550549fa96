/*
 * Holds the outcome of a list diff and replays it as insert, remove, move and change calls. The
 * constructor takes the matching runs (snakes) and adds size-0 sentinel runs at both ends. It
 * encodes each item's match in the two status arrays and, if asked, pairs leftover items as moves.
 * dispatchUpdates walks the snakes backwards, pairing each move's removal and insertion through a
 * deque of PendingMove entries, and sends everything through a BatchingListUpdates. The status
 * arrays must be at least as long as the old and new lists.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
    public final DiffUtilCallback callback;
    public final boolean detectMoves;
    public final ArrayList snakes;
    /**
     * Each entry is (position in the other list << 4) | flag, where 1 is matched unchanged, 2
     * matched changed, 4 moved changed, 8 moved unchanged and 0 unmatched. For example, old item 3
     * matched unchanged to new item 5 stores (5 << 4) | 1 = 81.
     */
    public final int[] oldItemStatuses;
    public final int newListSize;
    public final int[] newItemStatuses;
    public final int oldListSize;

    public DiffResult(DiffUtilCallback diffUtilCallback, ArrayList<Snake> snakeList, int[] oldStatuses, int[] newStatuses, boolean detectMoves) {
        this.snakes = snakeList;
        this.oldItemStatuses = oldStatuses;
        this.newItemStatuses = newStatuses;
        // The arrays are cleared first because 0 means unmatched, and the move search relies on
        // it.
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.callback = diffUtilCallback;
        this.oldListSize = diffUtilCallback.getOldListSize();
        this.newListSize = diffUtilCallback.getNewListSize();
        this.detectMoves = detectMoves;
        Object firstOrNull = snakeList.isEmpty() ? null : snakeList.get(0);
        // A size-0 snake at (0,0) is added unless a snake already starts there, and another at the
        // list ends. This lets the same loops cover the gaps before the first and after the last
        // real run.
        if (firstOrNull == null || ((Snake) firstOrNull).x != 0 || ((Snake) firstOrNull).y != 0) {
            snakeList.add(0, new Snake(0, 0, 0));
        }
        snakeList.add(new Snake(this.oldListSize, this.newListSize, 0));
        Iterator it = snakeList.iterator();
        while (it.hasNext()) {
            Snake snake = (Snake) it.next();
            for (int i = 0; i < snake.size; i++) {
                int oldPos = snake.x + i;
                int newPos = snake.y + i;
                if (diffUtilCallback.areContentsTheSame(oldPos, newPos)) {
                    oldStatuses[oldPos] = (newPos << 4) | 1;
                    newStatuses[newPos] = (oldPos << 4) | 1;
                } else {
                    oldStatuses[oldPos] = (newPos << 4) | 2;
                    newStatuses[newPos] = (oldPos << 4) | 2;
                }
            }
        }
        // Each old item still at 0 in a gap is tried against the unmatched new items in every gap,
        // and the first one areItemsTheSame accepts wins. This can call the callback once per pair
        // of unmatched items.
        if (this.detectMoves) {
            Iterator it2 = snakeList.iterator();
            int oldPos = 0;
            while (it2.hasNext()) {
                Snake snake2 = (Snake) it2.next();
                int snakeStart;
                while (true) {
                    snakeStart = snake2.x;
                    if (oldPos >= snakeStart) {
                        break;
                    }
                    if (oldStatuses[oldPos] == 0) {
                        // Look for an unmatched new item that this removed item moved to.
                        int size = snakeList.size();
                        int searchIndex = 0;
                        int newPos = 0;
                        search:
                        while (searchIndex < size) {
                            Snake snake3 = snakeList.get(searchIndex);
                            while (true) {
                                int snakeY = snake3.y;
                                // Reaching a snake's start makes newPos jump past that snake, so
                                // only new items between snakes are tested.
                                if (newPos >= snakeY) {
                                    newPos = snake3.size + snakeY;
                                    searchIndex++;
                                    break;
                                }
                                if (newStatuses[newPos] == 0 && diffUtilCallback.areItemsTheSame(oldPos, newPos)) {
                                    int flag = diffUtilCallback.areContentsTheSame(oldPos, newPos) ? 8 : 4;
                                    oldStatuses[oldPos] = (newPos << 4) | flag;
                                    newStatuses[newPos] = (oldPos << 4) | flag;
                                    break search;
                                }
                                newPos++;
                            }
                        }
                    }
                    oldPos++;
                }
                oldPos = snake2.size + snakeStart;
            }
        }
    }

    /**
     * Removes the first deque entry with this index and removal flag. It then shifts the offset of
     * every later entry by one, down for a removal and up otherwise. Returns null and changes
     * nothing if no entry matches.
     */
    public static PendingMove findAndRemove(ArrayDeque arrayDeque, int position, boolean removal) {
        Object next;
        Iterator it = arrayDeque.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            PendingMove pendingMove = (PendingMove) next;
            if (pendingMove.index == position && pendingMove.removal == removal) {
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            PendingMove pendingMove2 = (PendingMove) it.next();
            if (removal) {
                pendingMove2.offset--;
            } else {
                pendingMove2.offset++;
            }
        }
        return (PendingMove) next;
    }

    /**
     * Processing from the last snake back means each update lands at or before positions already
     * handled, so earlier old positions still equal current positions. For old [A,B] and new [B],
     * nothing happens until the leading sentinel, where A gets onRemoved(0, 1).
     */
    public final void dispatchUpdates(ListUpdates listUpdates) {
        BatchingListUpdates batchingListUpdates = listUpdates instanceof BatchingListUpdates ? (BatchingListUpdates) listUpdates : new BatchingListUpdates(listUpdates);
        ArrayDeque arrayDeque = new ArrayDeque();
        ArrayList snakeList = this.snakes;
        int size = snakeList.size() - 1;
        int currentListSize = this.oldListSize;
        int posInNewList = this.newListSize;
        int posInOldList = currentListSize;
        for (int snakeIndex = size; snakeIndex >= 0; snakeIndex--) {
            Snake snake = (Snake) snakeList.get(snakeIndex);
            int snakeX = snake.x;
            int snakeSize = snake.size;
            int endX = snakeX + snakeSize;
            int endY = snake.y + snakeSize;
            while (true) {
                DiffUtilCallback diffUtilCallback = this.callback;
                if (posInOldList <= endX) {
                    break;
                }
                posInOldList--;
                int status = this.oldItemStatuses[posInOldList];
                // A moved old item is either joined with its already-seen insertion as onMoved, or
                // queued as a pending removal for the insertion pass to complete.
                if ((status & 12) != 0) {
                    int newPos = status >> 4;
                    PendingMove pending = findAndRemove(arrayDeque, newPos, false);
                    if (pending != null) {
                        // Offsets count back from the end of the current list, which updates at
                        // lower positions do not shift; a size of 5 and offset 1 give position 3.
                        int movedTo = (currentListSize - pending.offset) - 1;
                        batchingListUpdates.onMoved(posInOldList, movedTo);
                        if ((status & 4) != 0) {
                            batchingListUpdates.onChanged(movedTo, 1, diffUtilCallback.getChangePayload(posInOldList, newPos));
                        }
                    } else {
                        arrayDeque.add(new PendingMove(posInOldList, (currentListSize - posInOldList) - 1, true));
                    }
                } else {
                    batchingListUpdates.onRemoved(posInOldList, 1);
                    currentListSize--;
                }
            }
            while (posInNewList > endY) {
                posInNewList--;
                int status = this.newItemStatuses[posInNewList];
                int movedFlags = status & 12;
                DiffUtilCallback diffUtilCallback2 = this.callback;
                if (movedFlags != 0) {
                    int oldPos = status >> 4;
                    PendingMove pending = findAndRemove(arrayDeque, oldPos, true);
                    if (pending == null) {
                        arrayDeque.add(new PendingMove(posInNewList, currentListSize - posInOldList, false));
                    } else {
                        batchingListUpdates.onMoved((currentListSize - pending.offset) - 1, posInOldList);
                        if ((status & 4) != 0) {
                            batchingListUpdates.onChanged(posInOldList, 1, diffUtilCallback2.getChangePayload(oldPos, posInNewList));
                        }
                    }
                } else {
                    batchingListUpdates.onInserted(posInOldList, 1);
                    currentListSize++;
                }
            }
            int oldPos = snake.x;
            int newPos = snake.y;
            int i = 0;
            while (true) {
                DiffUtilCallback diffUtilCallback3 = this.callback;
                if (i < snake.size) {
                    // Inside a snake, old positions are still current positions because only later
                    // positions have changed so far. Flag 2 marks a matched item whose contents
                    // differ.
                    if ((this.oldItemStatuses[oldPos] & 15) == 2) {
                        batchingListUpdates.onChanged(oldPos, 1, diffUtilCallback3.getChangePayload(oldPos, newPos));
                    }
                    oldPos++;
                    newPos++;
                    i++;
                } else {
                    posInNewList = snake.y;
                    posInOldList = snake.x;
                    break;
                }
            }
        }
        // Called once after the walk, so the batcher can emit any update it is still holding.
        batchingListUpdates.dispatchLast();
    }
}
