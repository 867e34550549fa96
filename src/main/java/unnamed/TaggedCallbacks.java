/*
 * Bundles several unrelated callbacks and helpers in one class. The int tag decides what target
 * holds, and each method casts target to the single type it needs. The one-argument constructor
 * builds the target itself for a few tags, while the two-argument one stores whatever is passed.
 * Calling a method on an instance whose target has another type throws ClassCastException.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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

import androidx.viewpager2.widget.ViewPager2;
import live.vopa.mall.fragment.BeautifulNameRVFragment;

import top.defaults.view.PickerView;

public class TaggedCallbacks implements CompositeSource, ViewPredicate {
    /**
     * DEFAULT uses tag 0, which the switch leaves without a target, so target stays null.
     */
    public static final TaggedCallbacks DEFAULT = new TaggedCallbacks(0);
    /**
     * The only column requested by queryVideoThumbnail, so its cursor holds just the _data column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    public final int type;
    public Object target;

    public TaggedCallbacks(int i) {
        this.type = i;
        // Only tags 2, 19, 25 and 28 build a target here. Every other tag returns with target
        // null.
        switch (i) {
            case 2:
                // Mode 0 is Context.MODE_PRIVATE. requireNonNull turns a null result into an
                // immediate NullPointerException.
                SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Objects.requireNonNull(sharedPreferences);
                this.target = sharedPreferences;
                return;
            case 19:
                // okhttp3 ConnectionPool (5 idle connections, 5 minutes keep-alive)
                this.target = new okhttp3.ConnectionPool();
                return;
            // Tag 25 supplies the map that putBundleValues writes into.
            case 25:
                this.target = new HashMap();
                return;
            case 28:
                // Tag 28 holds the result of CoroutineLauncher.createHandler for the main looper.
                this.target = CoroutineLauncher.createHandler(Looper.getMainLooper());
                return;
            default:
                return;
        }
    }

    public TaggedCallbacks(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Requires a ContentResolver target. The uri's last path segment becomes the video_id
     * argument, so a uri ending in /42 selects rows with kind 1 and video_id 42. The cursor may be
     * null and must be closed by the caller.
     */
    public Cursor queryVideoThumbnail(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    // failWith/onComplete: retrofit2 CompletableFutureCallAdapterFactory.ResponseCallback (the served retrofit runs its own)

    // applyBottomBarInsets: material BottomAppBar's insets listener (library-internal, the served material runs its own)

    // applyWindowInsets: material AppBarLayout / coordinatorlayout CoordinatorLayout insets listeners (library-internal)

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) this.target;
        // If either id is -10, no request is made and the refresh ends at once with success true,
        // so the header does not keep spinning. Otherwise both ids go out as decimal strings:
        // itemId 7 and parentId 2 become refresh("7", "2").
        if (beautifulNameRVFragment.itemId != -10 && beautifulNameRVFragment.parentId != -10) {
            beautifulNameRVFragment.getViewModel().refresh(String.valueOf(((BeautifulNameRVFragment) this.target).itemId), String.valueOf(((BeautifulNameRVFragment) this.target).parentId));
        } else {
            beautifulNameRVFragment.getBinding().refreshLayout.finishRefresh(true);
        }
    }

    // onSubMenuOpened/updateMenuSelection: appcompat AppCompatDelegateImpl's menu callbacks (library-internal)

    // onCameraCaptureStart/onDenied/onGranted: com.luck.lib.camerax CustomCameraView / CaptureButton listeners (library-internal)

    public ByteBuffer getPlaneBuffer() {
        // The three plane accessors require an Image.Plane target and return its values unchanged.
        return ((Image.Plane) this.target).getBuffer();
    }

    // onFailure/onSuccess: camera-camera2 CaptureSession open callback and androidx.concurrent.futures CallbackToFutureAdapter callbacks (library-internal)

    public int getPixelStride2() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    // (updateMenuSelection: see above, appcompat AppCompatDelegateImpl)

    public int getRowStride2() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * Copies entries into the HashMap target (tag 25). Null values stay null. Boxed primitives,
     * String and their object arrays are stored as given, and primitive arrays are boxed element
     * by element.
     */
    public void putBundleValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((HashMap) this.target).put(str, null);
            } else {
                Class<?> cls = value.getClass();
                // Classes are matched exactly, so Short, Character, char[], short[] or any other
                // type reach the failure branch below.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    if (cls == boolean[].class) {
                        boolean[] zArr = (boolean[]) value;
                        Boolean[] boolArr = new Boolean[zArr.length];
                        for (int i = 0; i < zArr.length; i++) {
                            // For example, boolean[]{true, false} is stored as Boolean[]{TRUE,
                            // FALSE} of the same length, and an empty array becomes an empty boxed
                            // array.
                            boolArr[i] = Boolean.valueOf(zArr[i]);
                        }
                        ((HashMap) this.target).put(str, boolArr);
                    } else if (cls == byte[].class) {
                        byte[] bArr = (byte[]) value;
                        Byte[] bArr2 = new Byte[bArr.length];
                        for (int i2 = 0; i2 < bArr.length; i2++) {
                            bArr2[i2] = Byte.valueOf(bArr[i2]);
                        }
                        ((HashMap) this.target).put(str, bArr2);
                    } else if (cls == int[].class) {
                        int[] iArr = (int[]) value;
                        Integer[] numArr = new Integer[iArr.length];
                        for (int i3 = 0; i3 < iArr.length; i3++) {
                            numArr[i3] = Integer.valueOf(iArr[i3]);
                        }
                        ((HashMap) this.target).put(str, numArr);
                    } else if (cls == long[].class) {
                        long[] jArr = (long[]) value;
                        Long[] lArr = new Long[jArr.length];
                        for (int i4 = 0; i4 < jArr.length; i4++) {
                            lArr[i4] = Long.valueOf(jArr[i4]);
                        }
                        ((HashMap) this.target).put(str, lArr);
                    } else if (cls == float[].class) {
                        float[] fArr = (float[]) value;
                        Float[] fArr2 = new Float[fArr.length];
                        for (int i5 = 0; i5 < fArr.length; i5++) {
                            fArr2[i5] = Float.valueOf(fArr[i5]);
                        }
                        ((HashMap) this.target).put(str, fArr2);
                    } else if (cls == double[].class) {
                        double[] dArr = (double[]) value;
                        Double[] dArr2 = new Double[dArr.length];
                        for (int i6 = 0; i6 < dArr.length; i6++) {
                            dArr2[i6] = Double.valueOf(dArr[i6]);
                        }
                        ((HashMap) this.target).put(str, dArr2);
                    } else {
                        // After fail the method returns. Entries not yet visited are not copied,
                        // while earlier ones stay in the target, and HashMap iteration order
                        // decides which those are.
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
        // Requires a ViewPager2 view and a ComponentHolder target whose quaternary field holds a
        // ViewPager2. The index is one before the passed pager's current item (3 gives 2). It is
        // applied with smooth scrolling to the holder's pager, not to the passed one.
        ViewPager2 customViewPager = (ViewPager2) view;
        ComponentHolder componentHolder = (ComponentHolder) this.target;
        int currentItem = customViewPager.getCurrentItem() - 1;
        ViewPager2 customViewPager2 = (ViewPager2) componentHolder.quaternary;
        // Both branches return true, so the view counts as accepted even when user input is
        // disabled and the page does not change.
        if (customViewPager2.isUserInputEnabled()) {
            customViewPager2.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    // (onDenied: com.luck.lib.camerax CaptureButton)

    // (onGranted: com.luck.lib.camerax CaptureButton)

    // (onSuccess: see onFailure above)

    // onValueChanged: top.defaults.view DateTimePickerView's month/hour listeners (library-internal)

    // (onComplete: see failWith above)

    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) this.target;
        // Same -10 rule as onRefresh: without valid ids the load-more footer is finished at once.
        // Otherwise loadMore gets both ids as strings.
        if (beautifulNameRVFragment.itemId != -10 && beautifulNameRVFragment.parentId != -10) {
            beautifulNameRVFragment.getViewModel().loadMore(String.valueOf(((BeautifulNameRVFragment) this.target).itemId), String.valueOf(((BeautifulNameRVFragment) this.target).parentId));
        } else {
            beautifulNameRVFragment.getBinding().refreshLayout.finishLoadMore();
        }
    }
}
