/*
 * Navigation callback that closes the activity it was created for once the route reaches its
 * destination, with kind choosing the activity type.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import live.vopa.base.BaseVBActivity;
import live.vopa.login.activity.RoutingActivity;
import live.vopa.me.activity.ResultActivity;

public final class FinishOnArrivalCallback extends NavCallback {
    public final BaseVBActivity activity;
    public final int kind;

    public FinishOnArrivalCallback(BaseVBActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onArrival(Postcard postcard) {
        // Kind 0 casts to ResultActivity and any other kind to RoutingActivity, so a mismatched
        // activity throws ClassCastException on arrival.
        switch (this.kind){
            case 0:
                ResultActivity resultActivity = (ResultActivity) this.activity;
                postcard.getClass();
                resultActivity.finish();
                break;
            default:
                ((RoutingActivity) this.activity).finish();
                break;
        }
    }
}
