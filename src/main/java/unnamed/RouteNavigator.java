package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** The app's ARouter entry under the name the mall, CP and profile screens use. */
public final class RouteNavigator {
    private RouteNavigator() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Opens the page registered for the route. */
    public static void navigate(String route) {
        ARouter.getInstance().build(route).navigation();
    }
}
