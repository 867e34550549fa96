/*
 * Builds two tables, filled once at class initialization, that turn the ordinal of a RongIMClient
 * connection status or connection error code into a case number from 1 upward, so code can branch
 * on these enum values with a plain int switch. Each array has one slot per enum constant, and any
 * constant not listed keeps 0.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

public abstract class ConnectionSwitchMap {
    public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus;
    public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ConnectionErrorCode;

    static {
        int[] statusMap = new int[RongIMClient.ConnectionStatusListener.ConnectionStatus.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a library build that lacks one
        // constant leaves only that slot at 0 instead of failing class initialization; without
        // SUSPEND, for example, the other five status slots still get 1 to 5.
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RongIMClient.ConnectionStatusListener.ConnectionStatus.SUSPEND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus = statusMap;
        int[] errorCodeMap = new int[RongIMClient.ConnectionErrorCode.values().length];
        try {
            errorCodeMap[RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMap[RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$rong$imlib$RongIMClient$ConnectionErrorCode = errorCodeMap;
    }
}
