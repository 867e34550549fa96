/*
 * Wraps one personal-blacklist change as a block that takes a continuation. The constructor
 * captures the repository, the user id and the operation, and each invoke sends them through the
 * repository's userRelationApi.blockUser, returning that call's result.
 */
package live.vopa.biz.common.user;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Request body of DefaultUserActionRepository.updatePersonalBlacklist: posts the operation's value as the type. */
final class DefaultUserActionRepository$updatePersonalBlacklist$1 implements Function1<Continuation<Object>, Object> {
    private final DefaultUserActionRepository repository;
    private final String userId;
    private final CommonUserBlackOperation operation;

    DefaultUserActionRepository$updatePersonalBlacklist$1(DefaultUserActionRepository repository, String userId,
            CommonUserBlackOperation operation, Continuation<?> unused) {
        this.repository = repository;
        this.userId = userId;
        this.operation = operation;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        // The personal endpoint gets the operation's value, so ADD sends 1 and REMOVE sends 2.
        return repository.userRelationApi.blockUser(userId, operation.getValue(), continuation);
    }
}
