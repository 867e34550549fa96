package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Route navigation by path, and the shared steps of value classes' hashCode/toString and of
 * error messages.
 */
public final class ListHashUtils {
    private ListHashUtils() {
    }

    /** Opens the page registered under the route [path] (e.g. "/moduleMe/SettingActivity"). */
    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigateTo(String path) {
        navigate(path);
    }

    public static void openRoute(String path) {
        navigate(path);
    }

    /** One hashCode step for a collection field: (hash + list.hashCode()) * multiplier. */
    public static int mixList(Object list, int hash, int multiplier) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    public static int combineList(Object list, int hash, int multiplier) {
        return mixList(list, hash, multiplier);
    }

    public static int hashList(Object list, int hash, int multiplier) {
        return mixList(list, hash, multiplier);
    }

    public static int addHash(Object list, int hash, int multiplier) {
        return mixList(list, hash, multiplier);
    }

    public static int mixHash(Object list, int hash, int multiplier) {
        return mixList(list, hash, multiplier);
    }

    /** The end of a toString: sb + label + value + suffix. */
    public static String appendFields(StringBuilder sb, String label, Object value, String suffix) {
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, String label, Object value, String suffix) {
        return appendFields(sb, label, value, suffix);
    }

    public static String finish(StringBuilder sb, String label, Object value, String suffix) {
        return appendFields(sb, label, value, suffix);
    }

    /** prefix + value, with [capacity] as the builder's initial size. */
    public static String formatMessage(int capacity, int value, String prefix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String buildMessage(int capacity, int value, String prefix) {
        return formatMessage(capacity, value, prefix);
    }

    public static String formatIndex(int capacity, int value, String prefix) {
        return formatMessage(capacity, value, prefix);
    }

    /** A Message's obj that carries a failure. */
    public static Throwable asThrowable(Object obj) {
        return (Throwable) obj;
    }
}
