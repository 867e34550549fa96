package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import live.vopa.base.BaseApp;
import live.vopa.base.viewmodel.AppViewModel;
import live.vopa.news.viewmodel.UserInfoViewModel;

/**
 * Static helpers merged into one holder: Kotlin's null-safe equality and lateinit checks
 * (kotlin.jvm.internal.Intrinsics), primitive comparison, and checks on a Context before an image
 * load.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property propertyName. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** False for a null context or one whose activity is finishing or destroyed. */
    public static boolean isAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static boolean canLoad(Context context) {
        return isAlive(context);
    }

    /** Android 10 (Q) and later keep apps to scoped storage. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasScopedStorage() {
        return isScopedStorage();
    }

    /** The app-wide view model that holds the user's coin balance (BaseApp.appViewModel). */
    public static AppViewModel getInstance() {
        return BaseApp.Companion.getAppViewModel();
    }

    public static AppViewModel getUserManager() {
        return getInstance();
    }

    public static AppViewModel getAppViewModel() {
        return getInstance();
    }

    public static AppViewModel appViewModel() {
        return getInstance();
    }

    /** The app-wide view model, the app's current state (message count, coins). */
    public static AppViewModel currentApp() {
        return getInstance();
    }

    /** The app-wide view model, whose userMsgCountFlow holds the user's last message count. */
    public static AppViewModel userMsgSource() {
        return getInstance();
    }

    /** The running application (BaseApp.instance; null before its onCreate). */
    public static BaseApp getApp() {
        return BaseApp.instance;
    }

    private static UserInfoViewModel userApi;

    /**
     * The app-wide user-info view model, made on first use: MessageHelper asks it for the users the
     * IM has no profile of yet.
     */
    public static synchronized UserInfoViewModel userApi() {
        if (userApi == null) {
            userApi = new UserInfoViewModel();
        }
        return userApi;
    }

    private static GroupInfoSource groupSource;

    /** Where the IM kit's group provider asks for a group (fetched later, see GroupInfoSource). */
    public static synchronized GroupInfoSource groupSource() {
        if (groupSource == null) {
            groupSource = new GroupInfoSource();
        }
        return groupSource;
    }
}
