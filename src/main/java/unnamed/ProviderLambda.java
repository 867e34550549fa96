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
            default:
                throw new IllegalArgumentException("ProviderLambda kind " + kind);
        }
    }
}
