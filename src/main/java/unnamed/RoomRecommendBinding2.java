/*
 * Data-binding class for a room recommendation layout whose views have ids but no bound variables.
 * The static table gives each view id a fixed slot number from 1 to 15. The dirty flags are only
 * ever cleared, so executeBindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import live.vopa.news.R;

public final class RoomRecommendBinding2 extends ViewDataBinding2 {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIconRecommend, 1);
        viewsWithIds.put(R.id.tvRoom, 2);
        viewsWithIds.put(R.id.tvCountDownTime, 3);
        viewsWithIds.put(R.id.ivIconClose, 4);
        viewsWithIds.put(R.id.tvRoomName, 5);
        viewsWithIds.put(R.id.ivHeader4, 6);
        viewsWithIds.put(R.id.ivHeader3, 7);
        viewsWithIds.put(R.id.ivHeader2, 8);
        viewsWithIds.put(R.id.ivHeader1, 9);
        viewsWithIds.put(R.id.ivHeader0, 10);
        viewsWithIds.put(R.id.ivHeaderAnimal, 11);
        viewsWithIds.put(R.id.ivHostIcon, 12);
        viewsWithIds.put(R.id.tvRoomPersonCount, 13);
        viewsWithIds.put(R.id.ivCancel, 14);
        viewsWithIds.put(R.id.ivAddRoom, 15);
    }

    /**
     * Guarded by this object's monitor in both methods; zero means no bindings are pending.
     */
    public long dirtyFlags;

    public RoomRecommendBinding2(View view, int field, Object o) {
        super(view, field, o);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock means a concurrent hasPendingBindings sees either the
        // old value or zero.
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
