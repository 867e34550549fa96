package unnamed;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The router's state as App.onCreate fills it in while initialising ARouter: a the logger, f the
 * context, d the executor route loading runs on, c set once initialised, e the main-thread handler
 * and g the interceptor service.
 */
public final class f37 {
    public static final ILogger a = new DefaultLogger("ARouter::");
    public static volatile Context f;
    public static final ThreadPoolExecutor d = DefaultPoolExecutor.getInstance();
    public static volatile boolean c;
    public static Handler e;
    public static InterceptorService g;

    private f37() {
    }
}
