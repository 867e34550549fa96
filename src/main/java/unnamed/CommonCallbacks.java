package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.camera.video.internal.encoder.EncodeException;

import com.facebook.appevents.ml.ModelManager$Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import live.vopa.base.bean.AuthLoginResponseData;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.net.AccessTokenInterceptor;

/**
 * Holds no instance fields, so the five static instances behave identically. Each interface method
 * stands alone.
 */
public final class CommonCallbacks implements InsetsCallback, RequestParamsProvider, PermissionRequester, DataSourceInitializer,
        EncoderErrorCallback, LockHandle, LoadCallback, StateListener {
    public static boolean enabled;
    public static boolean initialized;
    public static final CommonCallbacks INSTANCE = new CommonCallbacks();
    public static final CommonCallbacks DEFAULT = new CommonCallbacks();
    public static final CommonCallbacks SHARED = new CommonCallbacks();
    public static final CommonCallbacks COMMON = new CommonCallbacks();
    public static final CommonCallbacks FALLBACK = new CommonCallbacks();

    /**
     * Returns the type unchanged if it is already a NonNullableType. Otherwise returns a
     * non-nullable wrapper of its lower bound when applicable, or null when not.
     */
    public static NonNullableType makeNotNullType(ResolvedKotlinType type, boolean correctedNullability) {
        if (type instanceof NonNullableType) {
            return (NonNullableType) type;
        }
        type.getConstructor();
        boolean applicable;
        if (!(type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration)
                && !(type instanceof kotlin.reflect.jvm.internal.impl.types.checker.c)) {
            applicable = false;
        } else {
            TypeDeclaration declaration = type.getConstructor().getDeclaration();
            LazyTypeParameter parameter;
            if (declaration instanceof LazyTypeParameter) {
                parameter = (LazyTypeParameter) declaration;
            } else {
                parameter = null;
            }
            applicable = true;
            // A LazyTypeParameter that is not yet initialized counts as applicable without
            // checking any bounds.
            if (parameter == null || parameter.initialized) {
                // With correctedNullability and a type-parameter declaration, a nullable bound
                // decides. Otherwise the type qualifies only when its lower bound has no nullable
                // supertype.
                applicable = correctedNullability && type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration
                        ? NullabilityUtils.hasNullableBound(type)
                        : !SubtypeChecker.hasNullableSupertype(ToastUtils2.newCheckerState(false, null, 24),
                                TypeExtensions.lowerIfFlexible(type), SupertypesPolicy.DEFAULT);
            }
        }
        if (applicable) {
            if (type instanceof FlexibleKotlinType) {
                FlexibleKotlinType flexible = (FlexibleKotlinType) type;
                Checks.areEqual(flexible.lowerBound.getConstructor(), flexible.upperBound.getConstructor());
            }
            // Flexible types are reduced to their lower bound before nullability is dropped.
            return new NonNullableType(TypeExtensions.lowerIfFlexible(type).makeNullableAsSpecified(false), correctedNullability);
        }
        return null;
    }

    /**
     * Monotonic clock in microseconds. Only differences between two readings are meaningful, not
     * wall time.
     */
    public static long nowMicros() {
        return System.nanoTime() / 1000L;
    }

    @Override
    public WindowInsetsSnapshot onApplyInsets(View view, WindowInsetsSnapshot insets, PaddingState padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getBottomInset() + bottom;
        int layoutDirection = view.getLayoutDirection();
        int rtl = 1;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        // In right-to-left layouts the start edge takes the right inset
        int start = padding.start += rtl != 0 ? right : left;
        int end = padding.end += rtl == 0 ? right : left;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public Map getCommonParams() {
        Map systemParams = AccessTokenInterceptor.getSystemParams();
        Map params = new LinkedHashMap<>(systemParams);
        AuthLoginResponseData data = AuthStore.getLoginData();
        String userIdText = null;
        String token;
        String trimmedToken;
        if (data != null && (token = data.getToken()) != null) {
            trimmedToken = StringUtils.trim(token).toString();
        } else {
            trimmedToken = null;
        }
        String userIdValue = "";
        if (trimmedToken == null) {
            trimmedToken = "";
        }
        AuthLoginUserInfo userInfo;
        Long userId;
        // Uses the user id from userInfo, then the top-level user id. If neither is set it sends
        // an empty string.
        if (data == null || (userInfo = data.getUserInfo()) == null || (userId = userInfo.getUserId()) == null) {
            if (data != null) {
                userId = data.getUserId();
            } else {
                userId = null;
            }
        }
        if (userId != null) {
            userIdText = userId.toString();
        }
        if (userIdText != null) {
            userIdValue = userIdText;
        }
        // Without a token, no auth or signature fields are sent.
        if (StringUtils.isEmpty(trimmedToken)) {
            return params;
        }
        // Timestamp in seconds. The same value goes into the params and the signed string, so the
        // two match.
        long timestamp = System.currentTimeMillis() / 1000L;
        params.put("token", trimmedToken);
        params.put("UserId", userIdValue);
        params.put("timestamp", String.valueOf(timestamp));
        // The signature covers only the client id, timestamp and fixed suffix. Token and user id
        // are not part of it.
        params.put("sign", SignUtils.digest(AppEnvironment.getClientId() + timestamp + "SIGN_SALT_PLACEHOLDER"));
        return params;
    }

    @Override
    public void requestPermissions(Context context, ArrayList list, PermissionCallback callback) {
        PermissionFlow flow = PermissionHelper.with(context);
        flow.permissions(list);
        flow.explainCallback = new RequestLambda(13);
        flow.resultCallback = new ResultForwarder(callback, 0);
        flow.request();
    }

    /**
     * Creates the shared SessionManager on first use. It locks this object, so calls through
     * different static instances use different monitors.
     */
    public synchronized SessionManager getSessionManager() {
        if (SessionManager.instance == null) {
            LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(AppContext.get());
            SessionManager.instance = new SessionManager(broadcaster, new SessionCache(1));
        }
        SessionManager instance = SessionManager.instance;
        if (instance == null) {
            Checks.throwUninitializedProperty("instance");
            throw null;
        }
        return instance;
    }

    @Override
    public void onEncodeError(EncodeException e) {}

    /**
     * True when the integrity model labels the text as anything other than "none". Always false
     * while this object is in the disabled set.
     */
    public boolean hasIntegrityIssue(String text) {
        Set disabled = CrashShield.disabledObjects;
        if (disabled.contains(this)) {
            return false;
        }
        boolean contains;
        Throwable error;
        try {
            contains = disabled.contains(this);
        } catch (Throwable t) {
            error = t;
            CrashShield.handleThrowable(error, this);
            return false;
        }
        String result = null;
        if (!contains) {
            try {
                // All 30 features are zero, so only the text varies between calls.
                float[] features = new float[30];
                for (int i = 0; i < 30; i++) {
                    features[i] = 0.0F;
                }
                String[] results = ModelPredictor.predict(ModelManager$Task.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{text});
                // A null result array or a null first label both count as "none".
                if (results != null) {
                    result = results[0];
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable t) {
                try {
                    CrashShield.handleThrowable(t, this);
                } catch (Throwable t2) {
                    error = t2;
                    CrashShield.handleThrowable(error, this);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(result);
        } catch (Throwable t) {
            error = t;
        }
        CrashShield.handleThrowable(error, this);
        return false;
    }

    @Override
    public void onLoadCanceled(LoadTask task, long startMs, long durationMs, boolean released) {
        MediaLoadTask mediaTask = (MediaLoadTask) task;
    }

    @Override
    public void onReset() {}

    @Override
    public RetryDecision onLoadError(LoadTask task, IOException e, int errorCount) {
        MediaLoadTask mediaTask = (MediaLoadTask) task;
        // Every load error gets the same retry action, whatever the error count.
        return SessionManager.DEFAULT_RETRY_ACTION;
    }

    @Override
    public void onActionItem(ActionItem item) {}

    @Override
    public void lock() {}

    @Override
    public void onFeatureRecord(FeatureRecord record) {}

    @Override
    public void onLoadCompleted(LoadTask task, long startMs, long durationMs) {
        MediaLoadTask mediaTask = (MediaLoadTask) task;
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        // Same contract as initializeExtractor: the source must be a ParcelFileDescriptor.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public void unlock() {}
}
