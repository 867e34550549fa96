package unnamed;

import kotlin.jvm.functions.Function1;

/** Loading mapper of DefaultUserActionRepository.request: the request's start (true) or end (false) as a user-action event. */
public final class UserActionLoadingLambda implements Function1<Boolean, Object> {
    @Override
    public Object invoke(Boolean show) {
        return new UserOperationLoading(show);
    }
}
