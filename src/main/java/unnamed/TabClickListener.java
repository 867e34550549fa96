/*
 * Click listener for the two tabs of a level screen: mode 0 selects page 0 and any other mode
 * selects page 1. The activity's pageIndex is updated before the pager moves. A click on the tab
 * that is already selected does nothing.
 */
package unnamed;

import android.view.View;

import live.vopa.me.activity.MyLevelActivity;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final MyLevelActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MyLevelActivity myLevelActivity = this.activity;
                // Checking pageIndex first skips a redundant setCurrentItem call when that page is
                // already current.
                if (myLevelActivity.pageIndex != 0) {
                    myLevelActivity.pageIndex = 0;
                    myLevelActivity.getBinding().pager.setCurrentItem(0);
                    return;
                }
                return;
            default:
                MyLevelActivity myLevelActivity2 = this.activity;
                if (myLevelActivity2.pageIndex != 1) {
                    myLevelActivity2.pageIndex = 1;
                    myLevelActivity2.getBinding().pager.setCurrentItem(1);
                    return;
                }
                return;
        }
    }

    public TabClickListener(MyLevelActivity myLevelActivity, int mode) {
        this.mode = mode;
        this.activity = myLevelActivity;
    }
}
