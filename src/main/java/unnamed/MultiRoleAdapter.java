/*
 * One class serves many callback interfaces, and kind, set at construction, chooses the behavior
 * in the methods that branch on it. Feature-manager callbacks start parts of the Facebook SDK when
 * enabled, fromBundle picks a Bundleable creator, invoke calls one Player.Listener method, and
 * rename builds compressed-file names. Methods that ignore kind behave the same for every
 * instance. The static helpers all throw; none returns normally.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.luck.picture.lib.utils.DateUtils;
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
import java.util.function.Supplier;

import kotlinx.coroutines.Job;

import live.vopa.base.BaseApp;
import live.vopa.base.h5.H5Activity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.IMManager;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnRenameListener;

public final class MultiRoleAdapter implements ListenerSet.Event, ValueMapper, Bundleable.Creator, Supplier, FileCallback, Runnable,
    FeatureManager.Callback, UserDataProvider.GroupInfoProvider, UserDataProvider.UserInfoProvider, ValueCheckListener, OnRenameListener {
    public final int kind;

    /**
     * The job argument is not stored; every instance built this way gets kind 11.
     */
    public MultiRoleAdapter(Job job) {
        this.kind = 11;
    }

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is first, second and code concatenated in that order, so ("a", "b", 3) gives
     * "ab3".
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
     * The int is appended as a char after the value, so 41 adds ")".
     */
    public static void throwIllegalValueWithChar(Object value, String message, int character) {
        String text = new StringBuilder(message).append(value).append((char) character).toString();
        throw new IllegalArgumentException(text.toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIo(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the five values to the message in order, with no separators.
     */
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

    @Override
    public Object apply(Object obj) {
        // This is only a cast: a value that is not a MappedValue throws ClassCastException.
        return (MappedValue) obj;
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 4:
                // The Instrument feature's callback: crash, error and ANR reports.
                if (enabled) {
                    InstrumentManager.start();
                }
                return;
            case 5:
                // The AppEvents feature's callback.
                if (enabled) {
                    AppEventsManager.start();
                }
                return;
            // Kind 6 only touches FacebookSdk.INSTANCE and starts nothing, whatever enabled is.
            case 6:
                FacebookSdk settings = FacebookSdk.INSTANCE;
                return;
            default:
                // The CrashReport feature's callback: the crash handler, then the crash shield
                // (with its reports of earlier analysed crashes) and the thread check.
                if (enabled) {
                    CrashHandler.enable();
                    // Each sub-feature is checked separately, so either can run without the other.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                        CrashShieldHandler.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                    }
                }
                return;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8:
                // Kind 8 restores a Format; every other kind, including 0, restores a HeartRating.
                return Format.CREATOR.fromBundle(bundle);
            default:
                return HeartRating.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public boolean check(int i, int i2, int i3, int i4, int i5) {
        // Always false, whatever the five arguments.
        return false;
    }

    @Override
    public void run() {
        int i = H5Activity.initialCode;
        // Reads H5Activity.initialCode without using it, then reports a fixed analytics event
        // name.
        Analytics.track("LJ5210819");
    }

    @Override
    public String rename(String str) {
        // Both branches do the same. Each builds a name from DateUtils.getCreateFileName with the
        // "CMP_" prefix and appends the original name's tail from its last "." onward.
        switch (this.kind) {
            case 27:
                String c = DateUtils.getCreateFileName("CMP_");
                str.getClass();
                int i2 = UcropOptionsFactory.toolbarColor;
                int f0 = StringUtils.lastIndexOf(6, str, ".");
                String str2 = ".jpg";
                // A non-negative position keeps the original extension, so "photo.png" keeps
                // ".png"; otherwise ".jpg" is appended.
                if (0 <= f0) {
                    String substring = str.substring(f0);
                    return c.concat(substring);
                }
                return c.concat(str2);
            default:
                String c2 = DateUtils.getCreateFileName("CMP_");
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

    @Override
    public Object get() {
        boolean z = false;
        // Probes only on API 34. It returns true when a 1x1 ALPHA_8 bitmap cannot be copied to
        // HARDWARE config, and false otherwise or on any other API level.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled as soon as the copy attempt returns; a non-null copy is
            // recycled after its result is read.
            createBitmap.recycle();
            z = copy == null;
            // The isLoggable result is discarded.
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
        }
        return z;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
        // The lookup on Equality.groupSource() is made and its result dropped, so callers always
        // get null back.
        Equality.groupSource().getGroupInfo(groupId);
        return null;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        IMManager iMManager = IMManager.INSTANCE;
        // Only touches IMManager.INSTANCE; callers always get null.
        return null;
    }

    @Override
    public void bindBannerImage(View view, int position, Object bean) {
        // Nothing is loaded unless the bean is a BannerItem and the view is an ImageView; a null
        // image URL is passed on as null.
        BannerItem bannerItem = bean instanceof BannerItem ? (BannerItem) bean : null;
        if (bannerItem != null) {
            ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
            if (imageView != null) {
                ImageLoader.loadImageWithPlaceholder(imageView, bannerItem.getImageUrl() == null ? null : bannerItem.getImageUrl().toString(), null);
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // The argument must be a Player.Listener, or the cast throws ClassCastException.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 reports an unexpected playback error wrapping a release timeout, with the
                // timeout error code.
                listener.onPlayerError(ExoPlaybackException.createForUnexpected(
                        new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
                return;
            case 1:
                // The served Player.Listener (2.19) no longer has onSeekProcessed.
                return;
            // Every kind other than 0 and 1 reports the first rendered frame.
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked or not, is thrown as is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...); nothing is
     * ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
