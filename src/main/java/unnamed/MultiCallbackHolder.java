package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.R;
import com.luck.lib.camerax.widget.CaptureLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import live.vopa.base.bean.DateBean;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.Media;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.base.widget.DivisionPickerView;
import live.vopa.base.widget.PickerView;
import live.vopa.biz.media.SelectPicOptions;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.me.edit.EditInfoNewActivity;

import retrofit2.HttpException;

import top.defaults.view.DateTimePickerView;

/**
 * Wraps a single target whose type depends on the constructor used. Each interface method casts
 * target to the type it expects, so a method called on a holder built for another target throws
 * ClassCastException.
 */
public class MultiCallbackHolder implements MenuPresenterCallback, ContentInfoBuilderCompat, ResponseCallback, CheckedStateListener, TypefaceListener, CaptureActionListener, BufferedLoader, DescriptorVisitor, ResourceConverter, Invocable, LoaderFactory, PickerResultListener, PickerScrollListener, Callbacks, PickerItemListener, OnItemClickListener, ErrorThrower, OnPermissionCallback {
    public static MultiCallbackHolder instance;
    public static volatile MultiCallbackHolder connectionTracker;
    public static final RootTelemetryConfiguration telemetryConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);
    public static final Object lock = new Object();
    public static final MultiCallbackHolder successInfo = new MultiCallbackHolder(OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE, "SUCCESS");
    public static final GeneratedInfoSource fallbackInfoSource = new GeneratedInfoSource(1);
    public Object target;

    // the kind selects which backing object this holder wraps
    public MultiCallbackHolder(int kind) {
        switch (kind) {
            case 3:
                {
                    MessageInfoSource descriptorSource;
                    try {
                        // Any failure to find or call the reflective factory falls back to
                        // fallbackInfoSource, so construction never fails for this kind.
                        descriptorSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorSource = fallbackInfoSource;
                    }
                    MessageInfoSource[] sources = {GeneratedInfoSource.instance, descriptorSource};
                    CompositeInfoSource composite = new CompositeInfoSource(sources);
                    Charset charset = ProtoCharsets.charset;
                    this.target = composite;
                    return;
                }
            case 9:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 11:
                {
                    char[] chars = CharTable.values;
                    this.target = new ArrayDeque<>(0);
                    return;
                }
            default:
                this.target = new ConcurrentHashMap<>();
                return;
        }
    }

    public MultiCallbackHolder(Object obj) {
        this.target = obj;
    }

    public MultiCallbackHolder(Context context) {
        this.target = new PopupMenuController(context);
    }

    /** The popup controller a Context-built holder wraps. */
    public Object getController() {
        return this.target;
    }

    public MultiCallbackHolder(ClipData clipData, int i) {
        this.target = PlatformApiHelper.newContentInfoBuilder(clipData, i);
    }

    public MultiCallbackHolder(OverridingUtil.OverrideCompatibilityInfo.Result result, String debugMessage) {
        this.target = result;
    }

    public MultiCallbackHolder() {
    }

    // reports a null argument or return value of OverrideCompatibilityInfo
    public static void reportNull(int index) {
        // For example, index 5 gives "@NotNull method
        // kotlin/.../OverrideCompatibilityInfo.getResult must not return null". Index 3 gives
        // "Argument for @NotNull parameter 'success' of .../OverrideCompatibilityInfo.<init> must
        // not be null".
        String format = index != 1 && index != 2 && index != 3 && index != 4 ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[index != 1 && index != 2 && index != 3 && index != 4 ? 2 : 3];
        if (index != 1 && index != 2) {
            if (index == 3) {
                args[0] = "success";
            } else if (index != 4) {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
            } else {
                args[0] = "debugMessage";
            }
        } else {
            args[0] = "debugMessage";
        }
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
                break;
            case 5:
                args[1] = "getResult";
                break;
            case 6:
                args[1] = "getDebugMessage";
                break;
            default:
                args[1] = "success";
                break;
        }
        // Only indices 1 to 4 reach a write to args[2]; for other indices the array has length 2
        // and no branch writes it.
        if (index != 1) {
            if (index != 2) {
                if (index == 3 || index == 4) {
                    args[2] = "<init>";
                }
            } else {
                args[2] = "conflict";
            }
        } else {
            args[2] = "incompatible";
        }
        String message = String.format(format, args);
        throw index != 1 && index != 2 && index != 3 && index != 4 ? new IllegalStateException(message)
                : new IllegalArgumentException(message);
    }

    public static MultiCallbackHolder conflict(String debugMessage) {
        return new MultiCallbackHolder(OverridingUtil.OverrideCompatibilityInfo.Result.CONFLICT, debugMessage);
    }

    /**
     * Lazily creates one holder with a null target; creation is serialized by the class lock.
     */
    public static synchronized MultiCallbackHolder getInstance() {
        if (instance == null) {
            instance = new MultiCallbackHolder();
        }
        return instance;
    }

    /**
     * Double-checked creation on a separate lock object. The field is volatile, so a thread
     * passing the first check sees a fully built holder.
     */
    public static MultiCallbackHolder getConnectionTracker() {
        if (MultiCallbackHolder.connectionTracker == null) {
            Object lockObject;
            lockObject = lock;
            synchronized (lockObject) {
                if (MultiCallbackHolder.connectionTracker == null) {
                    MultiCallbackHolder.connectionTracker = new MultiCallbackHolder(1);
                }
            }
        }
        MultiCallbackHolder tracker = MultiCallbackHolder.connectionTracker;
        Checks.requireNonNull(tracker);
        return tracker;
    }

    public static MultiCallbackHolder incompatible(String debugMessage) {
        return new MultiCallbackHolder(OverridingUtil.OverrideCompatibilityInfo.Result.INCOMPATIBLE, debugMessage);
    }

    @Override
    public void setFlags(int i) {
        PlatformApiHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    /**
     * Changing the first picker refills the second, then the third from the second's current
     * selection. The order matters because the third list derives from the second's new items.
     * Changing the third picker refills nothing.
     */
    @Override
    public void onPickerSelected(PickerView pickerView, int i) {
        DivisionPickerView divisionPickerView = (DivisionPickerView) this.target;
        PickerView secondPicker = divisionPickerView.secondPicker;
        DivisionAdapter thirdAdapter = divisionPickerView.thirdAdapter;
        DivisionAdapter secondAdapter = divisionPickerView.secondAdapter;
        PickerView firstPicker = divisionPickerView.firstPicker;
        if (pickerView == firstPicker) {
            secondAdapter.setItems(divisionPickerView.firstAdapter.getItem(firstPicker.getSelectedItemPosition()).getChildren());
            thirdAdapter.setItems(secondAdapter.getItem(secondPicker.getSelectedItemPosition()).getChildren());
            return;
        }
        if (pickerView == secondPicker) {
            thirdAdapter.setItems(secondAdapter.getItem(secondPicker.getSelectedItemPosition()).getChildren());
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((CancellableFuture) this.target).completeExceptionally(th);
    }

    /**
     * Closes the active recording and clears g_2 so that a later end or short-record event does
     * not close it again. Close errors are printed, not rethrown.
     */
    @Override
    public void onRecordEnd(long j) {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        int i = CustomCameraView.I0;
        try {
            Recording recording = customCameraView.g_2;
            if (recording != null) {
                recording.close();
                customCameraView.g_2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTakePicture() {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        if (!customCameraView.c.h(customCameraView.d_2)) {
            customCameraView.e();
        }
        customCameraView.r = 1;
        // The capture button is disabled before takePicture is called.
        customCameraView.E.setButtonCaptureEnabled(false);
        customCameraView.B.setVisibility(4);
        customCameraView.C.setVisibility(4);
        customCameraView.D.setVisibility(8);
        CaptureMetadata metadata = new CaptureMetadata(1, false);
        metadata.reversedHorizontal = customCameraView.s == 0;
        File file = CustomCameraView.b(customCameraView) ? EventTracker.createTempFile(customCameraView.getContext(), false) : EventTracker.createCameraFile(customCameraView.getContext(), 1, customCameraView.k, customCameraView.n, customCameraView.j);
        OutputTarget outputTarget = new OutputTarget(16, file, metadata);
        PictureCapture pictureCapture = customCameraView.d_2;
        Executor executor = customCameraView.F0;
        Object callbackLock = ImageSavedCallback.lock;
        ImageView imageView = customCameraView.z;
        View maskView = customCameraView.A;
        CaptureLayout captureLayout = customCameraView.E;
        ImageListener imageListener = customCameraView.y;
        CameraEventListener cameraEventListener = customCameraView.w;
        // The callback keeps only weak references, so a pending capture does not keep the camera
        // view, its child views or listeners from being collected.
        ImageSavedCallback callback = new ImageSavedCallback(0);
        callback.cameraViewRef = new WeakReference<>(customCameraView);
        callback.imageViewRef = new WeakReference<>(imageView);
        callback.maskViewRef = new WeakReference<>(maskView);
        callback.captureLayoutRef = new WeakReference<>(captureLayout);
        callback.imageListenerRef = new WeakReference<>(imageListener);
        callback.cameraListenerRef = new WeakReference<>(cameraEventListener);
        pictureCapture.takePicture(outputTarget, executor, callback);
    }

    /**
     * Picking a year rebuilds that year's months on the month picker. notifyChanged is skipped
     * while the picker has no adapter.
     */
    @Override
    public void onItemSelected(PickerItem item) {
        DateBean dateBean = (DateBean) item;
        BirthdayPickerDialog birthdayPickerDialog = (BirthdayPickerDialog) this.target;
        int date = dateBean.getDate();
        ArrayList months = birthdayPickerDialog.months = BirthdayPickerDialog.getMonthsOfYear(date);
        BirthdayPickerBinding binding = (BirthdayPickerBinding) birthdayPickerDialog.binding;
        binding.monthPicker.setItems(months, new MonthItemCallback(birthdayPickerDialog, date));
        PickerAdapter adapter = binding.monthPicker.adapter;
        if (adapter != null) {
            adapter.notifyChanged();
        }
    }

    /**
     * Picks one of six implementations from mutability and a receiver count of 0, 1 or 2; the
     * count cannot exceed 2.
     */
    @Override
    public Object visitProperty(PropertyNode propertyNode, Object obj) {
        DeclarationContainer owner = (DeclarationContainer) this.target;
        // receivers: dispatch and extension
        int i = (propertyNode.dispatchReceiver != null ? 1 : 0) + (propertyNode.extensionReceiver != null ? 1 : 0);
        if (propertyNode.mutable) {
            if (i != 0) {
                if (i == 1) {
                    return new kotlin.reflect.jvm.internal.k(owner, propertyNode);
                }
                if (i == 2) {
                    return new kotlin.reflect.jvm.internal.l(owner, propertyNode);
                }
            } else {
                return new kotlin.reflect.jvm.internal.j(owner, propertyNode);
            }
        } else if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return new kotlin.reflect.jvm.internal.r(owner, propertyNode);
                }
            } else {
                return new kotlin.reflect.jvm.internal.q(owner, propertyNode);
            }
        } else {
            return new kotlin.reflect.jvm.internal.p(owner, propertyNode);
        }
        ReflectionErrors.unsupported(propertyNode, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitFunction(FunctionNode functionNode, Object obj) {
        return new kotlin.reflect.jvm.internal.i((DeclarationContainer) this.target, functionNode);
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options) {
        // A null resource passes through as null.
        return resource == null ? null : new LazyDrawableResource((Resources) this.target, resource);
    }

    @Override
    public Object visitPackageView(PackageViewNode packageViewNode, Object obj) {
        return null;
    }

    @Override
    public Object visitModule(ModuleNode moduleNode, Object obj) {
        return null;
    }

    @Override
    public void onRecordError() {
    }

    /**
     * Takes the smallest position among loaders that have not ended; Long.MIN_VALUE marks an ended
     * loader. For example, 5000, MIN_VALUE and 3000 give 3000. An empty array, or all loaders
     * ended, gives Long.MIN_VALUE.
     */
    @Override
    public long getBufferedPosition() {
        BufferedLoader[] loaders = (BufferedLoader[]) this.target;
        long j = Long.MAX_VALUE;
        for (BufferedLoader loader : loaders) {
            long position = loader.getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                j = Math.min(j, position);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    /**
     * The submenu item id is stored in y before the callback runs; menu c is never forwarded.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
        if (menu == presenter.c) {
            return false;
        }
        presenter.y = ((SubMenuModel) menu).item.id;
        MenuPresenterCallback callback = presenter.e;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public Object visitConstructor(ConstructorNode constructorNode, Object obj) {
        return visitFunction(constructorNode, obj);
    }

    /**
     * Passes the same position to every loader, in array order.
     */
    @Override
    public void reevaluateBuffer(long j) {
        BufferedLoader[] loaders = (BufferedLoader[]) this.target;
        for (BufferedLoader loader : loaders) {
            loader.reevaluateBuffer(j);
        }
    }

    /**
     * The content view's context must be an Activity, or the cast fails. A width or height of 0
     * means wrap content (-2), and the real size is then measured and written back.
     */
    public PopupMenuController createPopupWindow() {
        PopupMenuController popupBuilder = (PopupMenuController) this.target;
        if (popupBuilder.anchorView == null) {
            popupBuilder.anchorView = LayoutInflater.from(popupBuilder.context).inflate(-1, null);
        }
        Activity context = (Activity) popupBuilder.anchorView.getContext();
        if (popupBuilder.width != 0 && popupBuilder.height != 0) {
            popupBuilder.popupWindow = new PopupWindow(popupBuilder.anchorView, popupBuilder.width, popupBuilder.height);
        } else {
            popupBuilder.popupWindow = new PopupWindow(popupBuilder.anchorView, -2, -2);
        }
        PopupWindow popupWindow = popupBuilder.popupWindow;
        popupWindow.setClippingEnabled(true);
        PopupWindow.OnDismissListener dismissListener = popupBuilder.dismissListener;
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        popupWindow.setTouchable(true);
        // measure the content when no explicit size was given
        if (popupBuilder.width == 0 || popupBuilder.height == 0) {
            // measure(0, 0) uses an unspecified spec, so the measured size is the content's
            // natural size.
            popupBuilder.popupWindow.getContentView().measure(0, 0);
            popupBuilder.width = popupBuilder.popupWindow.getContentView().getMeasuredWidth();
            popupBuilder.height = popupBuilder.popupWindow.getContentView().getMeasuredHeight();
        }
        // The builder replaces any dismiss listener set above, so dismissal always goes through
        // the builder.
        popupBuilder.popupWindow.setOnDismissListener(popupBuilder);
        popupBuilder.popupWindow.setFocusable(true);
        // A transparent background goes with the outside-touchable and focusable settings on the
        // window.
        popupBuilder.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupBuilder.popupWindow.setOutsideTouchable(true);
        popupBuilder.popupWindow.update();
        return popupBuilder;
    }

    /**
     * Clears the parser's references before pooling so that a pooled parser does not hold the last
     * input. The method is synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void release(HeaderParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque) this.target).offer(parser);
    }

    /**
     * The loader's own error is checked before the stored stale-manifest error, so a loader
     * failure is reported first.
     */
    @Override
    public void maybeThrowError() {
        try {
            DashManifestSource source = (DashManifestSource) this.target;
            source.loader.maybeThrowError();
            DashManifestStaleException manifestError = source.manifestError;
            if (manifestError != null) {
                throw manifestError;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Tracked connections are unbound through the stored value and always leave the map, even when
     * unbindService throws. Untracked and InternalConnection instances go straight to
     * unbindService.
     */
    public void unbind(Context context, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
        if (!(connection instanceof InternalConnection) && connections.containsKey(connection)) {
            try {
                ServiceConnection trackedConnection = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(trackedConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // the service may already be unbound
                    RuntimeException ignored = e;
                }
            } finally {
                connections.remove(connection);
            }
            return;
        }
        // Unbind failures for an unknown or already unbound connection are swallowed, so unbinding
        // twice is harmless.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Returns false without binding when the target package is marked stopped. A missing package
     * or a null component skips that check and binds normally.
     */
    public boolean bind(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
        ComponentName component = intent.getComponent();
        checkStopped: {
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 is ApplicationInfo.FLAG_STOPPED
                    if ((PackageWrappers.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bindService;
        if (!(connection instanceof InternalConnection)) {
            // Tracks the connection by identity before binding so that unbind can find it. A
            // second bind with the same object is logged but still goes ahead.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, clientName,
                        intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29, so older devices,
                // or a null executor, use the plain overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService = context.bindService(intent, flags, executor, connection);
                } else {
                    bindService = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // Undoes the registration when binding throws or returns false. remove(key, value)
                // only drops the entry if it still maps to this connection.
                connections.remove(connection, connection);
                throw e;
            }
            if (!bindService) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            bindService = Build.VERSION.SDK_INT >= 29 && executor != null
                    ? context.bindService(intent, flags, executor, connection)
                    : context.bindService(intent, connection, flags);
        }
        return bindService;
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * j is in milliseconds. For example, 75500 gives 1 minute and 75 - 60 = 15 seconds, shown as
     * "01:15". Nothing updates unless m is set and D is visible (0 is View.VISIBLE).
     */
    @Override
    public void onTimeChanged(long j) {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        if (customCameraView.m && customCameraView.D.getVisibility() == 0) {
            Locale locale = Locale.getDefault();
            Object[] args = new Object[2];
            long minutes = j / 60000L;
            args[0] = minutes;
            args[1] = j / 1000L - TimeUnit.MINUTES.toSeconds(minutes);
            String time = String.format(locale, "%02d:%02d", args);
            // Text is only set when it changes, which avoids a relayout on every tick within the
            // same second.
            if (!TextUtils.equals(time, customCameraView.D.getText())) {
                customCameraView.D.setText(time);
            }
            // A reading of "00:00" hides the timer instead of showing zero.
            if (TextUtils.equals("00:00", customCameraView.D.getText())) {
                customCameraView.D.setVisibility(8);
            }
        }
    }

    /**
     * Closing a submenu first closes its whole root menu, then the callback sees the original
     * menu.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((androidx.appcompat.widget.b) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }

    @Override
    public void invoke() {
        ((NoArgFunction) this.target).invoke();
    }

    @Override
    public Object visitPropertyGetter(PropertyGetterNode getterNode, Object obj) {
        return visitFunction(getterNode, obj);
    }

    @Override
    public Object visitTypeParameter(TypeParameterNode typeParameterNode, Object obj) {
        return null;
    }

    @Override
    public Object visitClass(ClassNode classNode, Object obj) {
        return null;
    }

    /**
     * True as soon as any loader reports loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        BufferedLoader[] loaders = (BufferedLoader[]) this.target;
        for (BufferedLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object visitValueParameter(kotlin.reflect.jvm.internal.impl.descriptors.impl.b bVar, Object obj) {
        return null;
    }

    @Override
    public void onZoom(float f) {
    }

    /**
     * Same reduction as getBufferedPosition: the minimum over loaders that are not at
     * Long.MIN_VALUE, and Long.MIN_VALUE when none remain.
     */
    @Override
    public long getNextLoadPosition() {
        BufferedLoader[] loaders = (BufferedLoader[]) this.target;
        long j = Long.MAX_VALUE;
        for (BufferedLoader loader : loaders) {
            long position = loader.getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                j = Math.min(j, position);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public Object visitPackageFragment(PackageFragmentNode packageFragmentNode, Object obj) {
        return null;
    }

    @Override
    public Object visitReceiverParameter(kotlin.reflect.jvm.internal.impl.descriptors.impl.a aVar, Object obj) {
        return null;
    }

    /**
     * A recording that is too short restores B and C, hides the timer, shows the notice and closes
     * the recording the same way as onRecordEnd.
     */
    @Override
    public void onRecordShort(long j) {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        int i = CustomCameraView.I0;
        customCameraView.B.setVisibility(0);
        customCameraView.C.setVisibility(0);
        customCameraView.D.setVisibility(8);
        customCameraView.E.b();
        customCameraView.E.setTextWithAnimation(customCameraView.getContext().getString(R.string.picture_recording_time_is_short));
        try {
            Recording recording = customCameraView.g_2;
            if (recording != null) {
                recording.close();
                customCameraView.g_2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        Toasts.show(((EditInfoNewActivity) this.target).getString(live.vopa.base.R.string.open_write_permission_to_read_file));
    }

    /**
     * Only a full grant opens the picker; a partial grant shows the same message as a denial.
     */
    @Override
    public void onGranted(List permissions, boolean allGranted) {
        EditInfoNewActivity editInfoNewActivity = (EditInfoNewActivity) this.target;
        if (allGranted) {
            CallbackHolder callbackHolder = new CallbackHolder(editInfoNewActivity, false, 2);
            TaggedHolder taggedHolder = new TaggedHolder(editInfoNewActivity, null);
            PicturePicker.startPicker(editInfoNewActivity, new PictureSelectorBuilder(taggedHolder, 1), new SelectPicOptions(300, 300, 32, true, true), callbackHolder);
            return;
        }
        Toasts.show(editInfoNewActivity.getString(live.vopa.base.R.string.open_write_permission_to_read_file));
    }

    /**
     * Collects every media URL of the current dynamic and opens the preview at the clicked
     * position, which indexes the same list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) this.target;
        Dynamic dynamic = dynamicDetailsActivity.dynamic;
        List<Media> media;
        Integer count;
        if (dynamic != null && (media = dynamic.getMedia()) != null) {
            count = media.size();
        } else {
            count = null;
        }
        ArrayList urls = new ArrayList<>();
        int size = count;
        for (int i = 0; i < size; i++) {
            Dynamic current = dynamicDetailsActivity.dynamic;
            List<Media> currentMedia;
            if (current != null) {
                currentMedia = current.getMedia();
            } else {
                currentMedia = null;
            }
            urls.add(currentMedia.get(i).getUrl());
        }
        EventTracker.startPreview(dynamicDetailsActivity, urls, position);
    }

    @Override
    public Object visitTypeAlias(kotlin.reflect.jvm.internal.impl.descriptors.impl.c cVar, Object obj) {
        return null;
    }

    /**
     * Applies the difference selected - previous rather than the absolute index; moving from 3 to
     * 5 adds 2.
     */
    @Override
    public void onSelectedItemChanged(top.defaults.view.PickerView pickerView, int previous, int selected) {
        DateTimePickerView dateTimePickerView = (DateTimePickerView) this.target;
        dateTimePickerView.j.add(6, selected - previous);
        DateTimePickerView.e(dateTimePickerView, 5);
        top.defaults.view.PickerView nextPicker = dateTimePickerView.q;
        if (nextPicker != null) {
            nextPicker.g();
            return;
        }
        DateTimePickerView.k(new DateFieldUpdater(dateTimePickerView, 5), new DateFieldUpdater(dateTimePickerView, 0), dateTimePickerView.o, dateTimePickerView.p);
    }

    @Override
    public void onRecordStart() {
        CustomCameraView customCameraView = (CustomCameraView) this.target;
        if (!customCameraView.c.h(customCameraView.f)) {
            customCameraView.g();
        }
        customCameraView.r = 4;
        customCameraView.B.setVisibility(4);
        customCameraView.C.setVisibility(4);
        customCameraView.D.setVisibility(customCameraView.m ? 0 : 8);
        File file = CustomCameraView.b(customCameraView) ? EventTracker.createTempFile(customCameraView.getContext(), true) : EventTracker.createCameraFile(customCameraView.getContext(), 2, customCameraView.k, customCameraView.p, customCameraView.j);
        Long limit = 0L;
        // no required property is missing, so this branch always runs
        if ("".isEmpty()) {
            long durationLimit = limit;
            long fileSizeLimit = limit;
            FileOutputConfig config = new FileOutputConfig(durationLimit, fileSizeLimit, file);
            FileOutput output = new FileOutput(config);
            Recorder recorder = (Recorder) customCameraView.f.K();
            Context context = customCameraView.getContext();
            PendingRecording pendingRecording = new PendingRecording(context, recorder, output);
            // -1 is PackageManager.PERMISSION_DENIED. Audio is requested for every recording, so a
            // missing RECORD_AUDIO permission ends the start with SecurityException rather than
            // recording silently.
            if (Permissions.checkSelfPermission(pendingRecording.a, "android.permission.RECORD_AUDIO") == -1) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            // Fails when the recorder's audio spec has zero channels.
            Conditions.checkState("The Recorder this recording is associated to doesn't support audio.",
                    ((MediaSpecValue) Recorder.l(pendingRecording.b.C)).audioSpec.channelCount != 0);
            pendingRecording.f = true;
            // The recording is kept in g_2 so that the end and short-record handlers can close it.
            customCameraView.g_2 = pendingRecording.a(customCameraView.F0, new RecordEventConsumer(this, 0));
            return;
        }
        Failures.illegalState("Missing required properties:".concat(""));
    }

    @Override
    public void setExtras(Bundle bundle) {
        PlatformApiHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        PlatformApiHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * A non-successful response fails the future with HttpException. A successful one completes it
     * with the body, even if the body is null.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        boolean successful = response.raw.successful;
        CompletableFuture completableFuture = (CancellableFuture) this.target;
        if (successful) {
            completableFuture.complete(response.body);
            return;
        }
        completableFuture.completeExceptionally(new HttpException(response));
    }

    @Override
    public Object visitPropertySetter(PropertySetterNode setterNode, Object obj) {
        return visitFunction(setterNode, obj);
    }

    /**
     * Repeats until a pass makes no progress or every loader has ended, and returns whether any
     * pass loaded. A loader is advanced when it sits at the earliest next position or its next
     * position is at or before j. For example, with loaders at 1000 and 4000 and j = 2000, only
     * the first is advanced.
     */
    @Override
    public boolean continueLoading(long j) {
        boolean z = false;
        while (true) {
            long next = getNextLoadPosition();
            if (next == Long.MIN_VALUE) {
                return z;
            }
            BufferedLoader[] loaders = (BufferedLoader[]) this.target;
            boolean z2 = false;
            for (BufferedLoader loader : loaders) {
                long position = loader.getNextLoadPosition();
                if (position == next || (position != Long.MIN_VALUE && position <= j)) {
                    z2 |= loader.continueLoading(j);
                }
            }
            z |= z2;
            // If nothing progressed, asking again would give the same answer, so stop here rather
            // than spin.
            if (!z2) {
                return z;
            }
        }
    }

    /**
     * Layout is recalculated only when setting the typeface reports a change.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        TextLayoutHelper textLayoutHelper = (TextLayoutHelper) this.target;
        if (textLayoutHelper.setTypefaceInternal(typeface)) {
            textLayoutHelper.recalculate(false);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
