package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.room.RoomDatabase;

import com.bumptech.glide.load.EncodeStrategy;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import live.vopa.base.BaseApp;
import live.vopa.base.db.AppDatabase;
import live.vopa.base.manager.RoomManager;

/**
 * Holds no instance fields, so the five static instances differ only by identity. That still
 * matters, because logClockSkew checks this exact instance against CrashGuard's disabled set.
 */
public final class DataLogger implements Converter, ImageEngine, CamcorderProfileSource, FileStore, ResourceHandler, Releasable, Callbacks, EncodeStrategySource, CamcorderProfileChecker {
    public static final DataLogger INSTANCE;
    public static final long[] SESSION_INTERVALS;
    public static final DataLogger SHARED;
    public static final DataLogger DEFAULT;
    public static final DataLogger COMMON;
    public static final DataLogger GLOBAL;

    static {
        // Bucket thresholds for the gap between sessions. They must stay ascending and number 19,
        // the bound used by the search loop.
        long[] intervals = {300000, 900000, 1800000, 3600000, 21600000, 43200000, 86400000, 172800000, 259200000, 604800000, 1209600000, 1814400000, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L};
        SESSION_INTERVALS = intervals;
        INSTANCE = new DataLogger();
        SHARED = new DataLogger();
        DEFAULT = new DataLogger();
        COMMON = new DataLogger();
        GLOBAL = new DataLogger();
    }

    public static TypeProjectionValue toTypeProjection(TypeParameter typeParameter, ErasureAttributes attr, kotlin.reflect.jvm.internal.impl.types.g erasedUpperBound, ResolvedType upperBound) {
        // Unless flexibility is kept, the attributes are switched to INFLEXIBLE before a
        // projection is chosen.
        if (!attr.keepsFlexibility) {
            attr = ErasureAttributes.copy(attr, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = attr.usage.ordinal();
        // Usage ordinals 0 and 1 share the variance path, and ordinal 2 projects the upper bound
        // invariantly. Any other ordinal ends in the unmatched-branch call.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new UserIdentityWrapper(upperBound, Variance.INVARIANT);
            }
            WhenBranches.unmatched();
            return null;
        }
        if (!typeParameter.getVariance().b) {
            return new UserIdentityWrapper(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(typeParameter).n(), Variance.INVARIANT);
        }
        List parameters = upperBound.getConstructor().getParameters();
        // An upper bound with type parameters is projected covariantly. A bound without them gets
        // the default projection for the parameter.
        if (!parameters.isEmpty()) {
            return new UserIdentityWrapper(upperBound, Variance.OUT_VARIANCE);
        }
        return TypeChecker.defaultProjection(typeParameter, attr);
    }

    /**
     * Accepts only "data:image…;base64,<payload>", where ";base64" must end the part before the
     * first comma. Every other shape is logged and returns null.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int commaIndex = str.indexOf(',');
            if (commaIndex != -1) {
                if (!str.substring(0, commaIndex).endsWith(";base64")) {
                    Logger3.logError("Not a base64 image data URL.");
                    return null;
                }
                // Decodes everything after the first comma. Invalid base64 makes Android's
                // Base64.decode throw IllegalArgumentException.
                byte[] bytes = Base64.decode(str.substring(commaIndex + 1), 0);
                return new ByteArrayInputStream(bytes);
            }
            Logger3.logError("Missing comma in data URL.");
            return null;
        }
        Logger3.logError("Not a valid image data URL.");
        return null;
    }

    /**
     * Nothing runs while this class is disabled in CrashGuard. Any throwable goes to CrashGuard,
     * so this method never throws.
     */
    public static final void logActivateApp(Context context, String applicationId, String str) {
        Set set = CrashGuard.disabledObjects;
        if (set.contains(DataLogger.class)) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("fb_mobile_launch_source", "Unclassified");
            EventsLogger logger = new EventsLogger(applicationId, str);
            LoggerCompanion companion = LoggerCompanion.INSTANCE;
            if (LogFeatureGate.isEnabled()) {
                logger.logEvent("fb_mobile_activate_app", bundle);
            }
            String cachedId = EventsLogger.cachedId;
            // With the EXPLICIT_ONLY flush behavior, or a disabled logger, the event is left
            // queued and no flush happens.
            if (AppServices.flushBehavior() == AppEventsLogger$FlushBehavior.EXPLICIT_ONLY || set.contains(logger)) {
                return;
            }
            try {
                EventFlusher.flush(FlushReason.EXPLICIT);
            } catch (Throwable th) {
                // A flush failure is reported against the logger, not the class.
                CrashGuard.handleThrowable(th, logger);
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, DataLogger.class);
        }
    }

    public static final void logDeactivateApp(String applicationId, SessionInfo currentSession, String str) {
        Set set = CrashGuard.disabledObjects;
        if (set.contains(DataLogger.class)) {
            return;
        }
        // No session means no deactivate event.
        if (currentSession == null) {
            return;
        }
        long sinceLastSession;
        try {
            Long storedGap = (Long) currentSession.sinceLastSession;
            sinceLastSession = storedGap == null ? 0L : storedGap;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, DataLogger.class);
            return;
        }
        DataLogger dataLogger = INSTANCE;
        try {
            // A negative gap counts as clock skew and is clamped to 0. Session length below gets
            // the same treatment.
            if (sinceLastSession < 0) {
                dataLogger.logClockSkew();
                sinceLastSession = 0;
            }
            Long startTime = (Long) currentSession.startTime;
            Long lastEventTime;
            // The length is 0 unless both times are present.
            long sessionLength = (startTime == null || (lastEventTime = (Long) currentSession.lastEventTime) == null) ? 0L : lastEventTime.longValue() - startTime.longValue();
            if (sessionLength < 0) {
                dataLogger.logClockSkew();
                sessionLength = 0;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fb_mobile_app_interruptions", currentSession.interruptionCount);
            Locale ROOT = Locale.ROOT;
            int quanta = 0;
            // If the class is disabled, quanta stays 0.
            if (!set.contains(DataLogger.class)) {
                int i = 0;
                try {
                    // Index of the first interval that covers the time since the last session
                    while (true) {
                        long[] intervals = SESSION_INTERVALS;
                        // Stops at the first threshold at or above the gap. A gap of 1,000,000
                        // passes 300000 and 900000 and stops at 1800000, giving
                        // "session_quanta_2". A gap above every threshold gives 19.
                        if (i >= 19 || intervals[i] >= sinceLastSession) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    quanta = i;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, DataLogger.class);
                }
            }
            bundle.putString("fb_mobile_time_between_sessions", String.format(ROOT, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quanta)}, 1)));
            LaunchSource launchSource = (LaunchSource) currentSession.launchSource;
            bundle.putString("fb_mobile_launch_source", launchSource == null ? "Unclassified" : launchSource.toString());
            Long logTime = (Long) currentSession.lastEventTime;
            // Integer division by 1000 truncates, and a missing time is sent as 0.
            bundle.putLong("_logTime", (logTime != null ? logTime.longValue() : 0L) / 1000);
            EventsLogger logger = new EventsLogger(applicationId, str);
            // A session length of 90500 gives 90.5.
            double sessionSeconds = sessionLength / 1000.0d;
            LoggerCompanion companion = LoggerCompanion.INSTANCE;
            if (!LogFeatureGate.isEnabled() || CrashGuard.disabledObjects.contains(logger)) {
                return;
            }
            try {
                EventsLogger.logValued(logger, "fb_mobile_deactivate_app", sessionSeconds, bundle, false, ActivityHolder.current());
            } catch (Throwable th3) {
                CrashGuard.handleThrowable(th3, logger);
            }
        } catch (Throwable th4) {
            CrashGuard.handleThrowable(th4, DataLogger.class);
        }
    }

    @Override
    public Object convert(Object obj) {
        return obj.toString();
    }

    public void logClockSkew() {
        if (CrashGuard.disabledObjects.contains(this)) {
            return;
        }
        try {
            SdkLogger.DEFAULT.log(LoggingBehavior.APP_EVENTS, 3, "ks5", "Clock skew detected");
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    public void logMessage(String message) {
        AppLog appLog = AppLog.INSTANCE;
        AppLog.INSTANCE.log(4, message, null);
    }

    @Override
    public void release() {
    }

    /**
     * Writes the GIF's raw source bytes unchanged. An IOException returns false and is logged only
     * when the "GifEncoder" tag allows WARN (5).
     */
    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        GifDrawableData gifData = (GifDrawableData) ((ResourceHandle) resource).get();
        try {
            ByteBufferIO.writeToFile(((GifFrameLoader) gifData.state.frameLoader).decoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public CamcorderProfile getProfile(int i, int i2) {
        return CamcorderProfile.get(i, i2);
    }

    /**
     * Double-checked creation of the shared database. The second read inside the lock keeps two
     * threads from both building it. Queries on the main thread are allowed.
     */
    public AppDatabase getDatabase() {
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase == null) {
            synchronized (this) {
                appDatabase = AppDatabase.instance;
                if (appDatabase == null) {
                    AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
                    DatabaseBuilder databaseBuilder = CommonUtils3.buildDatabase(Equality.app(), AppDatabase.class, "Database");
                    databaseBuilder.allowMainThreadQueries = true;
                    RoomDatabase roomDatabase = databaseBuilder.build();
                    AppDatabase.instance = (AppDatabase) roomDatabase;
                    appDatabase = (AppDatabase) roomDatabase;
                }
            }
        }
        return appDatabase;
    }

    @Override
    public void logout() {
        AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
        // The session is reset and the room left before auth data is cleared. Navigation to login
        // comes last, after all account state is gone.
        Equality.app().resetSession();
        RoomManager.INSTANCE.leaveRoomAndCloseRoom();
        synchronized (AuthSession.lock) {
            AuthSession.clearSession();
        }
        Equality.accountManager().clearUserCoin();
        AppServices.instance().getClass();
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the back stack is
        // dropped and login opens in a fresh task.
        AppServices.route("/moduleApp/MainActivity").withString("router_target", "app://login").withFlags(268468224).navigation();
    }

    @Override
    public boolean hasProfile(int i, int i2) {
        return CamcorderProfile.hasProfile(i, i2);
    }

    @Override
    public void loadBitmap(Context context, Uri imageUri, int i, int i2, ObjectHolder callback) {
        ImageRequest request = (ImageRequest) com.bumptech.glide.a.e(context).b().e0(imageUri).A(i, i2);
        CallbackTarget target = new CallbackTarget(1, callback);
        request.submitInto(target, null, request, CallbackExecutors.DEFAULT);
    }

    @Override
    public void loadImage(Context context, String s, ImageView view) {
        // Skips loading for a context that is no longer alive. Otherwise the image is requested at
        // 180×180.
        if (!ContextChecks.isAlive(context)) {
            return;
        }
        ((ImageRequest) com.bumptech.glide.a.e(context).o(s).A(180, 180)).into(view);
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void saveFile(CacheKey key, CacheWriter cache) {
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, EncodeOptions options) {
        return resource;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // SOURCE matches encode, which stores the original GIF bytes and not a decoded form.
        return EncodeStrategy.SOURCE;
    }
}
