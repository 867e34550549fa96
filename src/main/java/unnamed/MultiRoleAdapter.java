package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.BaseApp;
import live.vopa.base.h5.H5Activity;
import live.vopa.biz.media.ImageCameraCropActivity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.IMManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class standing in for many single-method interfaces; the kind field picks the behaviour in
 * onFeatureChecked, fromBundle and invoke. In rename, every kind yields the same result.
 */
public final class MultiRoleAdapter implements ValueConsumer, ValueMapper, BundleDecoder, ValueSupplier, FileCallback, Action,
    Reportable, UserDataProvider.GroupInfoProvider, UserDataProvider.UserInfoProvider, ValueCheckListener, RenameStrategy {
    public final int kind;

    /**
     * The job is not used; an instance built this way always has kind 11.
     */
    public MultiRoleAdapter(JobHandle job) {
        this.kind = 11;
    }

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message joins first, second and code with no separators, so ("a", "b", 3) gives "ab3".
     */
    public static void throwWithCode(int code, Object first, Object second) {
        throw new RuntimeException("" + first + second + code);
    }

    public static void throwIllegalArgument(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalValue(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * The int is appended as one char after the value, not as digits.
     */
    public static void throwIllegalValueWithChar(Object value, String message, int character) {
        String text = new StringBuilder(message).append(value).append((char) character).toString();
        throw new IllegalArgumentException(text.toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIo(String message) {
        // The IOException is rethrown through sneakyThrow, so callers get a checked exception this
        // method never declares.
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalValues(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIoWithValue(Object value, String message) throws IOException {
        String text = new StringBuilder(message).append(value).toString();
        throw new IOException(text);
    }

    /**
     * Only a cast: a value that is not a MappedValue throws ClassCastException, and null passes
     * through as null.
     */
    @Override
    public Object apply(Object obj) {
        return (MappedValue) obj;
    }

    /**
     * A no-op when enabled is false, except under kind 6, which runs the same way whatever the
     * flag.
     */
    @Override
    public void onFeatureChecked(boolean enabled) {
        switch (this.kind) {
            case 4:
                // The crash-report callback is a kind 29 instance, which lands in this method's
                // default branch and installs the crash handler.
                if (enabled && LogFeatureGate.isEnabled()) {
                    FeatureGate.checkFeature(new MultiRoleAdapter(29), FeatureManager.Feature.CrashReport);
                    FeatureGate.checkFeature(new ErrorReportCallback(0), FeatureManager.Feature.ErrorReport);
                    FeatureGate.checkFeature(new ErrorReportCallback(1), FeatureManager.Feature.AnrReport);
                }
                return;
            case 5:
                // Skipped once AsyncFileRememberDataSource is listed in CrashGuard.crashedClasses;
                // any throwable from registering goes to CrashGuard with that class.
                if (enabled && !CrashGuard.crashedClasses.contains(AsyncFileRememberDataSource.class)) {
                    try {
                        RememberDataListener listener = new RememberDataListener();
                        ConfigFactory.listeners.add(listener);
                        ConfigFactory.notifyListeners();
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handleThrowable(th2, AsyncFileRememberDataSource.class);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // Only reads the instance, which runs SdkSettings class initialisation if it has
                // not happened yet.
                SdkSettings settings = SdkSettings.INSTANCE;
                return;
            default:
                if (enabled) {
                    // The lock makes concurrent calls install at most one handler; later calls
                    // only log "Already enabled!".
                    synchronized (CrashHandler.LOCK) {
                        SdkSettings settings2 = SdkSettings.INSTANCE;
                        if (LogFeatureGate.isEnabled()) {
                            ObjectPool.prepare();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("kv0", "Already enabled!");
                        } else {
                            // The current default handler is passed into the new one, so it is
                            // kept rather than lost.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler.instance = new CrashHandler(defaultHandler);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }
                    if (FeatureGate.isEnabled(FeatureManager.Feature.CrashShield)) {
                        NullableChecker.enabled = true;
                        if (LogFeatureGate.isEnabled() && !JsonUtils.isRestricted()) {
                            File cacheDirectory = CrashShieldHandler.getCacheDirectory();
                            File[] listFiles;
                            // A missing cache directory and a failed listing (null from listFiles)
                            // are both treated as no files.
                            if (cacheDirectory == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = cacheDirectory.listFiles(new FileNameFilter(3));
                                if (listFiles == null) {
                                    listFiles = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file : listFiles) {
                                AnalysisLogRecord record = ReportFileLoader.load(file);
                                if (record.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    // A record whose JSON cannot be built is skipped; the others
                                    // are still sent.
                                    try {
                                        jSONObject.put("crash_shield", record.toString());
                                        String tag = RequestConfig.TAG;
                                        // Each valid record is posted on its own to
                                        // "<domain>/instruments" under the key "crash_shield".
                                        arrayList.add(WindowBoundsUtils.createPostRequest(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{SdkSettings.getDomain()}, 1)), jSONObject, new ReportCallback(record, 2)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // The batch is started only when at least one record was valid, and
                            // runs on the SdkSettings executor.
                            if (!arrayList.isEmpty()) {
                                RequestBatch requestBatch = new RequestBatch(arrayList);
                                String tag2 = RequestConfig.TAG;
                                NullableChecker.prepareBatch(requestBatch);
                                new RequestBatchTask(requestBatch).executeOnExecutor(SdkSettings.getExecutor(), new Void[0]);
                            }
                        }
                        CrashGuard.enabled = true;
                    }
                    FeatureGate.isEnabled(FeatureManager.Feature.ThreadCheck);
                }
                return;
        }
    }

    /**
     * Rebuilds an object from a Bundle. Kind 8 gives a MediaFormat; every other kind gives a
     * BooleanRating.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8:
                MediaFormat defaults = MediaFormat.DEFAULT;
                MediaFormatBuilder builder = new MediaFormatBuilder();
                if (bundle != null) {
                    // The class loader lets the Metadata and DrmInitData parcelables be
                    // unmarshalled.
                    ClassLoader classLoader = MediaBundleSupport.class.getClassLoader();
                    int sdkInt = PlatformUtil.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                // Keys are field numbers written in base 36, so 10 is "a" and 29 is "t"; an absent
                // key keeps the value from MediaFormat.DEFAULT.
                String id = bundle.getString(Integer.toString(0, 36));
                builder.id = id == null ? defaults.id : id;
                String label = bundle.getString(Integer.toString(1, 36));
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(Integer.toString(2, 36));
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(Integer.toString(3, 36), defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Integer.toString(4, 36), defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Integer.toString(5, 36), defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Integer.toString(6, 36), defaults.peakBitrate);
                String codecs = bundle.getString(Integer.toString(7, 36));
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                String containerMimeType = bundle.getString(Integer.toString(9, 36));
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Integer.toString(10, 36));
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Integer.toString(11, 36), defaults.maxInputSize);
                ArrayList initializationData = new ArrayList<>();
                int index = 0;
                // Initialization data is stored as "c_0", "c_1", … and read until the first
                // missing index, so a gap ends the list.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Integer.toString(12, 36) + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    initializationData.add(byteArray);
                    index++;
                }
                builder.initializationData = initializationData;
                // No default here: an absent entry leaves drmInitData null, and projectionData
                // behaves the same way.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Integer.toString(13, 36));
                builder.subsampleOffsetUs = bundle.getLong(Integer.toString(14, 36), defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(Integer.toString(15, 36), defaults.width);
                builder.height = bundle.getInt(Integer.toString(16, 36), defaults.height);
                builder.frameRate = bundle.getFloat(Integer.toString(17, 36), defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(Integer.toString(18, 36), defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Integer.toString(19, 36), defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Integer.toString(20, 36));
                builder.stereoMode = bundle.getInt(Integer.toString(21, 36), defaults.stereoMode);
                Bundle colorBundle = bundle.getBundle(Integer.toString(22, 36));
                // Colour info is set only when its sub-bundle exists; missing ints inside it
                // become -1.
                if (colorBundle != null) {
                    builder.colorInfo = new VideoColorInfo(colorBundle.getInt(Integer.toString(0, 36), -1),
                            colorBundle.getInt(Integer.toString(1, 36), -1),
                            colorBundle.getInt(Integer.toString(2, 36), -1),
                            colorBundle.getByteArray(Integer.toString(3, 36)));
                }
                builder.channelCount = bundle.getInt(Integer.toString(23, 36), defaults.channelCount);
                builder.sampleRate = bundle.getInt(Integer.toString(24, 36), defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(Integer.toString(25, 36), defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Integer.toString(26, 36), defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(Integer.toString(27, 36), defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Integer.toString(28, 36), defaults.accessibilityChannel);
                builder.cryptoType = bundle.getInt(Integer.toString(29, 36), defaults.cryptoType);
                return new MediaFormat(builder);
            default:
                // The entry under key "0" must be 0. Key "1" says whether a value is present, and
                // only then is key "2" read.
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                return bundle.getBoolean(Integer.toString(1, 36), false)
                        ? new BooleanRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new BooleanRating();
        }
    }

    /**
     * Always rejects, whatever the arguments.
     */
    @Override
    public boolean onValueCheck(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public void run() {
        int i = H5Activity.initialCode;
        Analytics.track("LJ5210819");
    }

    /**
     * Both branches give the "CMP_"-prefixed name plus the extension from the last ".";
     * "photo.png" keeps ".png", and "photo" gets ".jpg". A null name throws NullPointerException.
     */
    @Override
    public String rename(String str) {
        switch (this.kind) {
            case 27:
                int i = ImageCameraCropActivity.defaultFlag;
                String c = FileNames.prefixed("CMP_");
                str.getClass();
                int i2 = UcropOptionsFactory.toolbarColor;
                int f0 = StringUtils.lastIndexOf(6, str, ".");
                String str2 = ".jpg";
                if (0 <= f0) {
                    String substring = str.substring(f0);
                    return c.concat(substring);
                }
                return c.concat(str2);
            default:
                String c2 = FileNames.prefixed("CMP_");
                str.getClass();
                int i3 = UcropOptionsFactory.toolbarColor;
                int f02 = StringUtils.lastIndexOf(6, str, ".");
                String str3 = ".jpg";
                if (0 <= f02) {
                    String substring2 = str.substring(f02);
                    return c2.concat(substring2);
                }
                return c2.concat(str3);
        }
    }

    /**
     * Only on API 34: returns true when a 1x1 ALPHA_8 bitmap cannot be copied to HARDWARE. Other
     * versions always get false. Both bitmaps are recycled.
     */
    @Override
    public Object get() {
        boolean z = false;
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            createBitmap.recycle();
            z = copy == null;
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
        }
        return z;
    }

    /**
     * Asks the group source for the group but always returns null, so callers never get a group
     * back here.
     */
    @Override
    public Group getGroupInfo(String groupId) {
        AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
        Equality.groupSource().getGroupInfo(groupId);
        return null;
    }

    /**
     * Always returns null.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        IMManager iMManager = IMManager.INSTANCE;
        return null;
    }

    /**
     * Does nothing unless bean is a BannerItem and view is an ImageView; position is unused.
     */
    @Override
    public void bindBannerImage(View view, int position, Object bean) {
        BannerItem bannerItem = bean instanceof BannerItem ? (BannerItem) bean : null;
        if (bannerItem != null) {
            ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
            if (imageView != null) {
                ImageLoader.loadImageWithPlaceholder(imageView, bannerItem.banner.getImageURL(), null);
            }
        }
    }

    /**
     * A listener that is not a PlayerEventListener throws ClassCastException. Kind 0 reports a
     * release timeout as a player error.
     */
    @Override
    public void invoke(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;
        switch (this.kind) {
            case 0:
                ExoTimeoutException timeout = new ExoTimeoutException("Player release timed out.");
                listener.onPlayerError(new ExoPlaybackException(2, timeout, 1003));
                return;
            case 1:
                listener.onSeekProcessed();
                return;
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown unchanged; the return type
     * lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
