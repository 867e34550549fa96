package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.vopa.cp.CpHostActivity;

/**
 * An activity-bound callback, one role a kind. Kind 0 takes the CP entry's resolved destination
 * (CpPageNavigator.openCpPage): without a CP the match-method page, with one the viewer's CP home,
 * both in the CP page (CpHostActivity, whose graph starts at the CP home); keeping the current
 * page opens nothing.
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityCallback(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object destination) {
        if (destination instanceof CpMatchMethodResult || destination == MyCpHomeResult.INSTANCE
                || destination == PartnerCpHomeResult.INSTANCE) {
            activity.startActivity(new Intent(activity, CpHostActivity.class));
        }
        return Unit.INSTANCE;
    }
}
