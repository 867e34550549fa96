package unnamed;

import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.zzen;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import live.vopa.base.R$string;
import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.dynamic.activity.VideoPreviewActivity;
import live.vopa.me.activity.UpdateUserHeaderActivity;
import live.vopa.room.settings.RoomManagementFragment;
import live.vopa.room.settings.main.RoomManagerViewModel;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * Shared callback whose behaviour depends on {@code kind}; {@code host} holds the object it acts on.
 */
public final class DelegatingHost implements ResultCallback3, InsetsListener, ViewPredicate, WheelScrollListener,
        ConfigBuilder, UseCaseConfigBuilder, ListFactoryOwner, ChildBoundsCallback, DragDismissListener,
        DismissCondition, MediaResultListener, WebViewStartUpCallbackBoundaryInterface {
    public Object host;
    public int kind;

    /**
     * Prepares a stream-sharing config. A preset target class other than SharingUseCase is
     * rejected, and a missing target name is generated.
     */
    public DelegatingHost(ProviderDelegate providerDelegate) {
        this.kind = 10;
        this.host = providerDelegate;
        Object targetName = null;
        Object targetClass = null;
        try {
            targetClass = providerDelegate.retrieve(TargetConfigKeys.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class cls = (Class) targetClass;
        // An absent or matching target class passes. Any other class throws before the config is
        // changed.
        if (cls != null && !cls.equals(SharingUseCase.class)) {
            ScreenController.throwIllegalArgument("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        ((ProviderDelegate) this.host).insert(CaptureConfig.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.STREAM_SHARING);
        ProviderDelegate providerDelegate2 = (ProviderDelegate) this.host;
        providerDelegate2.insert(TargetConfigKeys.TARGET_CLASS, SharingUseCase.class);
        try {
            targetName = providerDelegate2.retrieve(TargetConfigKeys.TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        // An explicit name is kept. Otherwise each instance gets a unique one: the canonical class
        // name, a dash, then a random UUID.
        if (targetName == null) {
            providerDelegate2.insert(TargetConfigKeys.TARGET_NAME, SharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Registers itself as output.a, so the nested bodies in writeMessage and writeGroup are
     * written back through this wrapper.
     */
    public DelegatingHost(com.google.android.gms.internal.play_billing.i output) {
        this.kind = 24;
        Charset charset = ByteEncoding.CHARSET;
        this.host = output;
        output.a = this;
    }

    /**
     * Kind picks the host. 4 is the store addHeader writes to, 9 is the factory getListFactory
     * returns, 12 is an empty SparseArray, 14 leaves host null, and any other kind takes the
     * ExtraCroppingQuirk.
     */
    public DelegatingHost(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.host = new com.google.common.collect.r();
                return;
            case 9:
                this.host = new AppUtils5();
                return;
            case 12:
                this.host = new SparseArray<>();
                return;
            case 14:
                return;
            default:
                this.host = (ExtraCroppingQuirk) AppInitializer2.sharedInstance.getQuirk(ExtraCroppingQuirk.class);
                return;
        }
    }

    public DelegatingHost(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    /**
     * Adds User-Agent and CSeq, the latter carrying the sequence number as text. Session is added
     * only when a session id is given.
     */
    public DelegatingHost(String str, String str2, int i) {
        this(4);
        addHeader("User-Agent", str);
        addHeader("CSeq", String.valueOf(i));
        if (str2 != null) {
            addHeader("Session", str2);
        }
    }

    /**
     * The outer edge includes the margin, so the end adds rightMargin while getChildStart
     * subtracts leftMargin.
     */
    @Override
    public int getChildEnd(View view) {
        return ((RecyclerView.LayoutManager) this.host).getDecoratedRight(view) + ((ItemLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.host;
        if (scrimInsetsFrameLayout.b == null) {
            scrimInsetsFrameLayout.b = new Rect();
        }
        WindowInsetsImpl impl = windowInsetsCompat.impl;
        scrimInsetsFrameLayout.b.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        scrimInsetsFrameLayout.e(windowInsetsCompat);
        // Drawing stays off while there are no system window insets.
        scrimInsetsFrameLayout.setWillNotDraw(impl.getSystemWindowInsets().equals(EdgeInsets2.EMPTY) || scrimInsetsFrameLayout.a == null);
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        // Returns the insets with the system window part consumed, so views further down receive
        // none of it.
        return impl.consumeSystemWindowInsets();
    }

    @Override
    public ProviderDelegate getMutableConfig() {
        return (ProviderDelegate) this.host;
    }

    @Override
    public void onScrollEnd() {
        // kind 15 drives the crop activity, any other kind the crop fragment
        switch (this.kind) {
            case 15:
                ((UCropActivity) this.host).q.setImageToWrapCropBounds();
                return;
            default:
                ((CropFragment) this.host).cropImageView.setImageToWrapCropBounds();
                return;
        }
    }

    @Override
    public CaptureConfig buildConfig() {
        return new SharingConfig(ConfigBundles.from((ProviderDelegate) this.host));
    }

    @Override
    public boolean canDismiss() {
        // Drag-to-dismiss is refused while the preview is drag-locked.
        return !((VideoPreviewActivity) this.host).dragLocked;
    }

    @Override
    public void onDragProgress(float f) {
        BaseViewBindActivity baseViewBindActivity = (VideoPreviewActivity) this.host;
        int i = VideoPreviewActivity.DEFAULT_VALUE;
        ((VideoPreviewBinding) baseViewBindActivity.getBinding()).backgroundView.setAlpha(1.0f - f);
    }

    @Override
    public void onScroll(float f) {
        // Step size is (max - min) / 15000 per unit of scroll. With scale range 1 to 4 and a delta
        // of 100, the step is 0.02.
        switch (this.kind) {
            case 15:
                UCropActivity uCropActivity = (UCropActivity) this.host;
                GestureCropImageView gestureCropImageView = uCropActivity.q;
                if (f > 0.0f) {
                    float currentScale = gestureCropImageView.getCurrentScale();
                    float newScale = currentScale + (((uCropActivity.q.getMaxScale() - uCropActivity.q.getMinScale()) / 15000.0f) * f);
                    RectF rectF = gestureCropImageView.v;
                    gestureCropImageView.n(newScale, rectF.centerX(), rectF.centerY());
                    return;
                }
                float currentScale2 = gestureCropImageView.getCurrentScale();
                float newScale2 = currentScale2 + (((uCropActivity.q.getMaxScale() - uCropActivity.q.getMinScale()) / 15000.0f) * f);
                RectF rectF2 = gestureCropImageView.v;
                float centerX = rectF2.centerX();
                float centerY = rectF2.centerY();
                // A zoom-out that would fall below the minimum scale is dropped entirely, not
                // clamped.
                if (newScale2 >= gestureCropImageView.getMinScale()) {
                    gestureCropImageView.m(newScale2 / gestureCropImageView.getCurrentScale(), centerX, centerY);
                    return;
                }
                return;
            default:
                CropFragment cropFragment = (CropFragment) this.host;
                GestureCropImageView gestureCropImageView2 = cropFragment.cropImageView;
                if (f > 0.0f) {
                    float currentScale3 = gestureCropImageView2.getCurrentScale();
                    float newScale3 = currentScale3 + (((cropFragment.cropImageView.getMaxScale() - cropFragment.cropImageView.getMinScale()) / 15000.0f) * f);
                    RectF rectF3 = gestureCropImageView2.v;
                    gestureCropImageView2.n(newScale3, rectF3.centerX(), rectF3.centerY());
                    return;
                }
                float currentScale4 = gestureCropImageView2.getCurrentScale();
                float newScale4 = currentScale4 + (((cropFragment.cropImageView.getMaxScale() - cropFragment.cropImageView.getMinScale()) / 15000.0f) * f);
                RectF rectF4 = gestureCropImageView2.v;
                float centerX2 = rectF4.centerX();
                float centerY2 = rectF4.centerY();
                if (newScale4 >= gestureCropImageView2.getMinScale()) {
                    gestureCropImageView2.m(newScale4 / gestureCropImageView2.getCurrentScale(), centerX2, centerY2);
                    return;
                }
                return;
        }
    }

    public void addHeader(String str, String str2) {
        ((com.google.common.collect.r) this.host).c(HeaderNames.toCanonical(str.trim()), str2.trim());
    }

    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            int level = BinarySearch.LEVEL;
            // Splits only at the first colon and drops one following space. "Session: abc" gives
            // Session and abc, "a:b:c" gives a and b:c, and lines without a colon are skipped.
            String[] split = str.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    public void animateAppearance(RecyclerView.ViewHolder holder, Node preInfo, Node postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        // Kept out of the recycle pool while it animates.
        holder.setIsRecyclable(false);
        RecyclerItemAnimator animator = (RecyclerItemAnimator) recyclerView.E0;
        boolean started;
        // A changed position animates a move. With no previous position, or an unchanged one, the
        // view fades in from alpha 0.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            started = true;
        }
        if (started) {
            recyclerView.b0();
        }
    }

    public void animatePersistence(RecyclerView.ViewHolder holder, Node preInfo, Node postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        recyclerView.c.m(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        RecyclerItemAnimator animator = (RecyclerItemAnimator) recyclerView.E0;
        int i = preInfo.left;
        int i2 = preInfo.top;
        View view = holder.itemView;
        // A null postInfo falls back to the view's current left and top.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean started;
        // Removed or unmoved holders are queued for removal. Moved ones are laid out at the new
        // spot and animated from the old one.
        if (holder.isRemoved() || (i == left && i2 == top)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            started = true;
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = animator.animateMove(holder, i, i2, left, top);
        }
        if (started) {
            recyclerView.b0();
        }
    }

    public List splitToList(CharSequence sequence) {
        // Null input throws NullPointerException. The returned list cannot be modified.
        sequence.getClass();
        ViewDelegate strategy = (ViewDelegate) this.host;
        com.google.common.base.b iterator = new com.google.common.base.b(strategy, this, sequence);
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public int getChildStart(View view) {
        return ((RecyclerView.LayoutManager) this.host).getDecoratedLeft(view) - ((ItemLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public boolean isViewAccepted(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.host;
        if (!swipeDismissBehavior.w(view)) {
            return false;
        }
        boolean isRtl = true;
        if (view.getLayoutDirection() != 1) {
            isRtl = false;
        }
        int i = swipeDismissBehavior.d;
        // Moves the view one full width sideways and hides it. The offset is -width when d is 0 in
        // RTL or 1 in LTR, and +width otherwise.
        int offset = ((i == 0 && isRtl) || (i == 1 && !isRtl)) ? -view.getWidth() : view.getWidth();
        WeakHashMap viewMap = ViewHelpers.VIEW_MAP;
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public ListFactory getListFactory() {
        return (AppUtils5) this.host;
    }

    @Override
    public void onResult(ArrayList arrayList) {
        UpdateUserHeaderActivity updateUserHeaderActivity = (UpdateUserHeaderActivity) this.host;
        // Only the first picked item is used. A null or empty result changes nothing.
        if (arrayList != null && arrayList.size() > 0) {
            LocalMedia localMedia = (LocalMedia) arrayList.get(0);
            if (localMedia != null) {
                ((UpdateHeaderBinding) updateUserHeaderActivity.getDataBinding()).toolbar.setTitle(updateUserHeaderActivity.getString(R$string.edit_avatar));
                Button button = ((UpdateHeaderBinding) updateUserHeaderActivity.getDataBinding()).confirmButton;
                button.getClass();
                ViewUtils.show(button);
                String path = localMedia.c() ? localMedia.e : localMedia.c;
                // A null path is stored as an empty string, but the loader still receives the null
                // path.
                updateUserHeaderActivity.userHeaderUrl = path == null ? "" : path;
                PhotoView photoView = ((UpdateHeaderBinding) updateUserHeaderActivity.getDataBinding()).photoView;
                photoView.getClass();
                ImageLoader.loadImageWithDefaults(photoView, path, 6);
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
        VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) this.host;
        // Skips an activity already closing, so finish is not called twice. The 0, 0 transition
        // removes the exit animation.
        if (videoPreviewActivity.isFinishing() || videoPreviewActivity.isDestroyed()) {
            return;
        }
        videoPreviewActivity.finish();
        videoPreviewActivity.overridePendingTransition(0, 0);
    }

    @Override
    public void onError(Throwable th) {
        ((RoomManagementFragment) this.host).getViewModel().updateRoomCover(null);
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
    public void onSuccess(InvocationHandler invocationHandler) {
        WebViewStartUpResultBoundaryInterface startUpResult = (WebViewStartUpResultBoundaryInterface) DensityUtils2.createProxy(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(startUpResult);
        List<Throwable> blockingStartUpLocations = startUpResult.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList();
        for (Throwable location : blockingStartUpLocations) {
            arrayList.add(new OssFileClient());
        }
        ArrayList arrayList2 = null;
        // Async locations stay null, not empty, when the feature is unsupported.
        if (Features.ASYNC_STARTUP_LOCATIONS.isSupported()) {
            List<Throwable> asyncStartUpLocations = startUpResult.getAsyncStartUpLocations();
            ArrayList arrayList3 = new ArrayList();
            for (Throwable location2 : asyncStartUpLocations) {
                arrayList3.add(new OssFileClient());
            }
            arrayList2 = arrayList3;
        }
        ViewDelegate viewDelegate = new ViewDelegate(arrayList, arrayList2, startUpResult);
        ScreenController screenController = (ScreenController) ((MultiTaskHandler) this.host).target;
        // The result is always delivered on the main thread, whichever thread calls back.
        new Handler(Looper.getMainLooper()).post(new ControllerRunnable(0, screenController, viewDelegate));
    }

    public Object queryMap() {
        ContentQuerySource source = (ContentQuerySource) this.host;
        Cursor query = source.resolver.query(source.uri, ContentQuerySource.PROJECTION, null, null, null);
        // A null cursor or zero rows gives the shared empty map. Other results are new mutable
        // maps.
        if (query == null) {
            return Collections.EMPTY_MAP;
        }
        Map map;
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            // Up to 256 rows use ArrayMap2. Larger results use a HashMap sized to the row count
            // with load factor 1, so it never rehashes.
            if (count <= 256) {
                map = new ArrayMap2(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                // Column 0 is the key and column 1 the value. On duplicate keys the later row
                // wins.
                map.put(query.getString(0), query.getString(1));
            }
        } finally {
            // Closed even if a read throws.
            query.close();
        }
        return map;
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.host).getPaddingLeft();
    }

    @Override
    public void onLoaded(List list) {
        // Passes the picked media's path, or null when no item comes back.
        RoomManagerViewModel viewModel = ((RoomManagementFragment) this.host).getViewModel();
        PickedMedia pickedMedia = (PickedMedia) kotlin.collections.CollectionsKt.firstOrNull(list);
        viewModel.updateRoomCover(pickedMedia != null ? pickedMedia.path : null);
    }

    @Override
    public void onScrollStart() {
        switch (this.kind) {
            case 15:
                ((UCropActivity) this.host).q.i();
                return;
            default:
                ((CropFragment) this.host).cropImageView.i();
                return;
        }
    }

    public void writeMessage(int i, Object obj, MessageSchema2 messageSchema2) throws zzen {
        com.google.android.gms.internal.play_billing.h message = (com.google.android.gms.internal.play_billing.h) obj;
        com.google.android.gms.internal.play_billing.i output = (com.google.android.gms.internal.play_billing.i) this.host;
        // length-delimited field: tag, size, then the message body
        output.o((i << 3) | 2);
        output.o(message.b(messageSchema2));
        messageSchema2.writeTo(message, output.a);
    }

    public void writeGroup(int i, Object obj, MessageSchema2 messageSchema2) throws zzen {
        com.google.android.gms.internal.play_billing.h message = (com.google.android.gms.internal.play_billing.h) obj;
        com.google.android.gms.internal.play_billing.i output = (com.google.android.gms.internal.play_billing.i) this.host;
        // Wire types 3 and 4 bracket the body as group start and end for the same field number.
        output.m(i, 3);
        messageSchema2.writeTo(message, output.a);
        output.m(i, 4);
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.host;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.host).getChildAt(i);
    }
}
