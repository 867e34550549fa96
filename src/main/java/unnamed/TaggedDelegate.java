package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.R$color;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.widget.CaptureLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import live.vopa.base.bean.PhoneCodeBean;
import live.vopa.core.ui.R$drawable;
import live.vopa.core.ui.R$string;
import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;
import live.vopa.game.crystal.CrystalGameRecordListDialogFragment;
import live.vopa.game.crystal.vm.CrystalGameViewModel;
import live.vopa.me.setting.account.BindMobileActivity;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerView;

/**
 * Each instance plays one role, chosen by its constructor. target holds the object of that role,
 * and type tells roles apart where one interface method serves several. Calling a method of
 * another role fails with ClassCastException on target.
 */
public class TaggedDelegate implements LoadCallback, FrameAnimationListener, WindowInsetsListener, androidx.recyclerview.widget.ListUpdateCallback, LockHandle, PhoneCodeCallback, CaptureCallback, MenuHoverListener, TypefaceListener, TypeHolder, RefreshListener, PermissionCallback, PickerSelectionListener, FutureResolver, FrameEncoder, ClassDataSource {

    public static final TaggedDelegate FIRST_INSTANCE = new TaggedDelegate(1, false);

    public static final TaggedDelegate SECOND_INSTANCE = new TaggedDelegate(2, false);

    public static volatile TaggedDelegate instance;

    public Object target;

    public final int type;


    /**
     * Double-checked locking; instance must stay volatile so no thread sees a partly built object.
     * Type 0 takes the default branch, so target is a LinkedList.
     */
    public static TaggedDelegate getInstance() {
        if (instance == null) {
            synchronized (TaggedDelegate.class) {
                if (instance == null) {
                    instance = new TaggedDelegate(0);
                }
            }
        }
        return instance;
    }

    public TaggedDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * flag is ignored and target stays null. For SECOND_INSTANCE, getCreator fills it on first
     * use.
     */
    public TaggedDelegate(int type, boolean flag) {
        this.type = type;
    }

    /**
     * queryLocalInterface returns the local implementation when the binder lives in this process;
     * otherwise the binder is wrapped in a proxy. A null binder yields null.
     */
    public static SignInButtonCreator asSignInButtonCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");

        SignInButtonCreator creator;
        if (queryLocalInterface instanceof SignInButtonCreator) {
            creator = (SignInButtonCreator) queryLocalInterface;
        } else {
            creator = new SignInButtonCreator(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
        }
        return creator;
    }

    /**
     * Any failure, including a missing Play services package, is rethrown as
     * RemoteCreatorException with size and color in the message.
     */
    public static View getSignInButton(Context context, int size, int colorScheme) throws RemoteCreator.RemoteCreatorException {
        TaggedDelegate creatorFactory = SECOND_INSTANCE;
        try {
            zax buttonConfig = new zax(1, size, colorScheme, null);
            BinderObjectWrapper contextWrapper = new BinderObjectWrapper(context);
            return (View) BinderObjectWrapper.unwrap(((SignInButtonCreator) creatorFactory.getCreator(context)).createButton(contextWrapper, buttonConfig));
        } catch (Exception e10) {
            throw new RemoteCreator.RemoteCreatorException(IntHashUtils.format(size, colorScheme, "Could not get button with size ", " and color "), e10);

        }
    }

    // Lazily loads the sign-in button creator from the Google Play services package.
    public Object getCreator(Context context) throws RemoteCreator.RemoteCreatorException {
        // The first successful call caches the creator in target and later calls reuse it. If
        // loading throws, target stays null and the next call tries again.
        if (target == null) {
            Checks.checkNotNull(context);
            int versionCode = PlayServicesInfo.VERSION_CODE;
            Context remoteContext = null;
            try {
                // Flag 3 is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY, needed so the returned
                // context's class loader can load code from that package. A missing package is
                // reported below as no remote context.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (remoteContext == null) {
                throw new RemoteCreator.RemoteCreatorException("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                target = asSignInButtonCreator((IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
                        .newInstance());
            } catch (ClassNotFoundException e) {
                throw new RemoteCreator.RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreator.RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreator.RemoteCreatorException("Could not access creator.", e);
            }
        }
        return (SignInButtonCreator) target;
    }


    public TaggedDelegate(BufferedOutputStream target, int totalUncompressedSize, int width, int height, boolean sortFrames) {
        type = 4;
        this.target = new WebpAnimationEncoder(target, totalUncompressedSize, width, height, sortFrames);
    }

    /**
     * Type 22 holds a HashSet and every other type a LinkedList. getLastClickListener only works
     * for the LinkedList case.
     */
    public TaggedDelegate(int type) {
        this.type = type;
        switch (type) {
            case 22:
                this.target = new HashSet<>();
                break;
            default:

                this.target = new LinkedList<>();
                break;
        }

    }

    /**
     * Only valid when target is a ReentrantLock; each lock call must be paired with unlock.
     */
    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public Type getType() {
        return (Type) target;
    }


    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }


    /**
     * Works with a null overview or profile. Missing parts show placeholder frames and empty
     * texts, and the relation-only views are hidden.
     */
    public void bindCpCard(CpOverview cpOverview, CpProfile profile) {
        CpProfile relationProfile;
        CpCallback cpCallback = (CpCallback) target;
        TextView labelView = cpCallback.labelView;
        TextView sixthView = (TextView) cpCallback.sixthView;
        TextView frameRoot = (TextView) cpCallback.frameRoot;
        TextView secondView = (TextView) cpCallback.secondView;
        FramedAvatarView firstView = (FramedAvatarView) cpCallback.firstView;
        AvatarFrameView fifthView = (AvatarFrameView) cpCallback.fifthView;
        ConstraintLayout rootView = (ConstraintLayout) cpCallback.rootView;
        AvatarFrameView thirdView = (AvatarFrameView) cpCallback.thirdView;
        FramedAvatarView fourthView = (FramedAvatarView) cpCallback.fourthView;
        CpRelation cpRelation = cpOverview != null ? cpOverview.relation : null;
        CpFrameInfo frameInfo = cpOverview != null ? cpOverview.frameInfo : null;
        // Own profile comes from the relation when present, else from the profile argument.
        CpProfile selfProfile = (cpRelation == null || (relationProfile = cpRelation.selfProfile) == null) ? profile : relationProfile;
        Context context = rootView.getContext();
        // 1 is View.LAYOUT_DIRECTION_RTL; RTL layouts use the mirrored drawables.
        boolean isRtl = rootView.getLayoutDirection() == 1;
        // Both frame views are loaded on every bind, with null when no frame info exists.
        if (frameInfo != null) {
            thirdView.loadFrame(frameInfo.frameUrl, null);
            fifthView.loadFrame(frameInfo.decorationUrl, null);
        } else {
            thirdView.loadFrame(null, null);
            fifthView.loadFrame(null, null);
        }
        FramedAvatarView.bindAvatar(firstView, selfProfile != null ? selfProfile.avatar : null, selfProfile != null ? selfProfile.avatarFrame : null);
        // A null or blank own avatar frame shows the add drawable instead, but only when an own
        // profile exists.
        if (selfProfile != null && (selfProfile.avatarFrame == null || StringUtils2.isBlank(selfProfile.avatarFrame))) {
            int leftFrameRes = isRtl ? R$drawable.core_ui_cp_card_left_add_rtl : R$drawable.core_ui_cp_card_left_add;
            firstView.frameView.loadFrameResource(leftFrameRes, firstView.frameTag);
        }
        // Without a relation the partner slot shows no avatar and the add placeholder.
        if (cpRelation == null) {
            ImageLoader.loadImage(fourthView.avatarImage, null);
            int rightAddRes = isRtl ? R$drawable.core_ui_cp_card_right_add_rtl : R$drawable.core_ui_cp_card_right_add;
            fourthView.frameView.loadFrameResource(rightAddRes, fourthView.frameTag);
        } else {
            CpProfile partnerProfile = cpRelation.partnerProfile;
            String partnerFrame = partnerProfile != null ? partnerProfile.avatarFrame : null;
            String partnerAvatar = partnerProfile != null ? partnerProfile.avatar : null;
            ShapeableImageView shapeableImageView = fourthView.avatarImage;
            shapeableImageView.setVisibility(0);
            ImageLoader2.load(shapeableImageView, partnerAvatar, false, false, fourthView.imageOptions);
            if (partnerFrame == null || StringUtils2.isBlank(partnerFrame)) {
                int rightFrameRes = isRtl ? R$drawable.core_ui_cp_card_right_frame_rtl : R$drawable.core_ui_cp_card_right_frame;
                fourthView.frameView.loadFrameResource(rightFrameRes, fourthView.frameTag);
            } else {
                fourthView.frameView.loadFrameUrl(partnerFrame, fourthView.frameTag, null, null);
            }
        }
        String ownName;
        if (selfProfile == null || (ownName = selfProfile.nickname) == null) {
            ownName = "";
        }
        GradientTextUtils.setText(secondView, ownName);
        CpProfile partner = cpRelation != null ? cpRelation.partnerProfile : null;
        String partnerName;
        if (partner == null || (partnerName = partner.nickname) == null) {
            partnerName = "";
        }
        GradientTextUtils.setText(frameRoot, partnerName);
        String levelText = context.getString(R$string.cp_level, cpRelation != null ? Long.valueOf(cpRelation.level).toString() : "");
        GradientTextUtils.setText(sixthView, levelText);
        String firstDayText;
        if (cpRelation != null) {
            // startTime is in seconds, hence the factor 1000. A fixed GMT+03:00 zone and Locale.US
            // give the same digits and day boundary on every device, so a start at 22:30 UTC shows
            // the following day.
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
            firstDayText = context.getString(live.vopa.biz.R$string.biz_cp_card_first_day, dateFormat.format(new Date(cpRelation.startTime * 1000L)));
        } else {
            firstDayText = null;
        }
        GradientTextUtils.setText(labelView, firstDayText != null ? firstDayText : "");

        // 8 is View.GONE and 0 is View.VISIBLE. Decoration is hidden without a decoration URL, and
        // names, level and date are hidden without a relation.
        int decorationVisibility = (frameInfo == null || frameInfo.decorationUrl == null) ? 8 : 0;
        fifthView.setVisibility(decorationVisibility);
        secondView.setVisibility(cpRelation != null ? 0 : 8);
        frameRoot.setVisibility(cpRelation != null ? 0 : 8);
        sixthView.setVisibility(cpRelation != null ? 0 : 8);
        labelView.setVisibility(cpRelation != null ? 0 : 8);
    }

    /**
     * Capture policy is applied only on SDK 29 and up, spatialization only on 32 and up; older
     * versions keep the builder defaults.
     */
    public TaggedDelegate(PlaybackParams playbackParams) {
        android.media.AudioAttributes.Builder usage = new android.media.AudioAttributes.Builder().setContentType(playbackParams.contentType).setFlags(playbackParams.flags).setUsage(playbackParams.usage);
        if (ObjectsCompat.sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(usage, playbackParams.capturePolicy);
        }
        if (ObjectsCompat.sdkInt >= 32) {
            AudioAttributesCompat.setAudioUsage(usage, playbackParams.spatialization);
        }
        type = 7;
        target = usage.build();
    }

    public TaggedDelegate(CameraDevice cameraDevice, Handler handler) {
        type = 12;
        // On API 28 and up a null camera device fails here with NullPointerException; older
        // versions wrap the handler instead.
        if (Build.VERSION.SDK_INT >= 28) {
            target = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
        } else {
            target = new LegacyCameraDevice(cameraDevice, new HandlerHolder(handler));
        }
    }


    /**
     * Removes only callbacks posted with this menu as token, matching the token used on hover
     * enter.
     */
    @Override
    public void onItemHoverExit(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public void onItemHoverEnter(MenuModel transit, MenuEntry imageCardWrapper) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        MenuInfo nextInfo = null;
        // All pending hover callbacks are dropped before scheduling a new one, so at most one is
        // waiting.
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList menuInfos = popup.menuInfos;
        int size = menuInfos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (transit == ((MenuInfo) menuInfos.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu not in the list schedules nothing.
        if (index == -1) {
            return;
        }
        index++;
        // For the last menu nextInfo stays null.
        if (index < menuInfos.size()) {
            nextInfo = (MenuInfo) menuInfos.get(index);
        }
        // Runs 200 ms after hover enter, with the menu as token, so a hover exit from it within
        // that time cancels it.
        handler.postAtTime(new HoverRunnable(this, nextInfo, imageCardWrapper, transit), transit, SystemClock.uptimeMillis() + 200);
    }


    @Override
    public void onTakePicture() {
        CaptureLayout capture = (CaptureLayout) this.target;
        CaptureCallback captureListener = capture.a;
        if (captureListener != null) {
            captureListener.onTakePicture();
        }
        // 4 is View.INVISIBLE; the view is hidden whether or not a listener is set.
        capture.l.setVisibility(4);

    }

    @Override
    public void onRecordStart() {
        CaptureLayout capture = (CaptureLayout) this.target;
        CaptureCallback captureListener = capture.a;
        if (captureListener != null) {
            captureListener.onRecordStart();
        }
        capture.l.setVisibility(4);
    }

    @Override
    public void onRecordShort(long tme) {
        CaptureCallback captureListener = ((CaptureLayout) this.target).a;
        if (captureListener != null) {
            captureListener.onRecordShort(tme);
        }
    }

    @Override
    public void onRecordEnd(long time) {
        CaptureLayout capture = (CaptureLayout) this.target;
        CaptureCallback captureListener = capture.a;
        if (captureListener != null) {
            captureListener.onRecordEnd(time);
        }
        capture.c();
    }

    @Override
    public void onRecordProgress(long time) {
        CaptureCallback captureListener = ((CaptureLayout) this.target).a;
        if (captureListener != null) {
            captureListener.onRecordProgress(time);
        }
    }

    @Override
    public void onRecordZoom(float zoom) {
        CaptureCallback captureListener = ((CaptureLayout) this.target).a;
        if (captureListener != null) {
            captureListener.onRecordZoom(zoom);
        }
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void onGranted() {
        ((CustomCameraView) this.target).i();
    }

    @Override
    public void onDenied() {
        // 1102 is the request code passed along when opening the app settings screen.
        AppHelper2.openAppSettings(((CustomCameraView) this.target).G0, 1102);

    }


    @Override
    public void onInserted(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onLoadCanceled(LoadTask loadable, long elapsedRealtime, long loadDuration, boolean released) {
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashSource source = (DashSource) target;
        Object idCounter = LoadInfo.idCounter;
        long loadId = task.loadId;
        Uri lastUri = task.statsSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        Objects.requireNonNull(source.errorPolicy);
        source.eventDispatcher.loadCanceled(loadInfo, task.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public void onLoadCompleted(LoadTask loadable, long elapsedRealtime, long loadDuration) {
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashSource source = (DashSource) this.target;
        Object idCounter = LoadInfo.idCounter;
        long loadId = task.loadId;
        Uri lastUri = task.statsSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        Objects.requireNonNull(source.errorPolicy);
        source.eventDispatcher.loadCompleted(loadInfo, task.type);
        DashManifestData newManifest = (DashManifestData) task.result;
        int oldPeriodCount = source.manifest == null ? 0 : source.manifest.periods.size();
        long newFirstPeriodStart = newManifest.getPeriod(0).startMs;
        int removedPeriods = 0;
        // Counts the old periods that start before the new manifest's first period, since those
        // have left the live window. Example: old periods start at 0, 10000 and 20000 ms and the
        // new first period starts at 10000 ms, so removedPeriods is 1.
        while (removedPeriods < oldPeriodCount && source.manifest.getPeriod(removedPeriods).startMs < newFirstPeriodStart) {
            removedPeriods++;
        }
        if (newManifest.dynamic) {
            boolean reload = true;
            // If more old periods remain than the new manifest holds, the new one is older than
            // the current one and is reloaded rather than applied.
            if (oldPeriodCount - removedPeriods > newManifest.periods.size()) {
                Log.w("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long lastPublishTime = source.lastPublishTimeUs;
                // publishTime is in milliseconds and lastPublishTimeUs in microseconds, hence the
                // factor 1000. A manifest is accepted only when nothing is recorded yet or it is
                // strictly newer; an equal publish time counts as stale.
                if (lastPublishTime == -9223372036854775807L || newManifest.publishTime * 1000L > lastPublishTime) {
                    source.reloadAttempts = 0;
                    reload = false;
                } else {
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTime + ", " + source.lastPublishTimeUs);
                }
            }
            if (reload) {
                int attempt = source.reloadAttempts;
                source.reloadAttempts = attempt + 1;
                if (attempt < source.errorPolicy.getRetryCount(task.type)) {
                    // reloadAttempts was already incremented, so the delay grows with the previous
                    // attempt count: 0, 1000, 2000 ms and so on, capped at 5000 ms.
                    long delay = Math.min((source.reloadAttempts - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delay);
                    return;
                }
                // Once retries run out the error is stored and the current manifest is kept
                // unchanged.
                source.manifestError = new DashManifestStaleException();
                return;
            }
        }
        source.manifest = newManifest;
        boolean loadPending = source.manifestLoadPending;
        boolean dynamic = newManifest.dynamic;
        // A pending load flag survives only for dynamic manifests; a static manifest clears it.
        source.manifestLoadPending = dynamic & loadPending;
        // Stores the time the load started: a load ending at elapsedRealtime 50000 that took 300
        // ms stores 49700.
        source.loadDuration = elapsedRealtime - loadDuration;
        source.loadEndTime = elapsedRealtime;
        // The manifest URI is replaced only if it still equals the URI this task loaded. The check
        // compares references, so a URI set elsewhere during the load is kept. The manifest's own
        // location takes precedence over the task's last URI.
        synchronized (source.manifestUriLock) {
            if (task.dataSpec.uri == source.manifestUri) {
                Uri uri = source.manifest.location;
                if (uri == null) {
                    uri = task.statsSource.lastUri;
                }
                source.manifestUri = uri;
            }
        }
        // On a refresh the id of the first period moves by the number of dropped periods, so kept
        // periods keep their ids. Example: firstPeriodId 5 with one removed period becomes 6.
        if (oldPeriodCount != 0) {
            source.firstPeriodId += removedPeriods;
            source.processManifest(true);
            return;
        }
        DashManifestData currentManifest = source.manifest;
        // A first static manifest needs no clock sync and is processed at once.
        if (!currentManifest.dynamic) {
            source.processManifest(true);
            return;
        }
        ObjectPair utcTiming = currentManifest.utcTiming;
        if (utcTiming == null) {
            source.loadDefaultTimeOffset();
            return;
        }
        String scheme = (String) utcTiming.first;
        if ("urn:mpeg:dash:utc:direct:2014".equals(scheme) || "urn:mpeg:dash:utc:direct:2012".equals(scheme)) {
            try {
                // Direct schemes carry the server time in the value itself. The offset is server
                // time minus the local load end. If parsing fails, the manifest is still
                // processed, without an offset.
                source.timeOffset = ObjectsCompat.parseDateTime((String) utcTiming.second) - source.loadEndTime;
                source.processManifest(true);
                return;
            } catch (ParserException e10) {
                ActivityTracker.logError("DashMediaSource", "Failed to resolve time offset.", e10);
                source.processManifest(true);
                return;
            }
        }
        // HTTP timing schemes start a separate load of type 5. Manifest processing then continues
        // in TimingLoadCallback, not here.
        if ("urn:mpeg:dash:utc:http-iso:2014".equals(scheme) || "urn:mpeg:dash:utc:http-iso:2012".equals(scheme)) {
            IsoDateParser isoParser = new IsoDateParser();
            ParsingLoadTask timingTask = new ParsingLoadTask(source.dataSource, Uri.parse((String) utcTiming.second), 5, isoParser);
            source.loader.startLoading(timingTask, new TimingLoadCallback(source), 1);
            source.eventDispatcher.loadStarted(new LoadInfo(timingTask.dataSpec), timingTask.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            return;
        } else if ("urn:mpeg:dash:utc:http-xsdate:2014".equals(scheme) || "urn:mpeg:dash:utc:http-xsdate:2012".equals(scheme)) {
            DateTimeParser dateTimeParser = new DateTimeParser();
            ParsingLoadTask timingTask = new ParsingLoadTask(source.dataSource, Uri.parse((String) utcTiming.second), 5, dateTimeParser);
            source.loader.startLoading(timingTask, new TimingLoadCallback(source), 1);
            source.eventDispatcher.loadStarted(new LoadInfo(timingTask.dataSpec), timingTask.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            return;
        } else if ("urn:mpeg:dash:utc:ntp:2014".equals(scheme) || "urn:mpeg:dash:utc:ntp:2012".equals(scheme)) {
            source.loadDefaultTimeOffset();
            return;
        } else {
            // Unknown schemes are logged and the manifest is processed without an offset.
            ActivityTracker.logError("DashMediaSource", "Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
            source.processManifest(true);
            return;
        }
    }

    @Override
    public RetryAction onLoadError(LoadTask loadable, IOException iOException, int errorCount) {
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashSource source = (DashSource) target;
        Object idCounter = LoadInfo.idCounter;
        long loadId = task.loadId;
        Uri lastUri = task.statsSource.lastUri;
        LoadInfo loadInfo = new LoadInfo();
        int loadType = task.type;
        Objects.requireNonNull(source.errorPolicy);
        long retryDelay = -9223372036854775807L;
        // Parser errors, missing files, refused cleartext traffic and unexpected loader errors are
        // never retried.
        if (!(iOException instanceof ParserException) && !(iOException instanceof FileNotFoundException) && !(iOException instanceof HttpDataSource.CleartextNotPermittedException) && !(iOException instanceof Loader.UnexpectedLoaderException)) {
            // A read position out of range anywhere in the cause chain is not retried.
            boolean positionOutOfRange = false;
            for (Throwable cause = iOException; cause != null; cause = cause.getCause()) {
                if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                    positionOutOfRange = true;
                    break;
                }
            }
            if (!positionOutOfRange) {
                // Backoff by error count: 1 gives 0 ms, 3 gives 2000 ms, 7 or more gives 5000 ms.
                // This method sets no upper limit on retries.
                retryDelay = Math.min((errorCount - 1) * 1000, 5000);
            }
        }
        // -9223372036854775807L is Long.MIN_VALUE + 1, used throughout as the unset time marker;
        // here it means no retry.
        RetryAction retryAction = retryDelay == -9223372036854775807L ? LoaderDefaults.DONT_RETRY : new RetryAction(0, retryDelay, false);
        // The error is reported as canceled exactly when no retry follows.
        boolean wasCanceled = !retryAction.isRetry();
        source.eventDispatcher.loadError(loadInfo, loadType, iOException, wasCanceled);
        return retryAction;
    }



    @Override
    public void onProgress(int p1, float p2) {
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onSizeAt(int index, FrameSize frameSize) {
    }

    /**
     * Always reports the size message as handled after applying it.
     */
    @Override
    public boolean isHandled(FrameSize message) {
        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        Integer width = message.width;
        Integer height = message.height;
        avatarFrameView.applySize(width, height);
        return true;
    }

    /**
     * The load token current at callback time is carried into the task posted to the view's UI
     * thread.
     */
    @Override
    public void onLoadFailed(int code, String str) {
        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        int loadToken = avatarFrameView.loadToken;
        avatarFrameView.post(new FrameErrorTask(loadToken, code, str, avatarFrameView));
    }

    @Override
    public void onLoadFinished() {

        AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
        int loadToken = avatarFrameView.loadToken;
        avatarFrameView.post(new FrameFinishTask(loadToken, avatarFrameView));
    }





    @Override
    public void addFrame(Bitmap bitmap, int duration) {
        ((WebpAnimationEncoder) target).addFrame(bitmap, duration);

    }

    @Override
    public void finish() {
        ((WebpAnimationEncoder) target).finish();
    }

    /**
     * The page counter advances before the request is sent, so it moves forward even if that
     * request fails.
     */
    @Override
    public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        final CrystalGameRecordListDialogFragment fragment = (CrystalGameRecordListDialogFragment) this.target;
        fragment.page = fragment.page + 1;
        ((CrystalGameViewModel) fragment.viewModel.getValue()).getCrystalRecordList(fragment.page, fragment.pageSize);
    }


    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onFrameChanged(int frame) {
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        TypefaceHolder typefaceHolder = (TypefaceHolder) this.target;
        // The view is refreshed only when the holder reports that the typeface changed.
        if (typefaceHolder.updateTypeface(typeface)) {
            typefaceHolder.refresh(false);
        }
    }

    @Override
    public Object resolve(TaskHandle handle) {
        TaskWrapper wrapper = new TaskWrapper(handle);
        handle.addListener(new WrapperRunnable(wrapper, 18));
        return wrapper;
    }

    /**
     * Returns the first non-null class data among the package's fragments, or null when none has
     * it.
     */
    @Override
    public ClassDataResult findClassData(ClassIdentifier classId) {
        PackageFragmentSource fragmentSource = (PackageFragmentSource) this.target;
        PackageName packageName = classId.getPackageName();
        ArrayList list = new ArrayList<>();
        fragmentSource.collectFragments(packageName, list);
        for (PackageFragment fragment : (ArrayList<PackageFragment>) list) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) {
                ClassDataResult classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) fragment).i.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }


    @Override
    public void onPhoneCodeSelected(PhoneCodeBean phoneCodeBean) {
        BaseViewBindActivity binder = (BindMobileActivity) this.target;

        // The normalized code is shown with a leading plus and stored; the phone input gets
        // getCode, a different field.
        final String normalizePhone = BindMobileActivity.normalizePhone(phoneCodeBean.getTel_code());
        ((ActivityBindMobileBinding) binder.getBinding()).countryCodeText.setText("+".concat(normalizePhone));

        UserManager2.setUserPhoneCode(normalizePhone);

        ((ActivityBindMobileBinding) binder.getBinding()).phoneInput.setCountryCode(phoneCodeBean.getCode());
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (type) {
            case 5:

                WindowInsetsCompat originalInsets = insets;
                int originalTop = insets.getTop();
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                Context context = dropdownPopup.context;
                int newTop = insets.getTop();
                View view = dropdownPopup.modeView;

                boolean guardVisible = true;
                // Without a mode view using margin params, no guard is shown and the insets pass
                // through.
                if (view != null && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dropdownPopup.modeView.getLayoutParams();
                    boolean layoutChanged = true;
                    if (dropdownPopup.modeView.isShown()) {
                        if (dropdownPopup.contentRect == null) {
                            dropdownPopup.contentRect = new Rect();
                            dropdownPopup.insetRect = new Rect();
                        }

                        Rect rect = dropdownPopup.contentRect;
                        Rect insetRect = dropdownPopup.insetRect;
                        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());

                        ViewGroup viewGroup = dropdownPopup.subDecor;
                        // Below API 29 the hidden View method computeFitSystemWindows is looked up
                        // once by reflection. If it is missing or throws, rect keeps the raw
                        // insets.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean helperInitialized = FitSystemWindowsHelper.initialized;
                            FitSystemHelper.computeFit(viewGroup, rect, insetRect);
                        } else {
                            if (!FitSystemWindowsHelper.initialized) {
                                FitSystemWindowsHelper.initialized = true;
                                try {
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    FitSystemWindowsHelper.computeMethod = declaredMethod;
                                    if (!declaredMethod.isAccessible()) {
                                        FitSystemWindowsHelper.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException ignored) {
                                }
                            }

                            Method method = FitSystemWindowsHelper.computeMethod;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, insetRect);
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;

                        WeakHashMap viewMap = ViewCompat.viewMap;
                        WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootInsets(dropdownPopup.subDecor);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                        // layoutChanged records whether the margins differ, so setLayoutParams
                        // runs only when needed.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                            layoutChanged = false;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                        }

                        // The guard view is created only once the top margin is positive; after
                        // that it is resized to the top margin and root side insets.
                        if (top <= 0 || dropdownPopup.statusGuardView != null) {
                            View guardView = dropdownPopup.statusGuardView;
                            if (guardView != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                                int guardHeight = guardParams.height;
                                int topMargin = marginLayoutParams.topMargin;
                                if (guardHeight != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    dropdownPopup.statusGuardView.setLayoutParams(guardParams);
                                }
                            }
                        } else {
                            View newGuardView = new View(context);
                            dropdownPopup.statusGuardView = newGuardView;
                            newGuardView.setVisibility(8);
                            // -1 is MATCH_PARENT and 51 is Gravity.TOP | Gravity.LEFT. The guard
                            // starts GONE and is added last to the decor.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            dropdownPopup.subDecor.addView(dropdownPopup.statusGuardView, -1, layoutParams);
                        }

                        View currentGuard = dropdownPopup.statusGuardView;
                        if (currentGuard == null) {
                            guardVisible = false;
                        }

                        // The color is set only while the guard is not yet visible.
                        if (guardVisible && currentGuard.getVisibility() != 0) {
                            View coloredGuard = dropdownPopup.statusGuardView;
                            int guardColor;
                            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which picks the light guard
                            // color.
                            if ((coloredGuard.getWindowSystemUiVisibility() & 8192) != 0) {
                                guardColor = context.getColor(R$color.abc_decor_view_status_guard_light);
                            } else {
                                guardColor = context.getColor(R$color.abc_decor_view_status_guard);
                            }

                            coloredGuard.setBackgroundColor(guardColor);
                        }

                        // Without overlay mode a visible guard takes the top inset, so it is
                        // passed on as 0.
                        if (!dropdownPopup.modeOverlay && guardVisible) {
                            newTop = 0;
                        }
                    } else {
                        guardVisible = false;
                        // When the mode view is not shown, its top margin is reset to 0.
                        if (marginLayoutParams.topMargin != 0) {
                            marginLayoutParams.topMargin = 0;
                        } else {
                            layoutChanged = false;
                        }
                    }

                    if (layoutChanged) {
                        dropdownPopup.modeView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    guardVisible = false;
                }

                View statusGuard = dropdownPopup.statusGuardView;
                if (statusGuard != null) {
                    statusGuard.setVisibility(guardVisible ? 0 : 8);
                }

                // New insets are built only when the top changed; otherwise the original object is
                // passed on.
                return ViewCompat.onApplyWindowInsets(v, originalTop != newTop ? insets.replaceInsets(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()) : originalInsets);


            default:

                // material BottomSheetDialog's EdgeToEdgeCallback insets (library-internal, the served material runs its own)
                break;
        }
        // The default branch returns the insets unchanged.
        return insets;
    }


    @Override
    public void onSelectionChanged(PickerView pvSeconds, int previousPosition, int selectedPosition) {

        switch (type){
            case 24:
                PickerCallback dayCallback = (PickerCallback) this.target;
                DateTimePickerView dateTimePickerView = dayCallback.picker;
                int dayPosition = selectedPosition;
                if (DateTimePickerView.f(dateTimePickerView, 2)) {
                    dayPosition = DateTimePickerView.g(dateTimePickerView, pvSeconds, dateTimePickerView.j.get(5));
                }

                // If the corrected position differs, only the picker is moved; the value is
                // written only when the selection already matches.
                if (selectedPosition != dayPosition) {
                    dateTimePickerView.m.setSelectedItemPosition(dayPosition);
                } else {
                    dateTimePickerView.j.set(5, ((PickerItem) pvSeconds.getAdapter().a(selectedPosition)).value);


                    DateTimePickerView.e(dateTimePickerView, 2);
                    PickerView pickerView = dateTimePickerView.q;
                    if (pickerView != null) {
                        pickerView.g();
                    } else {
                        DateTimePickerView.k(new PickerCallback(dateTimePickerView, 5), new PickerCallback(dateTimePickerView, 0), dateTimePickerView.o, dateTimePickerView.p);
                    }
                }
            break;
            default:
                final PickerCallback minuteCallback = (PickerCallback) TaggedDelegate.this.target;
                DateTimePickerView minutePickerView = minuteCallback.picker;
                int minutePosition = selectedPosition;
                if (DateTimePickerView.f(minutePickerView, 4)) {
                    minutePosition = DateTimePickerView.g(minutePickerView, pvSeconds, minutePickerView.j.get(12));
                }
                if (selectedPosition != minutePosition) {
                    minutePickerView.p.setSelectedItemPosition(minutePosition);
                } else {
                    minutePickerView.j.set(12, ((PickerItem) pvSeconds.getAdapter().a(selectedPosition)).value);
                    minutePickerView.s = 0;
                }
                break;
        }

    }

    // getLastClickListener: PictureSelector's adapter-internal listener list (library-internal, no app caller; the served pictureselector runs its own)




}
