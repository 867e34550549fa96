/*
 * Data binding for a layout whose root is a LinearLayout holding a preview view, a logo image, a
 * background container, two RecyclerViews and a set of text views. The constructor maps 17 view
 * slots through idMap, casts each one to its widget type and stores 16 of them in fields; slot 0
 * is the root, which only has its tag cleared. It then marks a bind as pending and requests a
 * rebind. dirtyFlags is the only mutable state; hasPendingBindings and invalidateAll read and
 * write it under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.base.widget.DressPreviewView;
import live.vopa.mall.R;

public final class NobilityDressBinding extends ViewDataBinding2 {
    /**
     * Keys are layout view ids, values are indexes into the mapBindings array; index 0 is reserved
     * for the root and is not listed, so the entries run from 1 to 16.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final DressPreviewView dressPreview;
    public final TextView giveView;
    public final ImageView nobilityLogo;
    public final RelativeLayout bgLayout;
    public final RecyclerView arbitrageList;
    public final RecyclerView daysList;
    public final TextView addWishView;
    public final TextView balanceView;
    public final TextView buyView;
    public final TextView buyNobilityView;
    public final TextView itemDescView;
    public final TextView itemNameView;
    public final TextView remarkView;
    public final TextView messageView;
    public final AppCompatTextView rechargeView;
    public final View bgTopView;
    public long dirtyFlags;

    static {
        idMap.put(R.id.rl_bg_bug_nobility, 1);
        idMap.put(R.id.iv_nobility_logo, 2);
        idMap.put(R.id.tv_msg, 3);
        idMap.put(R.id.view_bg_top, 4);
        idMap.put(R.id.dressView, 5);
        idMap.put(R.id.tv_item_name, 6);
        idMap.put(R.id.tv_item_desc, 7);
        idMap.put(R.id.rv_item_arbitrage, 8);
        idMap.put(R.id.rv_item_days, 9);
        idMap.put(R.id.tv_item_remark, 10);
        idMap.put(R.id.tv_add_wish, 11);
        idMap.put(R.id.iv_give, 12);
        idMap.put(R.id.tv_buy, 13);
        idMap.put(R.id.tv_buy_nobility, 14);
        idMap.put(R.id.tv_balance, 15);
        idMap.put(R.id.tv_recharge, 16);
    }

    public NobilityDressBinding(View view) {
        super(view, 0, null);
        // 17 is the root slot plus the 16 ids in idMap. Adding an id with index 17 without raising
        // this size would index past the end of the array.
        Object[] objArrI = ViewDataBinding2.mapBindings(view, 17, null, idMap);
        DressPreviewView dressPreviewView = (DressPreviewView) objArrI[5];
        TextView textView = (TextView) objArrI[12];
        ImageView imageView = (ImageView) objArrI[2];
        RelativeLayout relativeLayout = (RelativeLayout) objArrI[1];
        RecyclerView recyclerView = (RecyclerView) objArrI[8];
        RecyclerView recyclerView2 = (RecyclerView) objArrI[9];
        TextView textView2 = (TextView) objArrI[11];
        TextView textView3 = (TextView) objArrI[15];
        TextView textView4 = (TextView) objArrI[13];
        TextView textView5 = (TextView) objArrI[14];
        TextView textView6 = (TextView) objArrI[7];
        TextView textView7 = (TextView) objArrI[6];
        TextView textView8 = (TextView) objArrI[10];
        TextView textView9 = (TextView) objArrI[3];
        // Slot 16 is cast to AppCompatTextView, a narrower type than the other text slots, so that
        // view must be an AppCompatTextView in the layout.
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArrI[16];
        View view2 = (View) objArrI[4];
        this.dressPreview = dressPreviewView;
        this.giveView = textView;
        this.nobilityLogo = imageView;
        this.bgLayout = relativeLayout;
        this.arbitrageList = recyclerView;
        this.daysList = recyclerView2;
        this.addWishView = textView2;
        this.balanceView = textView3;
        this.buyView = textView4;
        this.buyNobilityView = textView5;
        this.itemDescView = textView6;
        this.itemNameView = textView7;
        this.remarkView = textView8;
        this.messageView = textView9;
        this.rechargeView = appCompatTextView;
        this.bgTopView = view2;
        // Set to all bits while the fields are assigned, then replaced by 1 below before the first
        // rebind request.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArrI[0]).setTag(null);
        this.setRootTag(view);
        // Leaves one pending bit, so hasPendingBindings returns true right after construction.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll writes under, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs the flags, then requests the rebind outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
