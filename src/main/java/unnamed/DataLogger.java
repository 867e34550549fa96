/*
 * Groups several unrelated helpers behind one converter type: decoding base64 image data URLs into
 * streams, turning objects into strings, forwarding messages to the app log, returning the shared
 * database, tearing down a signed-in session and loading a resized image. None of the five static
 * instances keeps state, so these methods behave the same whichever one a caller uses.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.BaseApp;
import live.vopa.base.db.AppDatabase;
import live.vopa.base.manager.RoomManager;

public final class DataLogger implements Converter {
    public static final DataLogger INSTANCE;
    public static final long[] SESSION_INTERVALS;
    public static final DataLogger SHARED;
    public static final DataLogger DEFAULT;
    public static final DataLogger COMMON;
    public static final DataLogger GLOBAL;

    static {
        // The values rise steadily. From the thirteenth entry on they exceed the int range, so
        // they carry the L suffix, while the earlier ones are widened from int.
        long[] intervals = {300000, 900000, 1800000, 3600000, 21600000, 43200000, 86400000, 172800000, 259200000, 604800000, 1209600000, 1814400000, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L};
        SESSION_INTERVALS = intervals;
        INSTANCE = new DataLogger();
        SHARED = new DataLogger();
        DEFAULT = new DataLogger();
        COMMON = new DataLogger();
        GLOBAL = new DataLogger();
    }

    // toTypeProjection: kotlin-reflect TypeParameterUpperBoundEraser (library).

    public static ByteArrayInputStream decodeDataUrl(String str) {
        // For example, "data:image/png;base64,QUJD" splits at its first comma into the header
        // "data:image/png;base64", which passes the suffix check, and the payload after it, which
        // is decoded. Each failure logs and returns null, so callers must check for null.
        if (str.startsWith("data:image")) {
            int commaIndex = str.indexOf(',');
            if (commaIndex != -1) {
                if (!str.substring(0, commaIndex).endsWith(";base64")) {
                    Logger3.logError("Not a base64 image data URL.");
                    return null;
                }
                // Flag 0 is the default decoding mode. A malformed payload makes Base64.decode
                // throw IllegalArgumentException rather than return null.
                byte[] bytes = Base64.decode(str.substring(commaIndex + 1), 0);
                return new ByteArrayInputStream(bytes);
            }
            Logger3.logError("Missing comma in data URL.");
            return null;
        }
        Logger3.logError("Not a valid image data URL.");
        return null;
    }

    // logActivateApp, logDeactivateApp, logClockSkew: Facebook SDK AppEvents session logging (library).

    @Override
    public Object convert(Object obj) {
        return obj.toString();
    }

    public void logMessage(String message) {
        AppLog appLog = AppLog.INSTANCE;
        AppLog.INSTANCE.log(4, message, null);
    }

    public void release() {
    }

    // encode, getEncodeStrategy, transcode, getFile, saveFile, clear: Glide GifDrawableEncoder, UnitTranscoder and DiskCacheAdapter (library).

    // getProfile, hasProfile: CameraX CamcorderProfileProvider (library).

    public AppDatabase getDatabase() {
        return AppDatabase.Companion.getInstance();
    }

    /**
     * The steps run in a fixed order: the app drops its session, the room is left and closed,
     * stored user data is cleared while holding the session lock so other holders of that lock
     * never see it half-cleared, and the coin balance is reset. Only then is the main activity
     * opened with a login routing target.
     */
    public void logout() {
        AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
        BaseApp.instance.onSessionCleared();
        RoomManager.INSTANCE.leaveRoomAndCloseRoom();
        synchronized (AuthSession.lock) {
            AuthSession.clearUserData();
        }
        Equality.getUserManager().clearUserCoin();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleApp/MainActivity").withString("router_target", "app://login").withFlags(268468224).navigation();
    }

    // loadBitmap: PictureSelector ImageEngine's bitmap load through Glide's RequestBuilder.submit (library).

    public void loadImage(Context context, String s, ImageView view) {
        if (!Equality.isAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(s).override(180, 180).into(view);
    }

}
