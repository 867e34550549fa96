package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** The app's entry to ARouter: the router instance and postcards for route paths. */
public final class AppRouter {
    private AppRouter() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
