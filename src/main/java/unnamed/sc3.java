package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/** Loads ARouter's route tables. */
public final class sc3 {
    private sc3() {
    }

    /**
     * Loads the route, provider and interceptor tables on the given executor. This goes through
     * ARouter.init, the public entry that runs LogisticsCenter.init(context, executor) and also
     * records the context and main-thread handler in ARouter's own state, which getInstance() and
     * navigation() need.
     */
    public static void m(Context context, ThreadPoolExecutor executor) {
        ARouter.setExecutor(executor);
        ARouter.init((Application) context.getApplicationContext());
    }
}
