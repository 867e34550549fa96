/*
 * Wraps one room-blacklist change as a block that takes a continuation. The constructor captures
 * the repository, room, user and operation, and each invoke sends them through the repository's
 * roomBlacklistApi.setRoomBlacklist, returning that call's result.
 */
package live.vopa.biz.common.user;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Request body of DefaultUserActionRepository.updateRoomBlacklist: posts the operation's room value as the type. */
final class DefaultUserActionRepository$updateRoomBlacklist$1 implements Function1<Continuation<Object>, Object> {
    private final DefaultUserActionRepository repository;
    private final String roomId;
    private final String userId;
    private final CommonUserBlackOperation operation;

    DefaultUserActionRepository$updateRoomBlacklist$1(DefaultUserActionRepository repository, String roomId, String userId,
            CommonUserBlackOperation operation, Continuation<?> unused) {
        this.repository = repository;
        this.roomId = roomId;
        this.userId = userId;
        this.operation = operation;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        // The room endpoint takes roomValue, not value, so ADD sends 1 and REMOVE sends 0, and the
        // room id goes before the user id.
        return repository.roomBlacklistApi.setRoomBlacklist(roomId, userId, operation.getRoomValue(), continuation);
    }
}
