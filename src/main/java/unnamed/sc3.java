package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.jar.JarEntry;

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
        writeRouteCache(context);
        ARouter.setExecutor(executor);
        ARouter.init((Application) context.getApplicationContext());
    }

    /**
     * ARouter reads the names of its index classes from this cache while the app's version is
     * unchanged; on a device it fills the cache by scanning the dex files, which a JVM host doesn't
     * have, so the names are listed here from the class path's routes package. Only a class path
     * that holds them writes the cache (a device's lists none).
     */
    private static void writeRouteCache(Context context) {
        String dir = "com/alibaba/android/arouter/routes/";
        Set<String> names = new HashSet<>();
        try {
            Enumeration<URL> urls = sc3.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    for (String file : new File(url.toURI()).list()) {
                        names.add((dir + file).replace('/', '.').replace(".class", ""));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir) && name.endsWith(".class")) {
                            names.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
            if (names.isEmpty()) {
                // A device's class path lists no index classes: ARouter scans its dex files itself.
                return;
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (Exception e) {
            // Without the list ARouter scans for the tables itself, as it does on a device.
        }
    }
}
