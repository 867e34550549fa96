package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import live.vopa.me.activity.UpdateUserHeaderActivity;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * One delegate serves many callback interfaces. The type field selects the branch, and target
 * holds the object each method casts to. Calling a method on a delegate whose target is of another
 * class throws ClassCastException.
 */
public final class ViewDelegate implements Callbacks, ResultCallback2, OnSelectClickListener {
    public final int type;
    public final Object target;

    /**
     * Types 9, 20 and 23 build their own target. Every other type gets an empty LinkedHashSet, so
     * methods that cast target to another class cannot be used with this constructor.
     */
    public ViewDelegate(int type) {
        this.type = type;
        // The kind of target object depends on the delegate type.
        switch(type) {
            case 9: target = new PermissionHelper(); break;
            case 20: target = new LinkedHashMap(); break;
            case 23: target = new CountDownLatch(1); break;
            default: target = new LinkedHashSet(); break;
        }
    }

    /**
     * Both animators run from their start value down to 0, so the view ends at its resting place.
     * Duration is 300 ms when showing and 250 ms when hiding, and the interpolator is chosen by
     * the same flag.
     */
    // material SearchViewAnimationHelper (library-internal; the served com.google.android.material.search.SearchView runs its own)

    // material SearchViewAnimationHelper text animator (library-internal)

    /**
     * Request type 1 asks for the camera through the interceptor; any other value requests the
     * media permissions.
     */
    public void requestPermission(int requestType) {
        UpdateUserHeaderActivity activity = (UpdateUserHeaderActivity)(this.target);
        if (requestType == 1) {
            PermissionInterceptorImpl interceptor = new PermissionInterceptorImpl();
            XXPermissions permission = XXPermissions.with(activity).permission("android.permission.CAMERA").interceptor(interceptor);
            // getClass() throws NullPointerException here if the builder is null, before request
            // is reached.
            permission.getClass();
            permission.request(new CameraPermissionCallback(activity));

        } else {
            AppUtils4.getReadMediaImagesPermission(activity).request(new CameraPermissionCallback(activity, false));
        }
    }

    /**
     * Entries are cancelled but stay in the map; clearAll releases them and then empties it.
     */
    public void cancelAll() {
        for (VipLevelCallback ss : (List<VipLevelCallback>) kotlin.collections.CollectionsKt.toList((Iterable)(((LinkedHashMap)this.target).values()))) {
            ss.cancel();
        }
    }

    public void clearAll() {
        LinkedHashMap map = (LinkedHashMap)this.target;
        for (VipLevelCallback ss : (List<VipLevelCallback>) kotlin.collections.CollectionsKt.toList((Iterable)(map.values()))) {
            ss.release();
        }
        // Cleared only after the loop, so every value is released first.
        map.clear();
    }

    // CameraX UseTorchAsFlash / TorchFlashRequiredFor3aUpdateQuirk check (library-internal, served camera-camera2 runs its own)

    @Override
    public void onCompleted() {
    }

    @Override
    public void onResult(MultiTaskHandler handler) {
        // ExoPlayer's VideoFrameReleaseHelper display listener (library-internal, the served ExoPlayer runs its own)
    }

    /**
     * Type 14 targets UCropActivity; every other type is taken to target CropPage. onScroll and
     * onScrollStart follow the same split.
     */
    // uCrop UCropActivity/UCropFragment HorizontalProgressWheelView.ScrollingListener (library-internal, served ucrop runs its own)

    public void onError(Throwable e) {
    }

    /**
     * Restores the end state after a transition: full alpha on both text views, no clip bounds and
     * all eight corner radii at 0. The back-transition state is dropped only when hiding.
     */
    // material SearchViewAnimationHelper (library-internal)

    /**
     * Builds the whole open/close transition. Each part uses 300 ms when showing and 250 ms when
     * hiding unless set otherwise, with interpolators picked by the show flag.
     */
    // material SearchViewAnimationHelper open/close transition (library-internal)

    /**
     * Posts "room_blacklist_remove" to the parent fragment manager with roomId and userId from the
     * arguments. requireArguments throws if the fragment has no arguments; a missing key gives a
     * null value.
     */
    @Override
    public void onError2() {
        Pair[] pairs = new Pair[2];
        androidx.fragment.app.Fragment fragment = (RemoveBlacklistDialogFragment)(this.target);
        androidx.fragment.app.FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        String roomId = fragment.requireArguments().getString("roomId");
        pairs[0] = new Pair<>("roomId", roomId);
        String userId = fragment.requireArguments().getString("userId");
        pairs[1] = new Pair<>("userId", userId);
        parentFragmentManager.setFragmentResult("room_blacklist_remove", androidx.core.os.BundleKt.bundleOf(pairs));
    }

    /**
     * Handles the external offer flow result. The activity is always finished, whether or not a
     * receiver exists.
     */
    // Play Billing ProxyBillingActivityV2 external offer result (library-internal, served billing runs its own)
    // uCrop scroll listener (library-internal)

    /**
     * Every call builds a new EventDatabaseHelper for the
     * "com.google.android.datatransport.events" database at the current schema version.
     */
    // datatransport SchemaManager provider (library-internal, served transport-runtime runs its own)

    // ExoPlayer DashMediaSource UtcTimestampCallback (library-internal, served media3/exoplayer runs its own)

    // AppCompat ToolbarActionBar menu callback (library-internal)

    /**
     * A failed time offset lookup is logged, and the manifest is still processed with true.
     */
    // ExoPlayer DashMediaSource UtcTimestampCallback (library-internal)

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool. Returns true
     * only when the copy and the close both succeed; an IOException yields false. The input stream
     * is left open for the caller.
     */
    public boolean encode(Object object, File file, com.bumptech.glide.load.Options options) {
        InputStream inStream = (InputStream)object;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool)this.target;
        byte[] buffer = (byte[])arrayPool.get(65536, byte[].class);
        OutputStream outStream = null;
        boolean result = false;
        // Copies the stream into the file through a pooled buffer.
        try {
            outStream = new FileOutputStream(file);
            while(true) {
                int bytesRead = inStream.read(buffer);
                if(bytesRead == -1) break;
                outStream.write(buffer, 0, bytesRead);
            }
            // Closing here lets a close failure reach the catch. The second close in finally has
            // no effect on an already closed FileOutputStream.
            outStream.close();
            result = true;
        } catch(IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch(IOException ignored) {
                }
            }
            // Runs on every path, so the pooled buffer is always returned.
            arrayPool.put(buffer);
        }
        return result;
    }

    // material SearchViewAnimationHelper (library-internal)

    // library-internal list factory owner

    public List getItems(boolean shouldAdd) {
        // Always a new empty list; the flag is ignored.
        return new ArrayList();
    }

    // library-internal success callback running a pending task

    // ExoPlayer DashMediaSource UtcTimestampCallback (library-internal)

    // material SearchViewAnimationHelper menu setup (library-internal)

    @Override
    public void onComplete() {
    }

    /**
     * While the overflow menu is showing, the panel is closed and nothing else happens. Otherwise
     * the menu opens only when onPreparePanel returns true.
     */
    // AppCompat ToolbarActionBar menu callback (library-internal)

    // uCrop scroll listener (library-internal)

    // material SearchViewAnimationHelper (library-internal)

    /**
     * Keeps one VipLevelCallback per view, created on its first event with the event's tag and
     * group; later events go to the same one. getClass() throws if target is null.
     */
    public void trackViewEvent(View target, DialogBinding event, String eventType, String value) {
        target.getClass();
        LinkedHashMap map = (LinkedHashMap)this.target;
        Object v = map.get(target);
        if(v == null) {
            v = new VipLevelCallback(event.effectAvatar, event.ivPlayEffect);
            map.put(target, ((VipLevelCallback)v));
        }
        ((VipLevelCallback)v).add(eventType, value);
    }

    // kotlin-reflect ReflectKotlinClassFinder (library-internal, served kotlin-reflect runs its own)

    /**
     * The navigation button and the action menu are animated only when found. With neither, the
     * set is empty but still gets its duration and interpolator.
     */
    // material SearchViewAnimationHelper (library-internal)

    /**
     * Horizontal offset between the search bar and the child. RTL subtracts the child's end margin
     * from the bar's start. LTR takes the bar's right edge plus the margin minus the search view
     * width: start 16, bar width 300, margin 8 and view width 360 give 316 + 8 - 360 = -36.
     */
    // material SearchViewAnimationHelper (library-internal)

    /**
     * Distance between the search bar's vertical center and helper.f's center; halving truncates.
     * Bar top 100 and height 56 give 128, anchor top 24 and height 48 give 48, so the result is
     * 80.
     */
    // material SearchViewAnimationHelper (library-internal)

    public ViewDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * If quirks.get returns null, target is null and useTorchFor3aUpdate then returns false.
     */
    public ViewDelegate(androidx.camera.core.impl.Quirks quirks) {
        this.type = 18;
        this.target = (TorchFlashRequiredFor3aUpdateQuirk) quirks.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * Both lists are ignored; only the result is kept.
     */
    public ViewDelegate(ArrayList list, ArrayList otherList, WebViewStartUpResultBoundaryInterface result) {
        this.type = 21;
        this.target = result;
    }

    public ViewDelegate(java.util.concurrent.ThreadFactory threadFactory) {
        this.type = 12;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // No core threads and a SynchronousQueue: each task that finds no idle thread gets a new
        // one, without bound, and idle threads stop after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

}
