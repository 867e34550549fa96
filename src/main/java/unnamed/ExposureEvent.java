package unnamed;

/**
 * The signed-in user's VIP level, cached with the user id it belongs to: AppHelper reads it when
 * the session has no level, and a VIP purchase refreshes it.
 */
public final class ExposureEvent {
    public static String cachedUserId;
    public static Integer cachedLevel;
}
