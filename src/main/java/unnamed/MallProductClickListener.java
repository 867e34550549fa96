/*
 * Click listener for a product list activity; the type chosen at construction picks the action.
 * Type 0 hides the groupRide view, and any other type forwards the clicked view to the activity's
 * handleClick.
 */
package unnamed;

import android.view.View;

import live.vopa.mall.activity.MallProductListActivity;

public final class MallProductClickListener implements View.OnClickListener {
    public final int type;
    public final MallProductListActivity activity;

    public MallProductClickListener(MallProductListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MallProductListActivity activity = this.activity;
        switch(type) {
            case 0: {
                // 4 is View.INVISIBLE, so the view keeps its layout space.
                activity.getBinding().groupRide.setVisibility(4);
                return;
            }
            default: {
                activity.handleClick(view);
            }
        }
    }
}
