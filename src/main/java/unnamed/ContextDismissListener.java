/*
 * Resets the look of the view that opened a popup once the popup closes; the int given at
 * construction decides how the stored callback object is cast. Type 0 treats it as
 * MallProductListActivity and restores the "all" label's color and the arrow icon with its black
 * tint. Any other type treats it as a TextView and sets its text white.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import live.vopa.base.R;
import live.vopa.mall.activity.MallProductListActivity;
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment;

public final class ContextDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final KeyEvent.Callback callback;

    public ContextDismissListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onDismiss() {
        int i = this.type;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            case 0:
                // A callback of the wrong class throws ClassCastException when the popup is
                // dismissed, not at construction.
                MallProductListActivity mallProductListActivity = (MallProductListActivity) callback;
                int i2 = MallProductListActivity.DEFAULT_INDEX;
                mallProductListActivity.getBinding().tvAllName.setTextColor(mallProductListActivity.getResources().getColor(R.color.color_99FFFFFF));
                mallProductListActivity.getBinding().ivAllArrow.setImageResource(R.mipmap.mall_arrow_right);
                mallProductListActivity.getBinding().ivAllArrow.setColorFilter(mallProductListActivity.getColor(R.color.color_black));
                break;
            default:
                TextView textView = (TextView) callback;
                Object companion = SingerUserInfoDialogFragment.Companion;
                textView.setTextColor(textView.getContext().getColor(R.color.color_white));
                break;
        }
    }
}
