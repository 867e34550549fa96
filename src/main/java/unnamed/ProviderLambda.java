package unnamed;

import kotlin.jvm.functions.Function0;

import live.vopa.base.net.State;

/**
 * Lazy initial values of view-model fields, one per kind.
 */
public final class ProviderLambda implements Function0<Object> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // DynamicListViewModel: the feed request's loading state, starting as a finished (hidden) load.
                return StateFlowFactory.a(new State.Loading<>(false));
            case 5:
            case 6:
            case 7:
                // EditInfoViewModel: the countries, sex and photo results (photoLazy is set true once a photo is added).
                return new androidx.lifecycle.MutableLiveData<>();
            case 13:
                // GameWebBridgeHost: the game platforms' repository (the Ziyan balance sync).
                return new live.vopa.game.play.repository.PlayGameRepository();
            default:
                throw new IllegalArgumentException("ProviderLambda kind " + kind);
        }
    }
}
