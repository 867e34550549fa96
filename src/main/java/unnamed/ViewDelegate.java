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
public final class ViewDelegate implements Callbacks, ScrollCallbacks, DisplayCallback, AnimationController, LoadCallback, ListFactoryOwner, DialogCallback, InstanceProvider, MenuCallback, FileEncoder, ItemSource, CompletionCallback, ResultCallback2, q5, OnSelectClickListener {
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
    public static AnimatorSet buildFadeSlideAnimator(int startOffset, int endOffset, View view, boolean show) {
        ValueAnimator fade = ValueAnimator.ofFloat(new float[] { (float)(startOffset) , 0.0f });
        View[] views = {view};
        fade.addUpdateListener(new ViewsUpdateListener(new ModeDispatcher(0x17), views));

        ValueAnimator slide = ValueAnimator.ofFloat(new float[] { (float)(endOffset) , 0.0f });
        slide.addUpdateListener(ViewsUpdateListener.translationYListener((View)(view)));

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, slide);
        set.setDuration((long)((show)?(300):(250)));
        set.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.EASE)));
        return set;
    }

    public AnimatorSet buildTextAnimator(View view, boolean show) {
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        TextView leftView = helper.s.getPlaceholderTextView();
        // The search bar's placeholder is the reference unless it is empty or the view is being
        // shown; then the bar's own text view is used.
        if(TextUtils.isEmpty(leftView.getText()) || show) leftView = helper.s.getTextView();
        int leftTextStart = helper.k(leftView);
        // The horizontal start is the difference of the two helper.k results; 40 and 16 give 24.
        int textStartOffset = (leftTextStart - helper.k(view));

        // In RTL the width difference is added so the far edges line up; widths 200 and 120 turn
        // 24 into 104.
        if(DensityUtils2.isRtl(helper.s)) {
            textStartOffset += (leftView.getWidth() - view.getWidth());
        }

        return buildFadeSlideAnimator(textStartOffset, this.computeVerticalOffset(), view, show);
    }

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
            AppUtils4.mediaPermissions(activity).request(new RefreshListener3(activity, 0x17));
        }
    }

    /**
     * Entries are cancelled but stay in the map; clearAll releases them and then empties it.
     */
    public void cancelAll() {
        for (VipLevelCallback ss : (List<VipLevelCallback>) kotlin.collections.a.F0((Iterable)(((LinkedHashMap)this.target).values()))) {
            ss.cancel();
        }
    }

    public void clearAll() {
        LinkedHashMap map = (LinkedHashMap)this.target;
        for (VipLevelCallback ss : (List<VipLevelCallback>) kotlin.collections.a.F0((Iterable)(map.values()))) {
            ss.release();
        }
        // Cleared only after the loop, so every value is released first.
        map.clear();
    }

    /**
     * A null quirk yields false. Below API 28 the answer is always true; otherwise it is true only
     * when AeModeResolver.resolve does not return 5 for 5. The log line is written on every call.
     */
    public boolean useTorchFor3aUpdate() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk)this.target;
        boolean isNeed = false;
        if (quirk != null) {
            CharacteristicsWrapper cameraQuirk = quirk.a;
            if (Build.VERSION.SDK_INT < 28 || AeModeResolver.resolve(cameraQuirk, 5) != 5) {
                isNeed = true;
            }
        }
        Log3.log("UseFlashModeTorchFor3aUpdate");
        return isNeed;
    }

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
    @Override
    public void onScrollEnd() {
        switch(this.type) {
            case 14:
                ((UCropActivity)(this.target)).q.setImageToWrapCropBounds();
                break;
            default:
                ((CropPage)(this.target)).cropImageView.setImageToWrapCropBounds();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Restores the end state after a transition: full alpha on both text views, no clip bounds and
     * all eight corner radii at 0. The back-transition state is dropped only when hiding.
     */
    @Override
    public void setAnimating(boolean show) {
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        View edit = helper.k;
        com.google.android.material.search.SearchViewAnimationHelper.a(helper, show ? 1.0f : 0.0f);
        edit.setAlpha(1.0f);
        SearchBar searchBar = helper.s;
        if (searchBar != null) {
            searchBar.getTextView().setAlpha(1.0f);
        }
        edit.setClipBounds(null);
        ClippableRoundedCornerLayout clippableLayout = helper.d;
        clippableLayout.a = null;
        clippableLayout.b = new float[] { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f };
        clippableLayout.invalidate();
        if (!show) {
            helper.q.state = null;
        }
    }

    /**
     * Builds the whole open/close transition. Each part uses 300 ms when showing and 250 ms when
     * hiding unless set otherwise, with interpolators picked by the show flag.
     */
    @Override
    public AnimatorSet createAnimator(boolean show) {
        AnimatorSet set = new AnimatorSet();
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        EditText edit = helper.k;
        View contentContainer = helper.m;
        SearchView searchView = helper.a;
        BackTransitionState transitionHelper = helper.q;
        Toolbar toolbar = helper.h;

        // The toolbar part is added only when helper.r is null.
        if (helper.r == null) {
            set.playTogether(this.buildToolbarAnimator(show));
        }

        TimeInterpolator interpolator = show ? MotionInterpolators.LINEAR : MotionInterpolators.EASE;

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        alphaAnimator.setDuration((long)((show)?(300):(250)));
        // Alpha waits 100 ms when showing and starts at once when hiding.
        alphaAnimator.setStartDelay((long)((show)?100:0));
        alphaAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, interpolator)));
        alphaAnimator.addUpdateListener(ViewsUpdateListener.alphaListener(helper.b));

        ClippableRoundedCornerLayout clippableLayout = helper.d;
        Rect endRect = transitionHelper.endBounds;
        Rect startRect = transitionHelper.startBounds;
        // Missing bounds fall back to the search view's own frame for the end and to the search
        // bar's bounds relative to the clippable layout for the start.
        if(endRect == null) {
            endRect = new Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom());
        }
        if(startRect == null) {
            startRect = DensityUtils2.relativeBounds(clippableLayout, helper.s);
        }
        // The evaluator and the listener share this one Rect, so each frame is written into and
        // read from the same instance. It starts as a copy so startRect itself stays unchanged.
        Rect currentEndRect = new Rect(startRect);
        float cornerSize = helper.s.getCornerSize();
        float[] clippableLayoutRadii = clippableLayout.getCornerRadii();
        float[] searchViewRadii = transitionHelper.cornerRadii();
        float[] mergedRadii = new float[(int)(8)];
        // Each of the eight radii takes the larger of the two sources; 12 and 28 give 28.
        mergedRadii[0] = Math.max(clippableLayoutRadii[0], searchViewRadii[0]);
        mergedRadii[1] = Math.max(clippableLayoutRadii[1], searchViewRadii[1]);
        mergedRadii[2] = Math.max(clippableLayoutRadii[2], searchViewRadii[2]);
        mergedRadii[3] = Math.max(clippableLayoutRadii[3], searchViewRadii[3]);
        mergedRadii[4] = Math.max(clippableLayoutRadii[4], searchViewRadii[4]);
        mergedRadii[5] = Math.max(clippableLayoutRadii[5], searchViewRadii[5]);
        mergedRadii[6] = Math.max(clippableLayoutRadii[6], searchViewRadii[6]);
        mergedRadii[7] = Math.max(clippableLayoutRadii[7], searchViewRadii[7]);

        ValueAnimator dimensionAnimator = ValueAnimator.ofObject(new ReusableRectEvaluator(currentEndRect), new Rect[] { startRect, endRect });
        dimensionAnimator.addUpdateListener(new ClipBoundsUpdateListener(this, cornerSize, mergedRadii, currentEndRect));
        dimensionAnimator.setDuration((long)((show)?(300):(250)));
        dimensionAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.EASE)));

        ValueAnimator contentAnimator = com.google.android.material.search.SearchViewAnimationHelper.g(helper, show);

        AnimatorSet transitionSet = new AnimatorSet();
        ValueAnimator visibilityAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        // Content and back button fade over 150 ms after a 75 ms delay when showing, and over 0x53
        // ms with no delay when hiding.
        visibilityAnimator.setDuration((long)((show)?(150):(0x53)));
        visibilityAnimator.setStartDelay((long)((show)?(75):(0)));
        visibilityAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.LINEAR)));

        View backButton = helper.n;
        visibilityAnimator.addUpdateListener(ViewsUpdateListener.alphaListener(contentContainer, backButton));

        // The content slides from half of about 5% of the back button height; a 48 px button gives
        // a 2.4 px gap and a 1.2 px start.
        float gapHeight = 0.050000012f * (float)(backButton.getHeight());
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(new float[] { gapHeight / 2.0f, 0.0f });
        slideAnimator.setDuration((long)((show)?(300):(250)));
        slideAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.EASE)));
        slideAnimator.addUpdateListener(ViewsUpdateListener.translationYListener(contentContainer));

        // The back button scales from 0.95 up to full size.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[] { 0.95f, 1.0f });
        scaleAnimator.setDuration((long)((show)?(300):(250)));
        scaleAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.EASE)));
        View[] scaledViews = {backButton};
        scaleAnimator.addUpdateListener(new ViewsUpdateListener(new ModeDispatcher(0x19), scaledViews));

        transitionSet.playTogether(visibilityAnimator, slideAnimator, scaleAnimator);

        FrameLayout searchBarContainer = helper.e;
        AnimatorSet searchBarSet = buildFadeSlideAnimator(computeStartOffset(searchBarContainer), this.computeVerticalOffset(), searchBarContainer, show);
        // The toolbar offset also subtracts the difference in end padding between the search bar
        // and the toolbar; paddings 24 and 16 shift it by 8 more.
        AnimatorSet searchBarToolbarSet = buildFadeSlideAnimator(computeStartOffset(toolbar) - (helper.s.getPaddingEnd() - toolbar.getPaddingEnd()), this.computeVerticalOffset(), toolbar, show);

        ValueAnimator toolbarAlphaAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        toolbarAlphaAnimator.setDuration((long)((show)?(300):(250)));
        toolbarAlphaAnimator.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.EASE)));

        // The menu crossfade runs only when searchView.x is set.
        if (searchView.x) {
            ActionMenuView searchBarMenu = UiUtils.findActionMenuView(toolbar);
            ActionMenuView searchViewMenu = UiUtils.findActionMenuView(helper.g);
            toolbarAlphaAnimator.addUpdateListener(new MenuTransitionListener(searchBarMenu, searchViewMenu));
        }

        AnimatorSet searchTextSet = buildTextAnimator(edit, show);
        AnimatorSet autoCompleteTextSet = buildTextAnimator(helper.i, show);

        AnimatorSet editTextSet = new AnimatorSet();
        // The two checks below exclude each other. Differing text gets the shared-text animator,
        // equal text gets the width animator, and neither runs without a search bar.
        boolean applySharedText = helper.s != null && !TextUtils.equals(edit.getText(), helper.s.getText());
        if(applySharedText) {
            ValueAnimator sharedTextAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
            sharedTextAnimator.addUpdateListener(new ListenerDispatcher(this, 0x10));
            editTextSet.playTogether(sharedTextAnimator);
        }

        boolean applyAdjustedSize = helper.s != null && TextUtils.equals(edit.getText(), helper.s.getText());
        if(applyAdjustedSize) {
            Rect startSize = new Rect(0, 0, edit.getWidth(), edit.getHeight());
            int placeholderWidth = helper.s.getTextView().getWidth();
            // Width goes from the bar's text width to the edit field's own width; startSize keeps
            // the edit field's full size for the listener.
            ValueAnimator sizeAnimator = ValueAnimator.ofInt(new int[] { placeholderWidth, edit.getWidth() });
            sizeAnimator.addUpdateListener(new IndexedUpdateListener(2, this, startSize));
            editTextSet.playTogether(sizeAnimator);
        }

        // AnimatorSet.setDuration overrides the children's durations, so both inner animators use
        // this value.
        editTextSet.setDuration((long)((show)?(300):(250)));
        editTextSet.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(show, MotionInterpolators.LINEAR)));

        set.playTogether(alphaAnimator, dimensionAnimator, contentAnimator, transitionSet, searchBarSet, searchBarToolbarSet, toolbarAlphaAnimator, searchTextSet, autoCompleteTextSet, editTextSet);

        return set;
    }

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
        parentFragmentManager.setFragmentResult("room_blacklist_remove", AppHelper2.bundleOf(pairs));
    }

    /**
     * Handles the external offer flow result. The activity is always finished, whether or not a
     * receiver exists.
     */
    @Override
    public void f(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)(this.target);
        ActivityResult res = (ActivityResult)(result);
        Intent resultIntent = res.b;
        int resultCode = res.a;

        Bundle resultData = (resultIntent == null) ? null : resultIntent.getExtras();

        // -1 is Activity.RESULT_OK. Any other code adds internal error reason 134 and a detail
        // string, creating the bundle if the intent carried no extras.
        if (resultCode != -1) {
            if (resultData == null) {
                resultData = new Bundle();
            }
            String msg = "External offer flow finished with resultCode: " + resultCode;
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", msg);
            resultData.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            String errorDetails = "External offer flow finished with error resultCode: " + resultCode;
            resultData.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", errorDetails);
        }

        // The code sent to the receiver is read from the result intent, not taken from resultCode.
        int billingErrorCode = com.google.android.gms.internal.play_billing.a.e(resultIntent, "ProxyBillingActivityV2").a_3;

        ResultReceiver receiver = activity.g;
        if (receiver != null) {
            receiver.send(billingErrorCode, resultData);
        } else {
            String logMsg = "External offer flow result receiver is null";
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", logMsg);
        }

        if (billingErrorCode != 0) {
            String mismatchMsg = "External offer flow finished with billing responseCode: " + billingErrorCode;
            com.google.android.gms.internal.play_billing.a.i("ProxyBillingActivityV2", mismatchMsg);
        }

        activity.finish();
    }
    @Override
    public void onScroll(float scrollY) {
        // The scroll distance is divided by 42 before it reaches the crop view; a scroll of 84
        // passes 2.0.
        switch(this.type) {
            case 14:
                ((UCropActivity)(this.target)).q.l(scrollY / 42.0f);
                break;
            default:
                ((CropPage)(this.target)).cropImageView.l(scrollY / 42.0f);
                break;
        }
    }

    /**
     * Every call builds a new EventDatabaseHelper for the
     * "com.google.android.datatransport.events" database at the current schema version.
     */
    @Override
    public Object get() {
        Context context = (Context)((ContextProvider)(this.target)).get();
        int intValue = Integer.valueOf(EventDatabaseHelper.schemaVersion);
        return new EventDatabaseHelper(context, "com.google.android.datatransport.events", intValue);
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
    }

    @Override
    public boolean onMenuItemSelected(wo3 menu, MenuItem menuItem) {
        return false;
    }

    /**
     * A failed time offset lookup is logged, and the manifest is still processed with true.
     */
    @Override
    public RetryAction onLoadError(LoadTask task, IOException e, int errorCount) {
        ActivityStack.logError("DashMediaSource", "Failed to resolve time offset.", e);
        ((TimeOffsetCallback)this.target).source.processManifest(true);
        return dg.j;
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool. Returns true
     * only when the copy and the close both succeed; an IOException yields false. The input stream
     * is left open for the caller.
     */
    @Override
    public boolean encode(Object object, File file, EncodeOptions options) {
        InputStream inStream = (InputStream)object;
        BufferPool arrayPool = (BufferPool)this.target;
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

    @Override
    public void startToolbarExitAnimation() {
        this.buildToolbarAnimator(false).start();
    }

    @Override
    public ListFactory getListFactory() {
        return (PermissionHelper)(this.target);
    }

    @Override
    public List getItems(boolean shouldAdd) {
        // Always a new empty list; the flag is ignored.
        return new ArrayList();
    }

    @Override
    public void onSuccess(Object result) {
        ((PendingTask)(this.target)).run();
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        TimeOffsetCallback resolver = (TimeOffsetCallback)(this.target);
        boolean isDone;
        // initialized is read while holding ParcelReader.lock.
        Object lock = ParcelReader.lock;
        synchronized(lock) {
            isDone = ParcelReader.initialized;
        }
        // When not initialized, the load is handled like a failed one. An IOException wrapping
        // ConcurrentModificationException is logged and the manifest is processed with true, as in
        // onLoadError.
        if(!isDone) {
            IOException e = new IOException(new ConcurrentModificationException());
            ActivityStack.logError("DashMediaSource", "Failed to resolve time offset.", e);
            resolver.source.processManifest(true);
        } else {
            resolver.onResolved();
        }
    }

    @Override
    public void onDestroy() {
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        Toolbar toolbar = helper.h;
        // The menu is cleared first so a later inflate does not add duplicate items.
        Menu menu = toolbar.getMenu();
        if (menu != null) {
            menu.clear();
        }

        // When SearchViewAnimationHelper.e(helper) is true, the bar's menu is inflated and the
        // toolbar made VISIBLE; otherwise it is set to GONE.
        boolean isUserMode = com.google.android.material.search.SearchViewAnimationHelper.e(helper);
        if(isUserMode) {
            toolbar.inflateMenu(helper.s.getMenuResId());
            com.google.android.material.search.SearchViewAnimationHelper.f(helper, toolbar);
            toolbar.setVisibility(0);
        } else {
            toolbar.setVisibility(8);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * While the overflow menu is showing, the panel is closed and nothing else happens. Otherwise
     * the menu opens only when onPreparePanel returns true.
     */
    @Override
    public void onMenuModeChanged(wo3 mode) {
        ToolbarMenuBridge helper = (ToolbarMenuBridge)(this.target);
        boolean overflowMenuShowing = helper.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback windowCallback = helper.windowCallback;
        if (overflowMenuShowing) {
            windowCallback.onPanelClosed(108, mode);
            return;
        }
        if (windowCallback.onPreparePanel(0, (View)(null), mode)) {
            windowCallback.onMenuOpened(108, mode);
        }
    }

    @Override
    public void onScrollStart() {
        switch(this.type) {
            case 14:
                ((UCropActivity)(this.target)).q.i();
                break;
            default:
                ((CropPage)(this.target)).cropImageView.i();
                break;
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Expanded maps to 0 and collapsed to 1, the inverse of the value setAnimating passes for
        // show.
        com.google.android.material.search.SearchViewAnimationHelper.a((com.google.android.material.search.SearchViewAnimationHelper)(this.target), ((expanded)?(0.0f):(1.0f)));
    }

    /**
     * Keeps one VipLevelCallback per view, created on its first event with the event's tag and
     * group; later events go to the same one. getClass() throws if target is null.
     */
    public void trackViewEvent(View target, DialogBinding event, String eventType, String value) {
        target.getClass();
        LinkedHashMap map = (LinkedHashMap)this.target;
        Object v = map.get(target);
        if(v == null) {
            v = new VipLevelCallback(event.tag, event.group);
            map.put(target, ((VipLevelCallback)v));
        }
        ((VipLevelCallback)v).add(eventType, value);
    }

    public ConfigHolder2 resolveClass(ClassIdentifier jsBridge, LookupContext container) {
        String className;
        jsBridge.getClass();
        container.getClass();

        // Nested classes use '$' in binary names: package "a.b" with relative name "Outer.Inner"
        // gives "a.b.Outer$Inner". The root package adds no prefix.
        className = jsBridge.relativeName().asString().replace('.', '$');
        className.getClass();
        if(!jsBridge.packageName().isRoot()) {
            className = jsBridge.packageName() + "." + className;
        }
        ClassLoader classLoader = (ClassLoader)this.target;
        Class cls;
        try {
            // initialize is false, so the class's static initializers do not run here. An unknown
            // class, or a null from kx2.n, yields null.
            cls = Class.forName(className, false, classLoader);
        } catch(ClassNotFoundException ex) {
            cls = null;
        }
        if (cls != null) {

            ReflectedClass reflectedClass = kx2.n(cls);
            if(reflectedClass != null) {
                return new ConfigHolder2(reflectedClass, 0x11);
            }
        }

        return null;
    }

    /**
     * The navigation button and the action menu are animated only when found. With neither, the
     * set is empty but still gets its duration and interpolator.
     */
    public AnimatorSet buildToolbarAnimator(boolean showing) {
        AnimatorSet set = new AnimatorSet();
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        MaterialToolbar toolbar = helper.g;
        ImageButton navButton = UiUtils.findNavigationButton(toolbar);
        if(navButton != null) {
            // Each view starts at the helper.c offset and at the vertical offset, and both go to
            // 0.
            ValueAnimator buttonSlide = ValueAnimator.ofFloat(new float[] { com.google.android.material.search.SearchViewAnimationHelper.c(helper, UiUtils.findNavigationButton(helper.s), navButton), 0.0f });
            View[] buttonViews = {navButton};
            buttonSlide.addUpdateListener(new ViewsUpdateListener(new ModeDispatcher(0x17), buttonViews));

            ValueAnimator buttonFade = ValueAnimator.ofFloat(new float[] { (float)(this.computeVerticalOffset()) , 0.0f });
            buttonFade.addUpdateListener(ViewsUpdateListener.translationYListener((View)(navButton)));

            set.playTogether(buttonSlide, buttonFade);
        }

        ActionMenuView searchBarMenu = UiUtils.findActionMenuView(toolbar);
        if(searchBarMenu != null) {
            ValueAnimator menuSlide = ValueAnimator.ofFloat(new float[] { com.google.android.material.search.SearchViewAnimationHelper.c(helper, UiUtils.findActionMenuView(helper.s), searchBarMenu), 0.0f });
            View[] menuViews = {searchBarMenu};
            menuSlide.addUpdateListener(new ViewsUpdateListener(new ModeDispatcher(0x17), menuViews));

            ValueAnimator menuFade = ValueAnimator.ofFloat(new float[] { (float)(this.computeVerticalOffset()) , 0.0f });
            menuFade.addUpdateListener(ViewsUpdateListener.translationYListener((View)(searchBarMenu)));

            set.playTogether(menuSlide, menuFade);
        }

        set.setDuration((long)((showing) ? 300 : 250));
        set.setInterpolator((TimeInterpolator)(ReversibleInterpolator.of(showing, MotionInterpolators.EASE)));
        return set;
    }

    /**
     * Horizontal offset between the search bar and the child. RTL subtracts the child's end margin
     * from the bar's start. LTR takes the bar's right edge plus the margin minus the search view
     * width: start 16, bar width 300, margin 8 and view width 360 give 316 + 8 - 360 = -36.
     */
    public int computeStartOffset(View child) {
        int endMargin = ((ViewGroup.MarginLayoutParams)(child.getLayoutParams())).getMarginEnd();
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        int startPos = helper.k(helper.s);
        int result;
        if(DensityUtils2.isRtl(helper.s)) {
            result = startPos - endMargin;
        } else {
            int totalWidth = helper.s.getWidth() + startPos;
            result = totalWidth + endMargin - helper.a.getWidth();
        }
        return result;
    }

    /**
     * Distance between the search bar's vertical center and helper.f's center; halving truncates.
     * Bar top 100 and height 56 give 128, anchor top 24 and height 48 give 48, so the result is
     * 80.
     */
    public int computeVerticalOffset() {
        com.google.android.material.search.SearchViewAnimationHelper helper = (com.google.android.material.search.SearchViewAnimationHelper)(this.target);
        View anchor = helper.f;
        int anchorTop = anchor.getTop();
        int anchorCenter = anchorTop + (anchor.getHeight() / 2);
        int barTop = com.google.android.material.search.SearchViewAnimationHelper.b(helper, helper.s);
        int barCenter = barTop + (helper.s.getHeight() / 2);
        return barCenter - anchorCenter;
    }

    public ViewDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * If quirks.get returns null, target is null and useTorchFor3aUpdate then returns false.
     */
    public ViewDelegate(QuirkRegistry quirks) {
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

    public ViewDelegate(WorkerThreadFactory threadFactory) {
        this.type = 12;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // No core threads and a SynchronousQueue: each task that finds no idle thread gets a new
        // one, without bound, and idle threads stop after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

}
