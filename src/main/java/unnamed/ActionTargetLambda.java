package unnamed;

import kotlin.jvm.functions.Function1;
import live.vopa.biz.common.user.CommonUserActionType;

/**
 * Success mapper of DefaultUserActionRepository.request: the server's answer (not read) becomes a
 * UserActionResult naming the target user and the action. [kind] is the tag R8 gave this lambda.
 */
public final class ActionTargetLambda implements Function1<Object, Object> {
    private final int kind;
    private final CommonUserActionType actionType;
    private final String target;

    public ActionTargetLambda(int kind, CommonUserActionType actionType, String target) {
        this.kind = kind;
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public Object invoke(Object data) {
        return new UserActionResult(target, actionType);
    }
}
