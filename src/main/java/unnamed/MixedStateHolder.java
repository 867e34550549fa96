package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.media.MediaBrowserServiceCompat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.facebook.AccessToken;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.luck.picture.lib.R$anim;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import live.vopa.base.BaseApp;
import live.vopa.base.bean.DataDTO;
import live.vopa.base.bean.OssSTSBean;

import org.json.JSONException;

/**
 * Each constructor gives the five untyped slots a different meaning. A method only works on an
 * instance built by the constructor whose slot types it casts to, and on any other instance it
 * throws ClassCastException.
 */
public class MixedStateHolder implements TypeVisitor, InstanceProvider, RequestCallback, SegmentSource {
    public static final PermissionHelper DEFAULT_LOCK = new PermissionHelper();
    public static final AuthSession DEFAULT_EXECUTOR = new AuthSession();
    public static MixedStateHolder sharedInstance;
    public static MixedStateHolder instance;

    public Object owner;
    public Object store;
    public Object cache;
    public Object buffer;
    public Object listener;

    public MixedStateHolder(int i) {
        switch (i) {
            // owner stays null here, so swapBuffers does nothing until it is set.
            case 11:
                this.store = EGL10.EGL_NO_DISPLAY;
                this.cache = EGL10.EGL_NO_SURFACE;
                this.buffer = EGL10.EGL_NO_CONTEXT;
                break;
            case 18:
                this.listener = EmptyTagMap.INSTANCE;
                this.store = "GET";
                this.cache = new HeaderListBuilder(0, false);
                break;
            // This is the layout buildRetrofitClient reads: owner is the platform, buffer holds
            // the converter factories and listener holds the call adapter factories.
            case 19:
                RuntimePlatform platform = RuntimePlatform.CURRENT;
                this.buffer = new ArrayList();
                this.listener = new ArrayList();
                this.owner = platform;
                break;
            // The activity set is backed by a WeakHashMap, so being listed here does not keep an
            // activity alive. cache holds trackers in insertion order, buffer holds the working
            // set, and listener holds saved sets keyed by activity hash code.
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                Set newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
                newSetFromMap.getClass();
                this.owner = handler;
                this.store = newSetFromMap;
                this.cache = new LinkedHashSet();
                this.buffer = new HashSet();
                this.listener = new HashMap();
                break;
        }
    }

    public MixedStateHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.owner = obj;
        this.store = obj2;
        this.cache = obj3;
        this.buffer = obj4;
        this.listener = obj5;
    }

    /**
     * The single-thread executor runs the writer task off the calling thread, one task at a time.
     */
    public MixedStateHolder(RecorderHolder recorderHolder, File file) {
        this.cache = Executors.newSingleThreadExecutor();
        this.listener = new WavWriterTask(this, 0);
        this.owner = recorderHolder;
        this.store = file;
    }

    public MixedStateHolder(ResolverContext javaResolverContext, TypeParameterLookup typeParameterResolver, TypeParameterSource typeParameterVariance) {
        typeParameterResolver.getClass();
        this.owner = javaResolverContext;
        this.store = typeParameterResolver;
        this.cache = typeParameterVariance;
        this.buffer = typeParameterVariance;
        this.listener = new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a(this, typeParameterResolver);
    }

    public MixedStateHolder() {
    }

    @Override
    public void failWith(ApiCall call, Throwable th) {
        UploadCallbacks.deliverResult((AtomicReference) this.store, (CancellationSignal) this.owner, null);
    }

    @Override
    public void onComplete(ApiCall call, ApiResponse response) {
        // If the signal is already cancelled, this returns without delivering any result. Every
        // other failure delivers a null result.
        AtomicReference reference = (AtomicReference) this.store;
        CancellationSignal cancellationSignal = (CancellationSignal) this.owner;
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            try {
                OssSTSBean body = (OssSTSBean) response.body;
                if (!response.raw.successful || (body != null ? body.getData() : null) == null) {
                    UploadCallbacks.deliverResult(reference, cancellationSignal, null);
                    return;
                }
                String str = (String) this.cache;
                String str2 = (String) this.buffer;
                AtomicReference reference2 = (AtomicReference) this.listener;
                DataDTO data = body.getData();
                if (data != null) {
                    String accessKeyId = data.getAccessKeyId();
                    String accessKeySecret = data.getAccessKeySecret();
                    String securityToken = data.getSecurityToken();
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                    ClientConfiguration clientConfiguration = new ClientConfiguration();
                    // The connection and socket timeouts are 150,000 ms, which is 150 seconds
                    // each.
                    clientConfiguration.setConnectionTimeout(150000);
                    clientConfiguration.setSocketTimeout(150000);
                    clientConfiguration.setMaxConcurrentRequest(5);
                    clientConfiguration.setMaxErrorRetry(2);
                    OSSLog.disableLog();
                    AtomicBoolean atomicBoolean = BaseApp.readyFlag;
                    OSSClient ossClient = new OSSClient(AppUtils.getApp(), "https://" + data.getRegion() + ".aliyuncs.com", credentialProvider, clientConfiguration);
                    String bucket = data.getBucket();
                    UploadResultHandler resultHandler = new UploadResultHandler(ossClient, data, reference, cancellationSignal, 11);
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, str, str2);
                    putObjectRequest.setProgressCallback(new UploadProgressCallback());
                    // The task is kept in reference2 so that a later cancel can reach it.
                    // getAndSet(null) makes sure only one caller cancels it.
                    reference2.set(ossClient.asyncPutObject(putObjectRequest, new UploadCompletedCallback(resultHandler, 3)));
                    // The upload may have been cancelled while it was being started
                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                        OSSAsyncTask ossAsyncTask = (OSSAsyncTask) reference2.getAndSet(null);
                        if (ossAsyncTask != null) {
                            ossAsyncTask.cancel();
                        }
                    }
                }
            } catch (Exception e) {
                UploadCallbacks.deliverResult(reference, cancellationSignal, null);
            }
        }
    }

    @Override
    public List getCues(long j) {
        CueNode cueNode = (CueNode) this.owner;
        Map map = (Map) this.cache;
        HashMap map2 = (HashMap) this.listener;
        HashMap map3 = (HashMap) this.buffer;
        ArrayList arrayList = new ArrayList();
        // Image cues are emitted before text cues. Text cues follow the key order of the TreeMap.
        cueNode.collectImageCues(arrayList, j, cueNode.region);
        TreeMap treeMap = new TreeMap();
        cueNode.collectTextCues(j, false, cueNode.region, treeMap);
        cueNode.applyRegions(j, map, map2, cueNode.region, treeMap);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str = (String) map3.get(pair.second);
            // An image whose id has no entry in map3 is skipped. A pair whose region is missing
            // from map2 throws at getClass().
            if (str != null) {
                byte[] decode = Base64.decode(str, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                CueRegion region = (CueRegion) map2.get(pair.first);
                region.getClass();
                float f = region.position;
                int i = region.lineAnchor;
                arrayList2.add(new SubtitleCue(null, null, null, decodeByteArray, region.line, 0, i, f, 0, Integer.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216, region.verticalType, 0.0f));
            }
        }
        Iterator it2 = treeMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            CueRegion region2 = (CueRegion) map2.get(entry.getKey());
            region2.getClass();
            SubtitleCueBuilder cueBuilder = (SubtitleCueBuilder) entry.getValue();
            CharSequence charSequence = cueBuilder.text;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Deleted spans are stripped before any whitespace clean-up, so spaces left around
            // removed text are collapsed too.
            DeletedTextSpan[] deletedSpans = (DeletedTextSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedTextSpan.class);
            for (DeletedTextSpan deletedSpan : deletedSpans) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(deletedSpan), spannableStringBuilder.getSpanEnd(deletedSpan), "");
            }
            // Collapse runs of spaces and trim spaces at the edges and around line breaks
            for (int i2 = 0; i2 < spannableStringBuilder.length(); i2++) {
                if (spannableStringBuilder.charAt(i2) == ' ') {
                    int i3 = i2 + 1;
                    int i4 = i3;
                    while (i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' ') {
                        i4++;
                    }
                    int i5 = i4 - i3;
                    if (i5 > 0) {
                        spannableStringBuilder.delete(i2, i2 + i5);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
                if (spannableStringBuilder.charAt(i6) == '\n') {
                    int i7 = i6 + 1;
                    if (spannableStringBuilder.charAt(i7) == ' ') {
                        spannableStringBuilder.delete(i7, i6 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i8 = 0; i8 < spannableStringBuilder.length() - 1; i8++) {
                if (spannableStringBuilder.charAt(i8) == ' ') {
                    int i9 = i8 + 1;
                    if (spannableStringBuilder.charAt(i9) == '\n') {
                        spannableStringBuilder.delete(i8, i9);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Layout comes from the region and is applied only after the text is cleaned.
            int i10 = region2.lineType;
            float f2 = region2.line;
            cueBuilder.line = f2;
            cueBuilder.lineType = i10;
            cueBuilder.lineAnchor = region2.lineAnchor;
            cueBuilder.position = region2.position;
            cueBuilder.size = region2.width;
            cueBuilder.textSize = region2.textSize;
            cueBuilder.textSizeType = region2.textSizeType;
            cueBuilder.verticalType = region2.verticalType;
            arrayList2.add(cueBuilder.build());
        }
        return arrayList2;
    }

    /**
     * Event times are sorted ascending with duplicates dropped by the TreeSet. store holds them as
     * a long[] for the index-based lookups.
     */
    public MixedStateHolder(CueNode cueNode, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.owner = cueNode;
        this.listener = hashMap2;
        this.buffer = hashMap3;
        this.cache = Collections.unmodifiableMap(hashMap);
        TreeSet treeSet = new TreeSet();
        cueNode.collectEventTimes(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            eventTimes[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.store = eventTimes;
    }

    /**
     * All five maps must be non-null. getClass() throws on null.
     */
    public MixedStateHolder(Map map, Map map2, Map map3, Map map4, Map map5, boolean z) {
        map.getClass();
        map2.getClass();
        map3.getClass();
        map4.getClass();
        map5.getClass();
        this.owner = map;
        this.store = map2;
        this.cache = map3;
        this.buffer = map4;
        this.listener = map5;
    }

    @Override
    public void visit(SymbolName typeConstructor, Object typeSubstitution) {
        ((AnnotationArgumentCollector) this.owner).visit(typeConstructor, typeSubstitution);
    }

    @Override
    public ArrayVisitor lookup(SymbolName typeConstructor) {
        return ((AnnotationArgumentCollector) this.owner).lookup(typeConstructor);
    }

    public MixedStateHolder(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        this.listener = mediaBrowserServiceCompat;
        this.buffer = mediaBrowserServiceCompat;
        this.owner = new ArrayList();
    }

    public MixedStateHolder(RevealHost revealHost) {
        this.owner = revealHost;
        View view = (View) revealHost;
        this.store = (ViewGroup) view;
        // ViewGroups skip their own drawing by default. This turns it back on so the overlay gets
        // drawn.
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        this.cache = paint;
        // The paint starts fully transparent, so drawOverlay draws no scrim until setPaintColor
        // gives it a non-zero alpha.
        paint.setColor(0);
    }

    public MixedStateHolder(NavHost navHost) {
        navHost.getClass();
        Context context = navHost.context;
        this.owner = context;
        this.store = new NavContext(context, false);
        GeneratedSequence generateSequence = kotlin.sequences.a.B(context, new SequenceStep(17));
        SequenceStep nextFunction = new SequenceStep(18);
        Activity activity = (Activity) kotlin.sequences.a.x(kotlin.sequences.a.w(new MappedSequence(generateSequence, nextFunction)));
        // The intent uses the first Activity found in the context chain. If there is none, it
        // falls back to the package launch intent, and then to an empty Intent.
        Intent intent = activity != null ? new Intent(context, activity.getClass()) : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(268468224);
        this.cache = intent;
        this.listener = new ArrayList();
        // The graph is read once here. Graph changes made later in the controller are not seen.
        this.buffer = navHost.controller.getGraph();
    }

    @Override
    public Object get() {
        // Builds a new WorkScheduler on every call, asking each provider again.
        Executor executor = (Executor) ((DependencyProvider) this.owner).get();
        BackendRegistry registry = (BackendRegistry) ((DependencyProvider) this.store).get();
        ProviderHandle handle = (ProviderHandle) ((ProviderHandle) this.cache).get();
        SchedulerClock clock = (SchedulerClock) ((DependencyProvider) this.buffer).get();
        SchedulerClock clock2 = (SchedulerClock) ((DependencyProvider) this.listener).get();
        return new WorkScheduler(executor, registry, handle, clock, clock2);
    }

    public void startMediaService() {
        // The wrapper's onCreate is called directly here, not by the system.
        this.store = new CompatMediaBrowserService(this, (MediaBrowserServiceCompat) this.listener);
        ((MediaBrowserService) this.store).onCreate();
    }

    public void refreshPermissionsAndToken() {
        AccessToken accessToken = (AccessToken) this.cache;
        // The compareAndSet lets only one refresh run at a time. setCurrentToken is the place that
        // sets the flag back to false.
        if (accessToken != null && ((AtomicBoolean) this.buffer).compareAndSet(false, true)) {
            // Records when this refresh attempt started. setCurrentToken resets it to Date(0).
            this.listener = new Date();
            HashSet hashSet = new HashSet();
            HashSet hashSet2 = new HashSet();
            HashSet hashSet3 = new HashSet();
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            RefreshResult refreshResult = new RefreshResult();
            Object obj = RequestBatch.SHARED;
            PermissionsCallback permissionsCallback = new PermissionsCallback(atomicBoolean, hashSet, hashSet2, hashSet3, 0);
            Bundle bundle = new Bundle();
            bundle.putString("fields", "permission,status");
            String str = ApiRequest.NAME;
            ApiRequest permissionsRequest = ApiRequests.newPathRequest(accessToken, "me/permissions", permissionsCallback);
            permissionsRequest.parameters = bundle;
            HttpMethod httpMethod = HttpMethod.GET;
            permissionsRequest.httpMethod = httpMethod;
            TokenRefreshCallback exchangeTokenCallback = new TokenRefreshCallback(refreshResult, 0);
            String k = accessToken.k;
            String graphDomain;
            // A null graph domain counts as "facebook". Only "instagram" selects the other
            // exchange.
            if (k != null) {
                graphDomain = k;
            } else {
                graphDomain = "facebook";
            }
            TokenExchangeStrategy exchange = graphDomain.equals("instagram") ? new InstagramTokenExchange() : new FacebookTokenExchange();
            Bundle bundle2 = new Bundle();
            bundle2.putString("grant_type", exchange.getGrantType());
            bundle2.putString("client_id", accessToken.h);
            bundle2.putString("fields", "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain");
            // Both requests go out in one batch, permissions first and the token exchange second,
            // and both use GET.
            ApiRequest[] newRequests = {permissionsRequest, ApiRequests.newPathRequest(accessToken, exchange.getRefreshPath(), exchangeTokenCallback)};
            newRequests[1].parameters = bundle2;
            newRequests[1].httpMethod = httpMethod;
            RequestBatch requestBatch = new RequestBatch(newRequests);
            BatchCompletionCallback completionCallback = new BatchCompletionCallback(refreshResult, accessToken, atomicBoolean, hashSet, hashSet2, hashSet3, this);
            ArrayList arrayList = requestBatch.callbacks;
            // The completion callback is added at most once.
            if (!arrayList.contains(completionCallback)) {
                arrayList.add(completionCallback);
            }
            BatchValidator.validate(requestBatch);
            new BatchTask(requestBatch).executeOnExecutor(SdkContext.getExecutor(), new Void[0]);
        }
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) this.store).length;
    }

    /**
     * This is for the main thread only. On any other thread it throws, and CrashGuard handles the
     * error. Once this instance is in disabledTargets, all of these methods do nothing.
     */
    public void addActivity(Activity activity) {
        Set set = CrashGuard.disabledTargets;
        if (!set.contains(this)) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    ((Set) this.store).add(activity);
                    ((HashSet) this.buffer).clear();
                    // This restores the set saved by removeActivity for this hash code. The saved
                    // object itself becomes buffer, so later changes also show up in the map
                    // entry. With nothing saved, buffer stays the empty set.
                    HashSet hashSet = (HashSet) ((HashMap) this.listener).get(Integer.valueOf(activity.hashCode()));
                    if (hashSet != null) {
                        this.buffer = hashSet;
                    }
                    if (!set.contains(this)) {
                        try {
                            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                                scanActivities();
                            } else {
                                ((Handler) this.owner).post(new DeferredRunnable(this, 29));
                            }
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, this);
                        }
                    }
                } else {
                    throw new FacebookException("Can't add activity to CodelessMatcher on non-UI thread");
                }
            } catch (Throwable th2) {
                CrashGuard.handleThrowable(th2, this);
            }
        }
    }

    /**
     * Each call adds a new tracker for every activity still in the set. The trackers share the
     * buffer set.
     */
    // scanActivities: Facebook SDK codeless CodelessMatcher.matchViews (library-internal, the served facebook-core runs its own)

    public void removeActivity(Activity activity) {
        Set set = CrashGuard.disabledTargets;
        if (!set.contains(this)) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    ((Set) this.store).remove(activity);
                    ((LinkedHashSet) this.cache).clear();
                    ((HashMap) this.listener).put(Integer.valueOf(activity.hashCode()), (HashSet) ((HashSet) this.buffer).clone());
                    ((HashSet) this.buffer).clear();
                    return;
                }
                throw new FacebookException("Can't remove activity from CodelessMatcher on non-UI thread");
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }

    public void broadcastTokenChange(AccessToken accessToken, AccessToken accessToken2) {
        Intent intent = new Intent(SdkContext.getApplicationContext(), CurrentAccessTokenExpirationBroadcastReceiver.class);
        intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", accessToken);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", accessToken2);
        ((LocalBroadcasts) this.owner).sendBroadcast(intent);
    }

    public void setThumbDrawable(Drawable drawable) {
        this.listener = drawable;
        ((ViewGroup) this.store).invalidate();
    }

    /**
     * Returns -1 when the search lands past the last stored event time.
     */
    @Override
    public int getNextEventTimeIndex(long j) {
        long[] times = (long[]) this.store;
        int index = ArraySearch.binarySearchCeil(times, j, false);
        if (index >= times.length) {
            return -1;
        }
        return index;
    }

    public void setPaintColor(int i) {
        ((Paint) this.cache).setColor(i);
        ((ViewGroup) this.store).invalidate();
    }

    /**
     * Setting a token, even the same one, reopens the refresh gate and clears the refresh time.
     */
    public void setCurrentToken(AccessToken accessToken, boolean z) {
        AccessToken accessToken2 = (AccessToken) this.cache;
        this.cache = accessToken;
        ((AtomicBoolean) this.buffer).set(false);
        this.listener = new Date(0);
        // Only when z is true is the token persisted or removed. A JSONException leaves the stored
        // entry as it was.
        if (z) {
            SharedPreferences prefs = (SharedPreferences) ((PreferenceStore) this.store).preferences;
            if (accessToken != null) {
                try {
                    prefs.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", accessToken.b().toString()).apply();
                } catch (JSONException e) {
                }
            } else {
                // A null token removes the cached entry and clears cookies for all four domain
                // spellings. Failures here are ignored.
                prefs.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
                Context context = SdkContext.getApplicationContext();
                try {
                    CookieCleaner.clearCookiesForDomain(context, "facebook.com");
                    CookieCleaner.clearCookiesForDomain(context, ".facebook.com");
                    CookieCleaner.clearCookiesForDomain(context, "https://facebook.com");
                    CookieCleaner.clearCookiesForDomain(context, "https://.facebook.com");
                } catch (Exception e2) {
                }
            }
        }
        boolean changed;
        // null to null counts as no change, null to a token counts as a change, and otherwise
        // equals() decides.
        if (accessToken2 == null) {
            changed = accessToken != null;
        } else {
            changed = !accessToken2.equals(accessToken);
        }
        if (changed) {
            broadcastTokenChange(accessToken2, accessToken);
            Context context2 = SdkContext.getApplicationContext();
            Date date = AccessToken.l;
            AccessToken current = TokenState.currentToken();
            AlarmManager alarmManager = (AlarmManager) context2.getSystemService("alarm");
            // The alarm is scheduled only when the current token is active, current.a is non-null
            // and an AlarmManager exists. Scheduling errors are ignored.
            if (TokenState.isCurrentTokenActive() && (current != null ? current.a : null) != null && alarmManager != null) {
                Intent intent = new Intent(context2, CurrentAccessTokenExpirationBroadcastReceiver.class);
                intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
                PendingIntent broadcast = PendingIntent.getBroadcast(context2, 0, intent, 67108864);
                try {
                    alarmManager.set(1, current.a.getTime(), broadcast);
                } catch (Exception e3) {
                }
            }
        }
    }

    public void setTouchPoint(RevealInfo revealInfo) {
        ViewGroup viewGroup = (ViewGroup) this.store;
        if (revealInfo == null) {
            this.buffer = null;
        } else {
            RevealInfo current = (RevealInfo) this.buffer;
            if (current == null) {
                // The caller's object is copied, not kept, so later changes the caller makes don't
                // move the touch point.
                this.buffer = new RevealInfo(revealInfo);
            } else {
                float f = revealInfo.centerX;
                float f2 = revealInfo.centerY;
                float f3 = revealInfo.radius;
                current.centerX = f;
                current.centerY = f2;
                current.radius = f3;
            }
            float f4 = revealInfo.radius;
            // A radius covering the whole view is stored as "unbounded"
            if (0.0001f + f4 >= RevealMath.distanceToFurthestCorner(revealInfo.centerX, revealInfo.centerY, viewGroup.getWidth(), viewGroup.getHeight())) {
                ((RevealInfo) this.buffer).radius = Float.MAX_VALUE;
            }
        }
        viewGroup.invalidate();
    }

    @Override
    public void setAnnotation(SymbolName typeConstructor, ClassLiteral annotations) {
        ((AnnotationArgumentCollector) this.owner).setAnnotation(typeConstructor, annotations);
    }

    @Override
    public TypeVisitor withSubstitution(ClassRef substitution, SymbolName typeConstructor) {
        return ((AnnotationArgumentCollector) this.owner).withSubstitution(substitution, typeConstructor);
    }

    @Override
    public void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName) {
        ((AnnotationArgumentCollector) this.owner).visitEnum(name, enumClass, entryName);
    }

    public void putSerializablePreference(Object obj, PropertyRef prop, Serializable value) {
        obj.getClass();
        prop.getClass();
        SharedPreferences.Editor edit = AppContexts.current().getSharedPreferences((String) ((NameSupplier) this.owner).invoke(), 0).edit();
        PreferenceAccessor writer = (PreferenceAccessor) this.listener;
        edit.getClass();
        writer.invoke(edit, (String) this.store, value);
        try {
            // apply() writes asynchronously. commit() is used only when apply is not present.
            SharedPreferences.Editor.class.getMethod("apply", (Class<?>[]) null);
            edit.apply();
        } catch (NoSuchMethodException e) {
            edit.commit();
        }
    }

    public void startWavWriting() {
        File file = (File) this.store;
        // A null file is reported and nothing is started. An unopenable file is rethrown as an
        // unchecked exception.
        if (file != null) {
            try {
                this.buffer = new FileOutputStream(file);
                ((ExecutorService) this.cache).submit((WavWriterTask) this.listener);
            } catch (FileNotFoundException e) {
                throw new RuntimeException("could not build OutputStream from this file " + file.getName(), e);
            }
        } else {
            Problems.report("file is null !");
        }
    }

    /**
     * The order matters here. The recording flag and the recorder are stopped before the stream is
     * closed, and the header comes last because it reads the final file length.
     */
    public void stopRecording() {
        try {
            RecorderHolder holder = (RecorderHolder) this.owner;
            ((RecorderState) holder.state).recording = false;
            ((RecorderState) holder.state).audioRecord.stop();
            ((RecorderState) holder.state).audioRecord.release();
            ((FileOutputStream) this.buffer).flush();
            ((FileOutputStream) this.buffer).close();
            writeWavHeader();
        } catch (IOException e) {
            Problems.reportWithCause("Error in applying wav header", e);
        }
    }

    /**
     * Rewrites the first 44 bytes of the finished file in place. The sizes come from
     * file.length(), so the audio stream must already be flushed and closed, which is the order
     * stopRecording keeps. If the file can't be opened, the error is reported and nothing is
     * written.
     */
    public void writeWavHeader() throws IOException {
        RandomAccessFile localRAF;
        File file = (File) this.store;
        try {
            localRAF = new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            Problems.reportException(e);
            localRAF = null;
        }
        if (localRAF != null) {
            localRAF.seek(0);
            RecorderState wavInformation = (RecorderState) ((RecorderHolder) this.owner).state;
            long fileLength = file.length();
            AudioFormatInfo audioFormat = wavInformation.format;
            long j = audioFormat.sampleRate;
            int i = 1;
            // A channelConfig of 16 is written as one channel; every other value is written as
            // two.
            if (audioFormat.channelConfig != 16) {
                i = 2;
            }
            // Example: a 1,000,044-byte file gives a data size of 1,000,000 and a RIFF size of
            // 1,000,036.
            long j2 = fileLength - 44;
            long j3 = fileLength - 8;
            // This is the byte rate for 16-bit samples. Example: 44100 Hz stereo gives 44100 * 16
            // * 2 / 8 = 176,400 bytes per second.
            long j4 = (j * 16 * i) / 8;
            // 44-byte PCM WAV header: RIFF chunk, fmt chunk (16-bit samples), data chunk
            byte[] header = new byte[44];
            header[0] = 82;
            header[1] = 73;
            header[2] = 70;
            header[3] = 70;
            // Each size is written as four little-endian bytes, so only the low 32 bits of the
            // value are kept.
            header[4] = (byte) (j3 & 255);
            header[5] = (byte) ((j3 >> 8) & 255);
            header[6] = (byte) ((j3 >> 16) & 255);
            header[7] = (byte) ((j3 >> 24) & 255);
            header[8] = 87;
            header[9] = 65;
            header[10] = 86;
            header[11] = 69;
            header[12] = 102;
            header[13] = 109;
            header[14] = 116;
            header[15] = 32;
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;
            header[20] = 1;
            header[21] = 0;
            header[22] = (byte) i;
            header[23] = 0;
            header[24] = (byte) (j & 255);
            header[25] = (byte) ((j >> 8) & 255);
            header[26] = (byte) ((j >> 16) & 255);
            header[27] = (byte) ((j >> 24) & 255);
            header[28] = (byte) (j4 & 255);
            header[29] = (byte) ((j4 >> 8) & 255);
            header[30] = (byte) ((j4 >> 16) & 255);
            header[31] = (byte) ((j4 >> 24) & 255);
            // The block align is 2 bytes per channel: 2 for mono, 4 for stereo.
            header[32] = (byte) (i * 2);
            header[33] = 0;
            header[34] = 16;
            header[35] = 0;
            header[36] = 100;
            header[37] = 97;
            header[38] = 116;
            header[39] = 97;
            header[40] = (byte) (j2 & 255);
            header[41] = (byte) ((j2 >> 8) & 255);
            header[42] = (byte) ((j2 >> 16) & 255);
            header[43] = (byte) ((j2 >> 24) & 255);
            localRAF.write(header);
            localRAF.close();
        }
    }

    public void setBaseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        UrlBuilder urlBuilder = new UrlBuilder(0);
        urlBuilder.parse(null, baseUrl);
        ParsedUrl parseBaseUrl = urlBuilder.build();
        ArrayList pathSegments = parseBaseUrl.pathSegments;
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.cache = parseBaseUrl;
        } else {
            UrlErrors.failWithUrl(parseBaseUrl, "baseUrl must end in /: ");
        }
    }

    public void setRequestMethod(String str, RequestPayload payload) {
        str.getClass();
        // An empty method fails. On any failure, store and buffer keep their old values.
        if (str.length() > 0) {
            if (payload == null) {
                if (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("QUERY") || str.equals("REPORT")) {
                    Checks.argumentError(TextConcat.concat3("method ", str, " must have a request body."));
                    return;
                }
            } else if (!HttpMethods.permitsRequestBody(str)) {
                Checks.argumentError(TextConcat.concat3("method ", str, " must not have a request body."));
                return;
            }
            this.store = str;
            this.buffer = payload;
            return;
        }
        Asserts.fail("method.isEmpty() == true");
    }

    /**
     * i must be in the range 0 to getEventTimeCount() - 1.
     */
    @Override
    public long getEventTime(int i) {
        return ((long[]) this.store)[i];
    }

    public void swapBuffers() {
        EGLDisplay eglDisplay = (EGLDisplay) this.store;
        // Does nothing unless the display, the surface and the EGL instance are all set.
        if (eglDisplay != null) {
            EGLSurface eglSurface = (EGLSurface) this.cache;
            if (eglSurface != null) {
                EGL10 egl10 = (EGL10) this.owner;
                if (egl10 != null) {
                    egl10.eglSwapBuffers(eglDisplay, eglSurface);
                }
            }
        }
    }

    public void setBaseUrlNormalized(String baseUrlNormalized) {
        baseUrlNormalized.getClass();
        // WebSocket schemes are parsed as their HTTP counterparts
        if (StringMatching.startsWith(baseUrlNormalized, "ws:", true)) {
            baseUrlNormalized = "http:".concat(baseUrlNormalized.substring(3));
        } else if (StringMatching.startsWith(baseUrlNormalized, "wss:", true)) {
            baseUrlNormalized = "https:".concat(baseUrlNormalized.substring(4));
        }
        UrlBuilder resultBuilder = new UrlBuilder(0);
        resultBuilder.parse(null, baseUrlNormalized);
        this.owner = resultBuilder.build();
    }

    public Object readPreference(Object defaultValue, PropertyRef prop) {
        defaultValue.getClass();
        prop.getClass();
        SharedPreferences sharedPreferences = AppContexts.current().getSharedPreferences((String) ((NameSupplier) this.owner).invoke(), 0);
        PreferenceAccessor reader = (PreferenceAccessor) this.buffer;
        sharedPreferences.getClass();
        Object value = reader.invoke(sharedPreferences, (String) this.store, this.cache);
        // A null from the reader falls back to the default held in cache.
        return value == null ? this.cache : value;
    }

    /**
     * Returns true only when the content is opaque and there is either no touch point or one that
     * covers the whole view.
     */
    public boolean isTouchActive() {
        if (((RevealHost) this.owner).isContentOpaque()) {
            RevealInfo revealInfo = (RevealInfo) this.buffer;
            if (revealInfo == null || revealInfo.radius == Float.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    public RevealInfo copyTouchPoint() {
        RevealInfo revealInfo = (RevealInfo) this.buffer;
        if (revealInfo == null) {
            return null;
        }
        RevealInfo copy = new RevealInfo(revealInfo);
        // The marker is turned back into the real distance for the current view size, so callers
        // never see Float.MAX_VALUE.
        if (copy.radius == Float.MAX_VALUE) {
            float f = copy.centerX;
            float f2 = copy.centerY;
            ViewGroup viewGroup = (ViewGroup) this.store;
            copy.radius = RevealMath.distanceToFurthestCorner(f, f2, viewGroup.getWidth(), viewGroup.getHeight());
        }
        return copy;
    }

    public void drawOverlay(Canvas canvas) {
        Paint paint = (Paint) this.cache;
        ViewGroup viewGroup = (ViewGroup) this.store;
        RevealInfo revealInfo = (RevealInfo) this.buffer;
        boolean z = revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
        RevealHost revealHost = (RevealHost) this.owner;
        if (z) {
            revealHost.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, viewGroup.getWidth(), viewGroup.getHeight(), paint);
            }
        } else {
            revealHost.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, viewGroup.getWidth(), viewGroup.getHeight(), paint);
            }
        }
        Drawable drawable = (Drawable) this.listener;
        // The drawable is centered on the touch point. The translation is undone afterwards so
        // later drawing is not offset.
        if (drawable != null && ((RevealInfo) this.buffer) != null) {
            Rect bounds = drawable.getBounds();
            float f3 = ((RevealInfo) this.buffer).centerX - (bounds.width() / 2.0f);
            float height = ((RevealInfo) this.buffer).centerY - (bounds.height() / 2.0f);
            canvas.translate(f3, height);
            ((Drawable) this.listener).draw(canvas);
            canvas.translate(-f3, -height);
        }
    }

    public void saveKeyValue(String key, String value) {
        key.getClass();
        value.getClass();
        HeaderListBuilder headers = (HeaderListBuilder) this.cache;
        headers.getClass();
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(value, key);
        // Validation runs first, so a bad name or value leaves the headers untouched. A valid
        // value replaces every earlier value for the key.
        headers.removeAll(key);
        HeaderChecks.addUnchecked(headers, key, value);
    }

    /**
     * When the slot is empty, each call returns a new default that is not stored, so changes made
     * to it are lost.
     */
    public InfoConfig getOrCreateInfo() {
        InfoConfig type = (InfoConfig) this.store;
        return type == null ? new InfoConfig() : type;
    }

    public CacheConfig getOrCreateCache() {
        CacheConfig type = (CacheConfig) this.cache;
        return type == null ? new CacheConfig() : type;
    }

    public DefaultSettings getOrCreateSettings() {
        DefaultSettings type = (DefaultSettings) this.buffer;
        return type == null ? new DefaultSettings() : type;
    }

    /**
     * Unlike the getters above, this stores the default it creates, so later calls return the same
     * object.
     */
    public AnimationStyle getAnimationSet() {
        if (((AnimationStyle) this.listener) == null) {
            int enterAnim = R$anim.ps_anim_enter;
            int exitAnim = R$anim.ps_anim_exit;
            AnimationStyle style = new AnimationStyle();
            style.enterAnimation = enterAnim;
            style.exitAnimation = exitAnim;
            style.activityEnterAnimation = enterAnim;
            style.activityExitAnimation = exitAnim;
            this.listener = style;
        }
        return (AnimationStyle) this.listener;
    }

    public AudioSpec buildAudioSpec() {
        // Only owner and buffer are required. The other slots may be null. Example: with both
        // missing, the message ends in " bitrate sampleRate".
        String value = (this.owner == null ? " bitrate" : "") + (this.buffer == null ? " sampleRate" : "");
        if (value.isEmpty()) {
            return new AudioSpec((Range) this.owner, (Integer) this.store, (Integer) this.cache, (Range) this.buffer, (Integer) this.listener);
        }
        Checks.stateError("Missing required properties:".concat(value));
        return null;
    }

    public SurfaceConfig buildSurfaceConfig() {
        String value = (((SurfaceRef) this.owner) == null ? " surface" : "") + (this.store == null ? " sharedSurfaces" : "") + (this.cache == null ? " mirrorMode" : "") + (this.buffer == null ? " surfaceGroupId" : "") + (this.listener == null ? " dynamicRange" : "");
        if (value.isEmpty()) {
            return new SurfaceConfig((SurfaceRef) this.owner, (List) this.store, (Integer) this.cache, (Integer) this.buffer, (DynamicRangeSpec) this.listener);
        }
        Checks.stateError("Missing required properties:".concat(value));
        return null;
    }

    public ResolutionSpec buildResolutionSpec() {
        // buffer is optional here. Every other slot is required.
        String value = (((Size) this.owner) == null ? " resolution" : "") + (((DynamicRangeSpec) this.store) == null ? " dynamicRange" : "") + (((Range) this.cache) == null ? " expectedFrameRateRange" : "") + (((Boolean) this.listener) == null ? " zslDisabled" : "");
        if (value.isEmpty()) {
            return new ResolutionSpec((Size) this.owner, (DynamicRangeSpec) this.store, (Range) this.cache, (ConfigOptions) this.buffer, (Boolean) this.listener);
        }
        Checks.stateError("Missing required properties:".concat(value));
        return null;
    }

    public RetrofitClient buildRetrofitClient() {
        ArrayList arrayList = (ArrayList) this.buffer;
        RuntimePlatform platform = (RuntimePlatform) this.owner;
        ParsedUrl baseUrl = (ParsedUrl) this.cache;
        if (baseUrl == null) {
            Checks.stateError("Base URL required.");
            return null;
        }
        HttpClient callFactory = (HttpClient) this.store;
        if (callFactory == null) {
            // Without a call factory, each build creates a new HttpClient.
            callFactory = new HttpClient();
        }
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        // The lists are copied, so changes to the builder lists after this call don't affect the
        // client. Built-in adapters come after the user's own.
        ArrayList callAdapterFactories = new ArrayList((ArrayList) this.listener);
        CallbackExecutorAdapterFactory executorFactory = new CallbackExecutorAdapterFactory(callbackExecutor);
        callAdapterFactories.addAll(Arrays.asList(new AdapterFactory[]{FutureAdapterFactory.INSTANCE, executorFactory}));
        // The size is the user's converters plus two. The standard converters go first and the
        // fallback goes last, so the user's converters sit between them.
        ArrayList converterFactories = new ArrayList(arrayList.size() + 1 + 1);
        StandardConverters standardConverters = new StandardConverters();
        standardConverters.enabled = true;
        converterFactories.add(standardConverters);
        converterFactories.addAll(arrayList);
        converterFactories.addAll(Collections.singletonList(FallbackConverters.INSTANCE));
        return new RetrofitClient(callFactory, baseUrl, Collections.unmodifiableList(converterFactories), Collections.unmodifiableList(callAdapterFactories), callbackExecutor);
    }

    /**
     * Fails if the graph has not been set or no destination was added.
     */
    public IntentStack createDeepLinkStack() {
        ArrayList destinationIds = (ArrayList) this.listener;
        Intent deepLinkIntent = (Intent) this.cache;
        DestinationGraph graph = (DestinationGraph) this.buffer;
        if (graph == null) {
            Checks.stateError("You must call setGraph() before constructing the deep link");
            return null;
        }
        if (destinationIds.isEmpty()) {
            Checks.stateError("You must call setDestination() or addDestination() before constructing the deep link");
            return null;
        }
        ArrayList destIds = new ArrayList();
        ArrayList args = new ArrayList();
        Iterator it = destinationIds.iterator();
        Destination previousParent = null;
        while (it.hasNext()) {
            DeepLinkDestination deepLinkDestination = (DeepLinkDestination) it.next();
            int i = deepLinkDestination.destinationId;
            Bundle arguments = deepLinkDestination.arguments;
            Destination childInCurrentGraph = findDestination(i);
            if (childInCurrentGraph == null) {
                int i2 = Destination.SENTINEL;
                Problems.failMissingDestination("Navigation destination ", NavNames.getDisplayName((NavContext) this.store, i), " cannot be found in the navigation graph ", graph);
                return null;
            }
            // Each destination contributes its id chain relative to the previous one. Its
            // arguments are repeated once per id, so destIds and args line up index by index.
            for (int id : childInCurrentGraph.buildDeepLinkIds(previousParent)) {
                destIds.add(Integer.valueOf(id));
                args.add(arguments);
            }
            previousParent = childInCurrentGraph;
        }
        deepLinkIntent.putExtra("android-support-nav:controller:deepLinkIds", kotlin.collections.a.E0(destIds));
        deepLinkIntent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        Context context = (Context) this.owner;
        IntentStack taskStackBuilder = new IntentStack(context);
        Intent deepLinkIntentWithChain = new Intent(deepLinkIntent);
        ComponentName componentName = deepLinkIntentWithChain.getComponent();
        if (componentName == null) {
            componentName = deepLinkIntentWithChain.resolveActivity(taskStackBuilder.context.getPackageManager());
        }
        if (componentName != null) {
            taskStackBuilder.addParentStack(componentName);
        }
        ArrayList intents = taskStackBuilder.intents;
        intents.add(deepLinkIntentWithChain);
        int size = intents.size();
        // Every intent in the stack, parents included, carries the original deep-link intent.
        for (int i3 = 0; i3 < size; i3++) {
            Intent stackIntent = (Intent) intents.get(i3);
            if (stackIntent != null) {
                stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", deepLinkIntent);
            }
        }
        return taskStackBuilder;
    }

    /**
     * Breadth-first search from the graph root, the root included. Returns the first match, or
     * null when the id is absent. Throws if no graph is set.
     */
    public Destination findDestination(int i) {
        SimpleDeque deque = new SimpleDeque();
        DestinationGraph node = (DestinationGraph) this.buffer;
        node.getClass();
        deque.addLast(node);
        while (true) {
            boolean z = true;
            if (deque.isEmpty()) {
                z = false;
            }
            if (!z) {
                return null;
            }
            Destination destination = (Destination) deque.removeFirst();
            if (destination.identity.id == i) {
                return destination;
            }
            if (destination instanceof DestinationGraph) {
                Iterator it2 = ((DestinationGraph) destination).iterator();
                while (true) {
                    GraphIterator graphIterator = (GraphIterator) it2;
                    if (!graphIterator.hasNext()) {
                        break;
                    }
                    deque.addLast((Destination) graphIterator.next());
                }
            }
        }
    }

    /**
     * Reports only the first missing destination and then stops.
     */
    public void validateNavigationGraph() {
        Iterator it = ((ArrayList) this.listener).iterator();
        while (it.hasNext()) {
            DeepLinkDestination argument = (DeepLinkDestination) it.next();
            int destinationId = argument.destinationId;
            if (findDestination(destinationId) == null) {
                int i = Destination.SENTINEL;
                Checks.argumentErrorWith(TextJoin.join3("Navigation destination ", NavNames.getDisplayName((NavContext) this.store, destinationId), " cannot be found in the navigation graph "), (DestinationGraph) this.buffer);
                break;
            }
        }
    }

    public void linkConsumers(final OutputSurface primarySurface, final OutputSurface secondarySurface, final SurfaceEdge primaryEdge, SurfaceEdge secondaryEdge, Map.Entry entry) {
        SurfaceEdge requestEdge = (SurfaceEdge) entry.getValue();
        Size formatResolution = primaryEdge.streamSpec.resolution;
        Rect effectCropRect = ((OutConfigPair) entry.getKey()).primary.cropRect;
        // A side whose consumer is not attached gets a null surface.
        OutputSurface currentSurfaceRequest = primaryEdge.consumerAttached ? primarySurface : null;
        OutputSpec primaryConfig = new OutputSpec(formatResolution, effectCropRect, currentSurfaceRequest, ((OutConfigPair) entry.getKey()).primary.rotationDegrees, ((OutConfigPair) entry.getKey()).primary.mirroring);
        Size formatResolution2 = secondaryEdge.streamSpec.resolution;
        Rect effectCropRect2 = ((OutConfigPair) entry.getKey()).secondary.cropRect;
        OutputSurface peerSurfaceRequest = secondaryEdge.consumerAttached ? secondarySurface : null;
        OutputSpec secondaryConfig = new OutputSpec(formatResolution2, effectCropRect2, peerSurfaceRequest, ((OutConfigPair) entry.getKey()).secondary.rotationDegrees, ((OutConfigPair) entry.getKey()).secondary.mirroring);
        int i = ((OutConfigPair) entry.getKey()).primary.format;
        requestEdge.getClass();
        Threads.checkMainThread();
        requestEdge.checkNotClosed();
        // A request edge can be linked only once. The flag is set before the async surface work
        // starts, so a second call fails even while the first is still pending.
        Conditions.checkState("Consumer can only be linked once.", !requestEdge.linked);
        requestEdge.linked = true;
        PendingSurface pendingSurface = requestEdge.pendingSurface;
        AppUtils.addCallback(AppUtils.transformAsync(pendingSurface.getSurfaceFuture(), new SurfaceLinkFunction(requestEdge, pendingSurface, i, primaryConfig, secondaryConfig), Conditions.mainThreadExecutor()), new LinkCallback(10, this, requestEdge, false), Conditions.mainThreadExecutor());
    }

    @Override
    public void reset2() {
        ((AnnotationArgumentCollector) this.store).reset2();
        AnnotationArgumentCollector collector = (AnnotationArgumentCollector) this.cache;
        ((HashMap) collector.arguments).put((SymbolName) this.buffer, new ArrayValue((ConstantValue) kotlin.collections.a.v0((ArrayList) this.listener)));
    }
}
