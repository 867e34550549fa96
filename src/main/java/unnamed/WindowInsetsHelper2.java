/*
 * Measures a window's bars and heights and caches one DeviceInfo per mode, floating or docked. The
 * constructor fixes isLargeScreen once. Each resolveInsets call first refreshes the floating,
 * bottom-bar and fullscreen flags. It then either returns the cached entry for the current mode or
 * recomputes the status bar, navigation bar, toolbar and screen heights.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;
import java.util.WeakHashMap;

public final class WindowInsetsHelper2 {
    public final Context        context;
    public final Window         window;
    /**
     * Caches filled by resolveInsets; each stays null until a call runs in its mode.
     */
    public       DeviceInfo     floatingInsets;
    public       DeviceInfo     dockedInsets;
    public final boolean        isLargeScreen;
    public       boolean        isFloating;
    public       boolean        hasBottomBar;
    public       boolean        isFullscreen;

    public WindowInsetsHelper2(Context context, Window window)
    {
        this.context = context;
        this.window  = window;

        Configuration cfg = this.context.getResources().getConfiguration();
        // Size bits at or above LARGE count, so an extra-large layout is treated as large too.
        this.isLargeScreen =
            (cfg.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        this.isFloating    = StateFlowFactory.isFloating(this.context);
        this.hasBottomBar  = StateFlowFactory.hasBottomBar(this.context, this.window);
        // True only when the FLAG_FULLSCREEN bit is set in the window's attribute flags; other
        // flags are ignored.
        this.isFullscreen  = (this.window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
            == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public final DeviceInfo resolveInsets(boolean useCached)
    {
        this.isFloating    = StateFlowFactory.isFloating(this.context);
        this.hasBottomBar  = StateFlowFactory.hasBottomBar(this.context, this.window);
        this.isFullscreen  = (this.window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
            == WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // With useCached false, or with no cache yet for the current mode, everything below is
        // recomputed.
        if (useCached) {
            if (this.isFloating && this.floatingInsets != null) {
                return this.floatingInsets;
            }
            if (!this.isFloating && this.dockedInsets != null) {
                return this.dockedInsets;
            }
        }

        int statusBar     = 0;
        int navBar        = 0;
        int toolBar       = 0;
        int screenHeight  = 0;

        Resources res = this.context.getResources();

        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Falls back to 0 when the system dimension resource is absent.
        navBar = id > 0
            ? res.getDimensionPixelSize(id)
            : 0;

        // trim characters up to ' ' from both ends of the manufacturer name
        String manu;
        String rawManu = Build.MANUFACTURER;
        if (rawManu != null) {
            int end = rawManu.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // For example, "  abc \n" moves start to 2 and end back to 4, giving "abc"; an
                // empty or all-blank name ends as an empty string.
                boolean blank = Intrinsics.compare(rawManu.charAt(startFound ? end : start), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            manu = rawManu.subSequence(start, end + 1).toString();
        } else {
            manu = "";
        }
        manu = manu.toLowerCase(Locale.ROOT);

        // The nav bar adjustment applies only to that manufacturer on API P or later, and on Q
        // itself neither branch runs.
        if (StringUtils.contains(manu, "samsung", false)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                WindowInsets insets = this.window
                    .getDecorView()
                    .getRootWindowInsets();
                if (insets != null) {
                    int bottomInset = insets.getStableInsetBottom();
                    // On API P the stable bottom inset can only lower navBar, never raise it.
                    if (bottomInset < navBar) {
                        navBar = bottomInset;
                    }
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                View decor      = this.window.getDecorView();
                WeakHashMap viewMap = ViewStateCache.views;
                WindowInsetsCompat compat = WindowInsetsHelper.getRootInsets(decor);
                EdgeInsets2 compInsets;
                if (compat != null && (compInsets = compat.impl.getInsets(2)) != null) {
                    int bottomInset = compInsets.bottom;
                    // Above Q the compat bottom inset can only raise navBar.
                    if (bottomInset > navBar) {
                        navBar = bottomInset;
                    }
                }
            }
        }

        Rect visRect = new Rect();
        this.window
            .getDecorView()
            .getWindowVisibleDisplayFrame(visRect);
        // The top of the visible display frame is taken as the status bar height.
        statusBar = visRect.top;

        int contentTop =
            this.window
            .getDecorView()
            .findViewById(android.R.id.content)
            .getTop();

        // The content view's top is used as toolBar whenever it differs from statusBar, and is 0
        // when they match; the decor must contain an android.R.id.content view.
        toolBar = (contentTop != statusBar) ? contentTop : 0;

        DisplayMetrics metrics = new DisplayMetrics();
        Object wmObj = this.window.getContext().getSystemService("window");
        ((WindowManager) wmObj)
            .getDefaultDisplay()
            .getRealMetrics(metrics);
        // Real metrics cover the whole display, unlike noNav below, which reads the app resources'
        // display metrics.
        screenHeight = metrics.heightPixels;

        int withNav = StateFlowFactory.windowHeight(this.window);
        int noNav   = this.context.getResources().getDisplayMetrics().heightPixels;

        // isFloating was refreshed at the start of this call, so the result lands in the cache for
        // the mode just read, and the other cache stays as it was.
        if (this.isFloating) {
            this.floatingInsets =
                new DeviceInfo(
                    this.window, true,
                    statusBar, navBar, toolBar,
                    screenHeight, withNav, noNav);
            return this.floatingInsets;
        } else {
            this.dockedInsets =
                new DeviceInfo(
                    this.window, false,
                    statusBar, navBar, toolBar,
                    screenHeight, withNav, noNav);
            return this.dockedInsets;
        }
    }
}
