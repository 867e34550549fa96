package live.vopa.index.rank.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Action2;
import unnamed.RankDisplayHelper;

/**
 * The rank first-top dialog's add-friend callback on the recharge ranking: a tap runs the helper's
 * display-friend entrance action (the dialog id itself is not needed).
 */
public final class RankDialogCallback implements Function1<String, Unit> {
    private final RankDisplayHelper helper;

    /** kind is the caller's slot number (1 for this screen); it does not change the behaviour. */
    public RankDialogCallback(RankDisplayHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public Unit invoke(String dialogId) {
        ((Action2) helper.callback).invoke();
        return Unit.INSTANCE;
    }
}
