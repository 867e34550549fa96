package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.vopa.core.ui.widget.VopaRefreshLayout;

/**
 * The customized-gift rank's pull-to-refresh: a refresh of the layout runs the presenter's
 * refresh callback.
 */
public final class PresenterRefreshCallback implements Function1<VopaRefreshLayout, Unit> {
    public final CustomizedGiftRankPresenter presenter;
    public final int kind;

    public PresenterRefreshCallback(CustomizedGiftRankPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(VopaRefreshLayout layout) {
        presenter.refreshListener.invoke();
        return Unit.INSTANCE;
    }
}
