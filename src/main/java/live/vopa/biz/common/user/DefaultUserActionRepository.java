/*
 * Exposes user actions as flows backed by two Retrofit APIs: follow or unfollow, and adding or
 * removing a user on a personal or room blacklist. Each public method first maps its input to a
 * CommonUserActionType and trims the target user id. When the id is null or blank, it returns an
 * error flow carrying that type. Otherwise it passes the type, the id, a failure message and a
 * request block to request, which wraps them in a network request flow.
 */
package live.vopa.biz.common.user;

import live.vopa.core.network.repository.NetworkFlowKt;

import unnamed.ActionTargetLambda;
import unnamed.ActionTypeLambda;
import unnamed.ViewExtensionsKt;
import live.vopa.base.net.RetrofitManager;
import kotlinx.coroutines.flow.Flow;
import unnamed.UserActionLoadingLambda;
import unnamed.ErrorCollector;
import unnamed.FlowCollectWrapper;
import unnamed.LoadingPolicy;
import unnamed.ErrorReporter;
import unnamed.NetworkRequestOptions;
import unnamed.RoomBlacklistApi2;
import unnamed.UserActionError;
import unnamed.UserRelationApi;
import kotlin.jvm.functions.Function1;

public final class DefaultUserActionRepository {

    /**
     * Used for follow and unfollow calls.
     */
    public final UserRelationApi userRelationApi;

    /**
     * Used for room blacklist calls.
     */
    public final RoomBlacklistApi2 roomBlacklistApi;

    public DefaultUserActionRepository() {
        String userRelationHost = null;
        int defaultArgsMask = 6;
        // Both APIs are created from the same app Retrofit instance returned by RetrofitManager.
        UserRelationApi userRelationApi = RetrofitManager.getAppRetrofit().create(UserRelationApi.class);
        String roomBlacklistHost = "https://room-api.app.example";
        RoomBlacklistApi2 roomBlacklistApi = RetrofitManager.getAppRetrofit().create(RoomBlacklistApi2.class);
        this.userRelationApi = userRelationApi;
        this.roomBlacklistApi = roomBlacklistApi;
    }

    /**
     * Combines a loading policy and options with lambdas for the action type and target, plus the
     * failure log text, and hands them to networkRequestFlow. The caller's block runs as the
     * request itself.
     */
    public static FlowCollectWrapper request(CommonUserActionType actionType, String target, String failureLog, Function1 block) {
        return NetworkFlowKt.networkRequestFlow(new NetworkRequestOptions(new LoadingPolicy(1), 5), new UserActionLoadingLambda(),
                new ActionTypeLambda(actionType, 18), failureLog, new ActionTargetLambda(8, actionType, target), block);
    }

    public final Flow followUser(int followNum, String idStr) {
        // Only 1 means follow; any other value, such as 0 or 2, is treated as unfollow.
        CommonUserActionType commonUserActionType = followNum == 1 ? CommonUserActionType.FOLLOW_USERS : CommonUserActionType.UNFOLLOW_USERS;
        // A null, empty or whitespace-only id becomes null here. The action type is resolved first
        // so the error below can still report which action failed.
        String target = ViewExtensionsKt.trimToNull(idStr);
        if (target == null) {
            // Returns an error flow at once, so no request is built for a missing user.
            return new ErrorCollector(new UserActionError("User is unavailable.", commonUserActionType), 24);
        }
        String failureMessage = "Unable to update user follow status.";
        return request(commonUserActionType, target, failureMessage, new DefaultUserActionRepository$followUser$1(this, target, followNum, null));
    }

    public final Flow updatePersonalBlacklist(String userId, CommonUserBlackOperation commonUserBlackOperation) {
        CommonUserActionType commonUserActionType;
        // Ordinal 0 maps to add and ordinal 1 to remove. Any other ordinal goes to
        // throwNoWhenBranchMatched.
        int ordinal = commonUserBlackOperation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.throwNoWhenBranchMatched();
                return null;
            }
            commonUserActionType = CommonUserActionType.REMOVE_PERSONAL_USER_FROM_BLACK;
        } else {
            commonUserActionType = CommonUserActionType.ADD_PERSONAL_USER_TO_BLACK;
        }
        String target = ViewExtensionsKt.trimToNull(userId);
        if (target == null) {
            return new ErrorCollector(new UserActionError("User is unavailable.", commonUserActionType), 24);
        }
        String failureMessage = "Unable to update personal blacklist.";
        return request(commonUserActionType, target, failureMessage, new DefaultUserActionRepository$updatePersonalBlacklist$1(this, target, commonUserBlackOperation, null));
    }

    public final Flow updateRoomBlacklist(String userId, String roomId, CommonUserBlackOperation commonUserBlackOperation) {
        CommonUserActionType commonUserActionType;
        CommonUserActionType commonUserActionType2;
        // The user id is checked before the operation is mapped. Both branches below still resolve
        // the action type, so the error flow carries it. The roomId is passed on as given, with no
        // trimming.
        String idStr = ViewExtensionsKt.trimToNull(userId);
        if (idStr != null) {
            int ordinal = commonUserBlackOperation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.throwNoWhenBranchMatched();
                    return null;
                }
                commonUserActionType2 = CommonUserActionType.REMOVE_ROOM_USER_FROM_BLACK;
            } else {
                commonUserActionType2 = CommonUserActionType.ADD_ROOM_USER_TO_BLACK;
            }
            String failureMessage = "Unable to update room blacklist.";
            // The request block receives the trimmed user id together with the room id and the
            // original operation.
            return request(commonUserActionType2, idStr, failureMessage, new DefaultUserActionRepository$updateRoomBlacklist$1(this, roomId, idStr, commonUserBlackOperation, null));
        }
        int ordinal2 = commonUserBlackOperation.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                ErrorReporter.throwNoWhenBranchMatched();
                return null;
            }
            commonUserActionType = CommonUserActionType.REMOVE_ROOM_USER_FROM_BLACK;
        } else {
            commonUserActionType = CommonUserActionType.ADD_ROOM_USER_TO_BLACK;
        }
        // Reached only when the trimmed user id is null, that is, when userId was null or blank.
        return new ErrorCollector(new UserActionError("User is unavailable.", commonUserActionType), 24);
    }
}
