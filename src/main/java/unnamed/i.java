package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The ARouter launcher as App.onCreate inlines it: b is its init flag, c its logger, j() the
 * instance and f(path) a postcard for a path. Everything hands on to the real ARouter.
 */
public final class i {
    /** Set by App.onCreate once the router is initialised. */
    public static volatile boolean b;
    public static ILogger c;

    private i() {
    }

    public static ARouter j() {
        return ARouter.getInstance();
    }

    public static Postcard f(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Initialises the router for a process where App.onCreate has not done so (it only does so in
     * the main process); a second call does nothing.
     */
    public static synchronized void c(Application application, Object unused) {
        if (!b) {
            sc3.m(application, f37.d);
            b = true;
        }
    }
}
