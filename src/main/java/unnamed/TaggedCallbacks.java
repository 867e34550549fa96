package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.widget.CaptureButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import live.vopa.dynamic.widget.viewpage.CustomViewPager;
import live.vopa.mall.fragment.BeautifulNameRVFragment;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerView;

/**
 * One adapter for many callback interfaces. The type value picks the branch in the shared methods,
 * and target holds the object each method casts to. Pairing a method with the wrong target throws
 * ClassCastException.
 */
public class TaggedCallbacks implements VideoThumbnailSource, InsetsListener, LoadMoreListener, CompositeSource, PaddingInsetsListener, RefreshListener, ResultCallback, MenuCallback, PermissionResultListener, CaptureCallback, ViewPredicate, PickerScrollListener {
    /**
     * DEFAULT has type 0 and a null target, so only methods that never dereference target work on
     * it.
     */
    public static final TaggedCallbacks DEFAULT = new TaggedCallbacks(0);
    public static final String[] DATA_PROJECTION = {"_data"};
    public final int type;
    public Object target;

    public TaggedCallbacks(int i) {
        this.type = i;
        switch (i) {
            case 2:
                // Case 2 opens the named preferences file in private mode (0). requireNonNull
                // fails here in the constructor rather than at first use.
                SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Objects.requireNonNull(sharedPreferences);
                this.target = sharedPreferences;
                return;
            case 19:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // This throws NullPointerException if TaskScheduler.INSTANCE is not yet set.
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                Objects.requireNonNull(scheduler);
                this.target = new TaskPool(scheduler);
                return;
            case 25:
                // Case 25 owns the map that putBundleValues fills.
                this.target = new HashMap();
                return;
            case 28:
                // The handler is bound to the main looper, so work posted to it runs on the UI
                // thread.
                this.target = CoroutineLauncher.createHandler(Looper.getMainLooper());
                return;
            // Any other type leaves target null; use the two-argument constructor to supply one.
            default:
                return;
        }
    }

    public TaggedCallbacks(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // The video id is taken from the last path segment of uri, so uri must end with that id.
        // The cursor may be null, as ContentResolver.query allows.
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Completes the future held in target exceptionally; onComplete completes it with the response
     * instead.
     */
    @Override
    public void failWith(ApiCall apiCall, Throwable th) {
        ((CancellableFuture) this.target).completeExceptionally(th);
    }

    @Override
    public WindowInsetsData applyBottomBarInsets(View view, WindowInsetsData windowInsetsCompat, Padding padding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        // The bottom inset is only recorded here. A change to the bottom inset alone never
        // triggers the relayout below.
        if (bottomAppBar.m) {
            bottomAppBar.t = windowInsetsCompat.getBottomInset();
        }
        boolean z2 = false;
        boolean z3 = false;
        if (bottomAppBar.n) {
            // Compare before storing, because the change flag must reflect the previous value.
            z2 = bottomAppBar.v != windowInsetsCompat.getLeftInset();
            bottomAppBar.v = windowInsetsCompat.getLeftInset();
        }
        if (bottomAppBar.o) {
            boolean z4 = bottomAppBar.u != windowInsetsCompat.getRightInset();
            bottomAppBar.u = windowInsetsCompat.getRightInset();
            z3 = z4;
        }
        // Only when a tracked left or right inset actually changed are the running animators d and
        // c cancelled and A() and z() run again. The insets are returned unconsumed.
        if (z2 || z3) {
            Animator animator = bottomAppBar.d;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.c;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.A();
            bottomAppBar.z();
        }
        return windowInsetsCompat;
    }

    @Override
    public WindowInsetsData applyWindowInsets(View view, WindowInsetsData windowInsetsCompat) {
        switch (this.type) {
            case 5:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WindowInsetsData windowInsetsCompat2 = windowInsetsCompat;
                // Without fitsSystemWindows the stored insets become null, so toggling that flag
                // alone also counts as a change.
                if (!appBarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = null;
                }
                // A layout is requested only when the stored insets differ, so repeated identical
                // dispatches cause no relayout.
                if (!Objects.equals(appBarLayout.g, windowInsetsCompat2)) {
                    appBarLayout.g = windowInsetsCompat2;
                    // Drawing is enabled only when x is set and the top inset is above zero.
                    appBarLayout.setWillNotDraw(!(appBarLayout.x != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                    return windowInsetsCompat;
                }
                return windowInsetsCompat;
            default:
                // CoordinatorLayout's own insets listener (library-internal, the served coordinatorlayout runs its own)
                return windowInsetsCompat;
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) this.target;
        // When either id is -10, no request is sent and refreshLayout.m(true) is called instead.
        if (beautifulNameRVFragment.itemId != -10 && beautifulNameRVFragment.parentId != -10) {
            beautifulNameRVFragment.getViewModel().refresh(String.valueOf(((BeautifulNameRVFragment) this.target).itemId), String.valueOf(((BeautifulNameRVFragment) this.target).parentId));
        } else {
            ((BeautifulNameListBinding) beautifulNameRVFragment.getBinding()).refreshLayout.m(true);
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuGroup menu) {
        PopupHost popupHost = (PopupHost) this.target;
        // Only the root menu is reported, and only when an action bar is present and the host is
        // not destroyed. The method always returns true.
        if (menu == menu.getRootMenu() && popupHost.hasActionBar) {
            Window.Callback callback = popupHost.window.getCallback();
            if (callback != null && !popupHost.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    @Override
    public void onCameraCaptureStart() {
        // The event goes to the listener x only when one is set; otherwise it is dropped.
        CaptureCallback captureCallback = ((CustomCameraView) this.target).x;
        if (captureCallback != null) {
            captureCallback.onCameraCaptureStart();
        }
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 14:
                // The whole check runs while holding lock a, and d.q() is called on every failure.
                synchronized (((androidx.camera.camera2.internal.m) this.target).a) {
                    ((androidx.camera.camera2.internal.m) this.target).d.q();
                    int ordinal = ((androidx.camera.camera2.internal.m) this.target).i.ordinal();
                    // These are enum ordinals, so reordering that enum's constants changes which
                    // states log and call d(). Cancellations are never logged.
                    if (ordinal == 3 || ordinal == 5 || ordinal == 6) {
                        if (!(th instanceof CancellationException)) {
                            CameraLogger.logError("CaptureSession", "Opening session with fail " + ((androidx.camera.camera2.internal.m) this.target).i, th);
                            ((androidx.camera.camera2.internal.m) this.target).d();
                        }
                    }
                }
                return;
            default:
                // Only a TimeoutException fails the future via c. Every other failure completes it
                // through b with an empty list.
                if (th instanceof TimeoutException) {
                    ((androidx.concurrent.futures.b) this.target).c(th);
                    return;
                } else {
                    ((androidx.concurrent.futures.b) this.target).b(Collections.emptyList());
                    return;
                }
        }
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public void updateMenuSelection(MenuGroup menu, boolean z) {
        PopupHost popupHost = (PopupHost) this.target;
        MenuGroup rootMenu = menu.getRootMenu();
        int i2 = 0;
        // z2 is true when the call comes for a submenu; the panel search then uses the root menu.
        boolean z2 = rootMenu != menu;
        if (z2) {
            menu = rootMenu;
        }
        PanelState[] panels = popupHost.panels;
        // A null panels array counts as empty, so nothing is closed.
        int i = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (i2 >= i) {
                panel = null;
                break;
            }
            panel = panels[i2];
            if (panel != null && panel.menu == menu) {
                break;
            }
            i2++;
        }
        if (panel != null) {
            // For a submenu the panel is closed after notification, always with true, ignoring z.
            if (z2) {
                popupHost.notifyPanelClosed(panel.featureId, panel, rootMenu);
                popupHost.closePanel(panel, true);
                return;
            }
            popupHost.closePanel(panel, z);
        }
    }

    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * Copies entries into target as bundle-ready values. Null, the boxed primitives, String and
     * their object arrays are kept as they are. Primitive arrays are boxed, so int[]{1, 2} becomes
     * Integer[]{1, 2}.
     */
    public void putBundleValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((HashMap) this.target).put(str, null);
            } else {
                Class<?> cls = value.getClass();
                // Matching is by exact class, so char, short, and an Object[] holding Integers all
                // fall through to the rejection below.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    if (cls == boolean[].class) {
                        boolean[] zArr = (boolean[]) value;
                        String tag = DataBundle.TAG;
                        Boolean[] boolArr = new Boolean[zArr.length];
                        for (int i = 0; i < zArr.length; i++) {
                            boolArr[i] = Boolean.valueOf(zArr[i]);
                        }
                        ((HashMap) this.target).put(str, boolArr);
                    } else if (cls == byte[].class) {
                        byte[] bArr = (byte[]) value;
                        String tag = DataBundle.TAG;
                        Byte[] bArr2 = new Byte[bArr.length];
                        for (int i2 = 0; i2 < bArr.length; i2++) {
                            bArr2[i2] = Byte.valueOf(bArr[i2]);
                        }
                        ((HashMap) this.target).put(str, bArr2);
                    } else if (cls == int[].class) {
                        int[] iArr = (int[]) value;
                        String tag = DataBundle.TAG;
                        Integer[] numArr = new Integer[iArr.length];
                        for (int i3 = 0; i3 < iArr.length; i3++) {
                            numArr[i3] = Integer.valueOf(iArr[i3]);
                        }
                        ((HashMap) this.target).put(str, numArr);
                    } else if (cls == long[].class) {
                        long[] jArr = (long[]) value;
                        String tag = DataBundle.TAG;
                        Long[] lArr = new Long[jArr.length];
                        for (int i4 = 0; i4 < jArr.length; i4++) {
                            lArr[i4] = Long.valueOf(jArr[i4]);
                        }
                        ((HashMap) this.target).put(str, lArr);
                    } else if (cls == float[].class) {
                        float[] fArr = (float[]) value;
                        String tag = DataBundle.TAG;
                        Float[] fArr2 = new Float[fArr.length];
                        for (int i5 = 0; i5 < fArr.length; i5++) {
                            fArr2[i5] = Float.valueOf(fArr[i5]);
                        }
                        ((HashMap) this.target).put(str, fArr2);
                    } else if (cls == double[].class) {
                        double[] dArr = (double[]) value;
                        String tag = DataBundle.TAG;
                        Double[] dArr2 = new Double[dArr.length];
                        for (int i6 = 0; i6 < dArr.length; i6++) {
                            dArr2[i6] = Double.valueOf(dArr[i6]);
                        }
                        ((HashMap) this.target).put(str, dArr2);
                    } else {
                        // Stops at the first unsupported value. Entries copied before it stay in
                        // target, and later ones are skipped.
                        ScreenController.fail("Key ", str, " has invalid type ", cls);
                        return;
                    }
                } else {
                    ((HashMap) this.target).put(str, value);
                }
            }
        }
    }

    @Override
    public boolean isViewAccepted(View view) {
        CustomViewPager customViewPager = (CustomViewPager) view;
        ComponentHolder componentHolder = (ComponentHolder) this.target;
        // The pager in componentHolder.quaternary moves to the item before view's current one, but
        // only when its scrolling is enabled. The result is always true.
        int currentItem = customViewPager.getCurrentItem() - 1;
        CustomViewPager customViewPager2 = (CustomViewPager) componentHolder.quaternary;
        if (customViewPager2.scrollEnabled) {
            customViewPager2.moveTo(currentItem, true);
            return true;
        }
        return true;
    }

    @Override
    public void onDenied() {
        CaptureButton captureButton = (CaptureButton) ((SwitchRunnable) this.target).target;
        AppHelper2.dispatchCode(captureButton.x, 1103);
    }

    @Override
    public void onGranted() {
        CaptureButton captureButton = (CaptureButton) ((SwitchRunnable) this.target).target;
        // Runnable t is posted with a 500 ms delay before a(captureButton) runs.
        captureButton.postDelayed(captureButton.t, 500L);
        CaptureButton.a(captureButton);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 14:
                // For type 14 a successful result is ignored.
                Void result = (Void) obj;
                return;
            default:
                List list = (List) obj;
                // A null list throws here. Otherwise a copy is passed on, so later changes to the
                // source list do not reach b.
                Objects.requireNonNull(list);
                ((androidx.concurrent.futures.b) this.target).b(new ArrayList(list));
                return;
        }
    }

    @Override
    public void onValueChanged(PickerView pickerView, int i, int i2) {
        switch (this.type) {
            case 26:
                // Case 26 writes Calendar.MONTH (2) into j; the default branch writes
                // Calendar.HOUR_OF_DAY (11).
                DateTimePickerView dateTimePickerView = ((PickerHost) this.target).picker;
                boolean z = DateTimePickerView.f(dateTimePickerView, 1);
                int i3 = z ? DateTimePickerView.g(dateTimePickerView, pickerView, dateTimePickerView.j.get(2)) : i2;
                // If g returns a different position, only l is moved and j is left unchanged.
                if (i2 != i3) {
                    dateTimePickerView.l.setSelectedItemPosition(i3);
                    return;
                }
                PickerItem pickerItem = (PickerItem) pickerView.getAdapter().a(i2);
                PickerItem pickerItem2 = (PickerItem) dateTimePickerView.m.getAdapter().a(dateTimePickerView.m.getSelectedItemPosition());
                // The clone measures the new month's length without touching j. Its day is set to
                // 1 first so the month change cannot roll over.
                Calendar calendar = (Calendar) dateTimePickerView.j.clone();
                calendar.set(5, 1);
                calendar.set(2, pickerItem.value);
                int actualMaximum = calendar.getActualMaximum(5);
                // When the value selected in m exceeds the new month's length, j's day is clamped
                // before its month is set. Example: day 31 and a 28-day February give 28;
                // otherwise lenient Calendar would roll 31 February into March.
                if (actualMaximum < pickerItem2.value) {
                    dateTimePickerView.j.set(5, actualMaximum);
                }
                dateTimePickerView.j.set(2, pickerItem.value);
                DateTimePickerView.e(dateTimePickerView, 1);
                dateTimePickerView.m.g();
                return;
            default:
                DateTimePickerView dateTimePickerView2 = ((PickerHost) this.target).picker;
                boolean z2 = DateTimePickerView.f(dateTimePickerView2, 3);
                int i4 = z2 ? DateTimePickerView.g(dateTimePickerView2, pickerView, dateTimePickerView2.j.get(11)) : i2;
                if (i2 != i4) {
                    dateTimePickerView2.o.setSelectedItemPosition(i4);
                    return;
                }
                // The item's value is stored directly as the 24-hour Calendar.HOUR_OF_DAY field.
                dateTimePickerView2.j.set(11, ((PickerItem) pickerView.getAdapter().a(i2)).value);
                DateTimePickerView.e(dateTimePickerView2, 3);
                dateTimePickerView2.p.g();
                return;
        }
    }

    @Override
    public void onComplete(ApiCall apiCall, ApiResponse apiResponse) {
        ((CancellableFuture) this.target).complete(apiResponse);
    }

    @Override
    public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) this.target;
        // This uses the same -10 guard as onRefresh, but calls k() when it blocks the load.
        if (beautifulNameRVFragment.itemId != -10 && beautifulNameRVFragment.parentId != -10) {
            beautifulNameRVFragment.getViewModel().loadMore(String.valueOf(((BeautifulNameRVFragment) this.target).itemId), String.valueOf(((BeautifulNameRVFragment) this.target).parentId));
        } else {
            ((BeautifulNameListBinding) beautifulNameRVFragment.getBinding()).refreshLayout.k();
        }
    }
}
