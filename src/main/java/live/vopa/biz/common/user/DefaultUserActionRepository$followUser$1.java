/*
 * Wraps one follow request as a block that takes a continuation. The constructor captures the
 * repository, user id and type, and each invoke passes them to the repository's
 * userRelationApi.followUser and returns whatever that call returns.
 */
package live.vopa.biz.common.user;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Request body of DefaultUserActionRepository.followUser: posts the follow with its type. */
final class DefaultUserActionRepository$followUser$1 implements Function1<Continuation<Object>, Object> {
    private final DefaultUserActionRepository repository;
    private final String userId;
    private final int type;

    DefaultUserActionRepository$followUser$1(DefaultUserActionRepository repository, String userId, int type, Continuation<?> unused) {
        this.repository = repository;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return repository.userRelationApi.followUser(userId, type, continuation);
    }
}
