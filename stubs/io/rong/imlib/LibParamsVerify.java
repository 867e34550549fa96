// Stand-in for the RongCloud IM SDK (not served by any registry): argument checks of the core calls.
package io.rong.imlib;

import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;

public final class LibParamsVerify {
    private LibParamsVerify() {}

    private static IRongCoreEnum.CoreErrorCode ok(boolean valid) {
        return valid ? IRongCoreEnum.CoreErrorCode.SUCCESS : IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
    }

    public static <E extends Enum<E>> IRongCoreEnum.CoreErrorCode checkEnum(E value, Class<E> type) {
        return ok(value != null && type.isInstance(value));
    }

    public static IRongCoreEnum.CoreErrorCode checkGroupId(String groupId) {
        return ok(groupId != null && !groupId.trim().isEmpty() && groupId.length() <= 64);
    }

    public static IRongCoreEnum.CoreErrorCode checkRobotId(String robotId) {
        return ok(robotId != null && !robotId.trim().isEmpty() && robotId.length() <= 64);
    }

    public static IRongCoreEnum.CoreErrorCode checkConversationsContainingRobotsOption(ConversationsContainingRobotsOption option, int max) {
        return ok(option != null && option.getTypes() != null && !option.getTypes().isEmpty()
                && option.getCount() > 0 && option.getCount() <= max);
    }

    public static IRongCoreEnum.CoreErrorCode checkPagingQueryOption(GetGroupMembersOption option, int max) {
        return ok(option != null && option.getCount() > 0 && option.getCount() <= max);
    }
}
