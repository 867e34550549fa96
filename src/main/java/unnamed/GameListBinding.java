/*
 * Binding for the game list layout. ID_MAP gives each view id a slot, vp6.I fills a nine-slot
 * array from the root view, and the private constructor casts each slot to its field. mDirtyFlags
 * records pending binding work under the instance lock: it is set to 1 before J is called, tested
 * by G and cleared by y.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.game.R;

public final class GameListBinding extends vp6 {
    /**
     * Holds slots 1 to 8; slot 0 is left for the root, which is why the array length is 9.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    public final LinearLayout emptyGroup;
    public final ConstraintLayout gamePanel;
    public final TextView helpView;
    public final LinearLayout loadingView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView gameRecycler;
    public final TextView emptyText;
    public final TextView retryText;
    public long mDirtyFlags;

    static {
        ID_MAP.put(R.id.gamePanel, 1);
        ID_MAP.put(R.id.tvTitle, 2);
        ID_MAP.put(R.id.ivHelp, 3);
        ID_MAP.put(R.id.rvGames, 4);
        ID_MAP.put(R.id.loadingView, 5);
        ID_MAP.put(R.id.emptyGroup, 6);
        ID_MAP.put(R.id.tvEmpty, 7);
        ID_MAP.put(R.id.tvRetry, 8);
    }

    public GameListBinding( View view) {
        // The 9 must stay one more than the highest slot in ID_MAP, or reading bindings[8] would
        // fail.
        this(view, vp6.I(view, 9, null, GameListBinding.ID_MAP));
    }

    // The bound views are indexed by the positions registered in ID_MAP, the root at 0
    private GameListBinding(View view, Object[] bindings) {
        super(view, 0, null);
        TextView titleText = (TextView)bindings[2];
        this.emptyGroup = (LinearLayout)bindings[6];
        this.gamePanel = (ConstraintLayout)bindings[1];
        this.helpView = (TextView)bindings[3];
        this.loadingView = (LinearLayout)bindings[5];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.gameRecycler = (RecyclerView)bindings[4];
        this.emptyText = (TextView)bindings[7];
        this.retryText = (TextView)bindings[8];
        // All bits are set during setup, then narrowed to 1 once L has run.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.L(view);
        // Locked because G and y read and write the same flags under this instance's monitor.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.J();
    }

    @Override
    public final boolean G() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
