/*
 * Binds a ten-slot layout of a root, a toolbar, back and bag-style images, title, bag and buy
 * texts, a refresh layout, a list and an empty view to typed fields, then marks everything dirty
 * so the first bind runs. The static id map sets each view's slot in the array that the
 * constructor reads back, and the lock-guarded dirtyFlags field is the state that
 * hasPendingBindings and invalidateAll share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.widget.CommonEmptyView;
import live.vopa.mall.R;

public final class ArbitrageBinding extends ViewDataBinding2 {
    /**
     * Maps view ids to slots 1 to 9 of the array built in the constructor; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray viewIdToIndex;
    public final CommonEmptyView emptyView;
    public final ImageView backImage;
    public final RecyclerView arbitrageList;
    public final TextView bagText;
    public final ImageView knapsackImage;
    public final TextView buyText;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;
    /**
     * Holds pending-bind bits; any nonzero value means a rebind is still owed, and it is read and
     * written under this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.iv_back, 2);
        viewIdToIndex.put(R.id.tv_title, 3);
        viewIdToIndex.put(R.id.tv_bag, 4);
        viewIdToIndex.put(R.id.iv_knapsack, 5);
        viewIdToIndex.put(R.id.smart_refresh, 6);
        viewIdToIndex.put(R.id.rv_arbitrage, 7);
        viewIdToIndex.put(R.id.empty_view, 8);
        viewIdToIndex.put(R.id.tv_buy, 9);
    }

    public ArbitrageBinding(View view) {
        super(view, 0, null);
        // The size 10 must cover the highest slot in viewIdToIndex (9) plus root slot 0, or the
        // casts below would index past the array.
        Object[] objects = ViewDataBinding2.mapBindings(view, 10, null, viewIdToIndex);
        emptyView = (CommonEmptyView) objects[8];
        backImage = (ImageView) objects[2];
        knapsackImage = (ImageView) objects[5];
        arbitrageList = (RecyclerView) objects[7];
        refreshLayout = (SmartRefreshLayout) objects[6];
        Toolbar toolbar = (Toolbar) objects[1];
        RelativeLayout relativeLayoutLayout = (RelativeLayout) objects[0];
        bagText = (TextView) objects[4];
        buyText = (TextView) objects[9];
        titleText = (TextView) objects[3];
        dirtyFlags = -1L;
        // Clears the root's tag before setRootTag so the root carries only the tag this binding
        // sets.
        relativeLayoutLayout.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Setting the flag under the lock before requestRebind means a concurrent
            // hasPendingBindings already sees the pending first bind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Resets the bits to the single "all" bit under the lock, then schedules the rebind
            // outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
