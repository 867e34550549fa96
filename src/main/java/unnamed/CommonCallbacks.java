/*
 * Builds a common parameter map for requests and hands permission lists to XXPermissions.
 * getCommonParams copies the system parameters and, only when a login token exists, adds the
 * token, user id, a timestamp and a signature. requestPermissions reports its result through the
 * caller's callback, and nowMicros gives a monotonic clock in microseconds.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import live.vopa.base.bean.AuthLoginResponseData;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.net.AccessTokenInterceptor;

public final class CommonCallbacks implements ClientInterceptor {
    public static boolean enabled;
    public static boolean initialized;
    public static final CommonCallbacks INSTANCE = new CommonCallbacks();
    public static final CommonCallbacks DEFAULT = new CommonCallbacks();
    public static final CommonCallbacks SHARED = new CommonCallbacks();
    public static final CommonCallbacks COMMON = new CommonCallbacks();
    public static final CommonCallbacks FALLBACK = new CommonCallbacks();

    // makeNotNullType: kotlin-reflect TypeUtils (library).

    public static long nowMicros() {
        // Derived from System.nanoTime, so the value only measures elapsed time and is not
        // wall-clock time; 1500 ns reads as 1 us.
        return System.nanoTime() / 1000L;
    }

    // onApplyInsets: material ViewUtils relative-padding insets listener (library).

    // initializeExtractor, initializeRetriever: a media source reading a ParcelFileDescriptor (library).

    public Map getCommonParams() {
        Map systemParams = AccessTokenInterceptor.getSystemParams();
        // The LinkedHashMap copy keeps the system parameters' order and takes the added entries
        // without writing into the map returned by getSystemParams.
        Map params = new LinkedHashMap<>(systemParams);
        AuthLoginResponseData data = AuthSession.getLoginData();
        String userIdText = null;
        String token;
        String trimmedToken;
        // A missing login or a missing token ends as an empty string here.
        if (data != null && (token = data.getToken()) != null) {
            trimmedToken = StringUtils.trim(token).toString();
        } else {
            trimmedToken = null;
        }
        String userIdValue = "";
        if (trimmedToken == null) {
            trimmedToken = "";
        }
        AuthLoginUserInfo userInfo;
        Long userId;
        // The user id comes from the nested user info first and falls back to the id on the login
        // data; with neither, UserId is sent as an empty string.
        if (data == null || (userInfo = data.getUserInfo()) == null || (userId = userInfo.getUserId()) == null) {
            if (data != null) {
                userId = data.getUserId();
            } else {
                userId = null;
            }
        }
        if (userId != null) {
            userIdText = userId.toString();
        }
        if (userIdText != null) {
            userIdValue = userIdText;
        }
        // Without a token the map holds only the system parameters, with no token, UserId,
        // timestamp or sign entries.
        if (StringUtils.isEmpty(trimmedToken)) {
            return params;
        }
        // Seconds since the epoch; the same value goes into the timestamp entry and into the
        // signed text, so the two always agree.
        long timestamp = System.currentTimeMillis() / 1000L;
        params.put("token", trimmedToken);
        params.put("UserId", userIdValue);
        params.put("timestamp", String.valueOf(timestamp));
        // The signed text joins the deviceId entry, the timestamp and a fixed salt; if deviceId is
        // absent, Java string concatenation puts the text null in its place.
        params.put("sign", FileNameHasher.hash(params.get("deviceId") + "" + timestamp + "SIGN_SALT_PLACEHOLDER"));
        return params;
    }

    public void requestPermissions(Context context, ArrayList list, com.hjq.permissions.OnPermissionCallback callback) {
        com.hjq.permissions.XXPermissions flow = com.hjq.permissions.XXPermissions.with(context);
        // toArray(new String[0]) requires every element to be a String; any other element raises
        // ArrayStoreException.
        flow.permission((String[]) list.toArray(new String[0]));
        // The anonymous interceptor overrides no methods, so only the interface's default
        // behaviour applies.
        flow.interceptor(new com.hjq.permissions.IPermissionInterceptor() { });
        // The result goes straight to the callback.
        flow.request(callback);
    }

    // getSessionManager: Facebook SDK token/session manager (library).

    // onEncodeError, lock, unlock: CameraX encoder callbacks (library).

    // hasIntegrityIssue: Facebook SDK integrity model (library).

    // onLoadCanceled, onLoadCompleted, onLoadError, onReset, onActionItem, onFeatureRecord: ExoPlayer loader and Facebook callbacks, all no-ops (library).

}
