package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The app's call sites of ARouter (com.alibaba.android.arouter.launcher.ARouter), merged by R8 into
 * static calls: getInstance() makes sure the router exists, build(path) starts a navigation.
 */
public final class ARouter {
    private ARouter() {
    }

    public static com.alibaba.android.arouter.launcher.ARouter getInstance() {
        return com.alibaba.android.arouter.launcher.ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
    }

    /** Opens the screen at path with no extras. */
    public static void navigate(String path) {
        build(path).navigation();
    }
}
