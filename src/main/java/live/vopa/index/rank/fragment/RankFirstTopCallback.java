package live.vopa.index.rank.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.RankFirstTopHelper;

/**
 * The rank first-top dialog's add-friend callback on the ranking list: a tap runs the helper's
 * display-friend entrance action (the dialog id itself is not needed).
 */
public final class RankFirstTopCallback implements Function1<String, Unit> {
    private final RankFirstTopHelper helper;

    /** kind is the caller's slot number (0 for this screen); it does not change the behaviour. */
    public RankFirstTopCallback(RankFirstTopHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public Unit invoke(String dialogId) {
        helper.onHide.invoke();
        return Unit.INSTANCE;
    }
}
