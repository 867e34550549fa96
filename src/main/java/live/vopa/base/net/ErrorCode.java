/*
 * Names the integer result codes of network responses, grouped by range: 10xxx for app and account
 * states, 200xx plus 90001 for authentication, and 400xx for rooms. Six-digit codes cover review,
 * group and balance-dialog cases, and 46001 marks a banned user.
 */
package live.vopa.base.net;

public class ErrorCode {

	/** The request succeeded. */
	public static final int NORMAL = 200;

	/**
	 * Codes 10005 to 10014 concern the app version, the login session, the balance and the
	 * account.
	 */
	public static final int UPDATE_APP_VERSION = 10005;
	public static final int UN_AUTHRIZATION = 10008;
	public static final int LOGIN_OTHER_DEVICE = 10009;
	public static final int NO_BALANCE = 10012;
	public static final int USER_NOT_EXIST = 10014;

	public static final int USER_BANNED = 46001;

	public static final int AUTH_PARAMETER_ERROR = 20005;
	public static final int AUTH_APPLIED_ERROR = 20007;
	public static final int AUTH_PASSED_ERROR = 20008;
	public static final int AUTH_BINDING_PHONE_ERROR = 20009;
	public static final int AUTH_CODE_ERROR = 20010;
	public static final int AUTH_INSERT_DATABASE_ERROR = 90001;

	/**
	 * Codes 40005 to 40012 concern entering or creating a room.
	 */
	public static final int ROOM_HAS_BAN = 40005;
	public static final int ROOM_PASSWORD = 40006;
	public static final int ROOM_PASSWORD_ERROR = 40007;
	public static final int ROOM_BLACKLIST_FORBIDDEN = 40008;
	/** Room create refused: opening a room needs VIP. */
	public static final int CAN_OPEN_VIP = 40011;
	/** Room create refused: the anchor's identity is not verified. */
	public static final int ANCHOR_NOT_VERIFIED = 40012;

	/**
	 * These six-digit values are separate from the five-digit room codes, e.g. 400001 is not
	 * 40001.
	 */
	public static final int UNDER_REVIEW = 400001;
	public static final int KICK_OUT_GROUP = 402001;

	public static final int NO_BALANCE_DIALOG = 330001;
}
