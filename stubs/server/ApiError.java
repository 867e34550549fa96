// Stand-in for the app's API server: an error answered as {"code": code, "msg": msg, "data": data}.
package server;

public final class ApiError extends RuntimeException {
    public static final int BAD_PARAM = 10001;
    /** ErrorCode.UN_AUTHRIZATION: missing, unknown or expired token. */
    public static final int UNAUTHORIZED = 10008;
    /** ErrorCode.USER_BANNED: read by AccountBanResponseInterceptor and the login repository. */
    public static final int BANNED = 46001;
    public static final int NOT_FOUND = 404;

    public final int code;
    public final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
