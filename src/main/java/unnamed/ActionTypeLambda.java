package unnamed;

import kotlin.jvm.functions.Function1;
import live.vopa.biz.common.user.CommonUserActionType;

/**
 * Error mapper of DefaultUserActionRepository.request: a failed request's message becomes a
 * UserActionError of the action's type. [kind] is the tag R8 gave this lambda.
 */
public final class ActionTypeLambda implements Function1<String, Object> {
    private final CommonUserActionType actionType;
    private final int kind;

    public ActionTypeLambda(CommonUserActionType actionType, int kind) {
        this.actionType = actionType;
        this.kind = kind;
    }

    @Override
    public Object invoke(String message) {
        return new UserActionError(message, actionType);
    }
}
