/*
 * Gathers unrelated library callbacks in one class without instance fields. They are an RxJava
 * error consumer, a Retrofit converter that passes a RequestBody through, an OSS progress callback
 * and locale listeners that do nothing with their values, an ExoPlayer metadata decoder factory
 * for five MIME types, and a lookup and dispatch for Facebook's on-device event service. Static
 * helpers build ByteStrings, a one-segment Path and a moved file's Uri. The six shared instances
 * differ only by identity, which findServiceIntent checks against CrashGuard.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.camera.core.ImageCaptureException;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.FacebookSignatureValidator;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.metadata.icy.IcyDecoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import com.luck.picture.lib.utils.DateUtils;
import com.hjq.language.OnLanguageListener;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import okio.ByteString;

import retrofit2.Converter;

public final class RemoteServiceHelper implements OnLanguageListener, Consumer, Converter, OSSProgressCallback, MetadataDecoderFactory {
    public static final RemoteServiceHelper defaultInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper clockInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper typeInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper serializerInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper ioInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper threadInstance = new RemoteServiceHelper();
    public static Boolean enabled;

    /**
     * Wall-clock milliseconds since the Unix epoch, so the value jumps if the device clock is
     * changed.
     */
    public long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Two hex characters make one byte, high nibble first. For example, "1f" gives (1 << 4) + 15 =
     * 31. An odd length is rejected.
     */
    public static ByteString hexToByteString(String str) {
        return ByteString.decodeHex(str);
    }

    public static ByteString stringToByteString(String str) {
        // Encodes the characters as UTF-8, so "é" becomes two bytes.
        return ByteString.encodeUtf8(str);
    }

    /**
     * The Path holds one straight segment from (f, f2) to (f3, f4); for example, (0, 0, 10, 5)
     * draws from the origin to (10, 5).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void onAppLocaleChange(Locale locale, Locale locale2) {
        // getClass() serves only as a null check: a null in either argument throws
        // NullPointerException, and otherwise the change is ignored.
        locale.getClass();
        locale2.getClass();
    }

    @Override
    public Object convert(Object obj) {
        // Any argument that is not a RequestBody fails here with ClassCastException.
        RequestBody value = (RequestBody) obj;
        return value;
    }

    @Override
    public void onProgress(Object obj, long j, long j2) {
        // Only the cast has an effect. The byte counts are ignored, and an argument that is not a
        // PutObjectRequest throws ClassCastException.
        PutObjectRequest putObjectRequest = (PutObjectRequest) obj;
    }

    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onSystemLocaleChange(Locale locale, Locale locale2) {
        locale.getClass();
        locale2.getClass();
    }

    public static ByteString bytesToByteString(byte[] bArr) {
        return ByteString.of(bArr);
    }

    // create: kotlin-reflect JavaTypeParameterResolver (library-internal)

    public String generateFileName(String str) {
        String extension;
        // lastIndexOf takes the final dot, so "photo.edit.png" keeps ".png", while "photo" has no
        // dot and falls back to ".jpg". The extension is appended to a "CMP_"-prefixed name from
        // DateUtils.getCreateFileName.
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf != -1) {
            extension = str.substring(lastIndexOf);
        } else {
            extension = ".jpg";
        }
        return DateUtils.getCreateFileName("CMP_").concat(extension);
    }

    /**
     * Handles the same five MIME types that supportsFormat accepts, so the two lists must
     * change together. A null or unknown type is logged and returns null.
     */
    @Override
    public MetadataDecoder createDecoder(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
            }
        }
        Logger3.f("Attempted to create decoder for unsupported MIME type: " + str);
        return null;
    }

    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    /**
     * Answers false for every class, null included.
     */
    public boolean b(Class type) {
        return false;
    }

    // a/getType: kotlin-reflect internals that must never be called (library-internal)

    @Override
    public void accept(Object obj) {
        // This is the consumer used where a subscription has no onError. The throwable is wrapped
        // in OnErrorNotImplementedException and sent to RxJavaPlugins.onError, RxJava's global
        // error hook. A null argument still produces a wrapper, with a new NullPointerException as
        // its cause and "null" in the message. A non-Throwable argument fails the cast.
        Throwable th = (Throwable)obj;
        RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    public static Uri moveFileToUri(File file, File file2) throws ImageCaptureException {
        // An existing target is deleted first so it does not block the rename, and the result of
        // that delete is ignored. If renameTo still fails, an ImageCaptureException with error
        // code 1 names the target path.
        if (file2.exists()) {
            file2.delete();
        }
        if (file.renameTo(file2)) {
            return Uri.fromFile(file2);
        }
        throw new ImageCaptureException(1, "Failed to overwrite the file: " + file2.getAbsolutePath(), (Throwable) null);
    }

    public Intent findServiceIntent(Context context) {
        // An instance already present in CrashGuard.a gets null at once. A missing PackageManager
        // or no matching candidate also gives null. Any Throwable is handed to CrashGuard.a
        // together with this instance before null is returned.
        if (CrashGuard.a.contains(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // The first package is preferred. Each candidate must both resolve the
                // "ReceiverService" action and pass FacebookSignatureValidator.validateSignature.
                Intent intent = new Intent("ReceiverService");
                intent.setPackage("com.facebook.katana");
                if (packageManager.resolveService(intent, 0) != null && FacebookSignatureValidator.validateSignature(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent intent2 = new Intent("ReceiverService");
                intent2.setPackage("com.facebook.wakizashi");
                if (packageManager.resolveService(intent2, 0) != null && FacebookSignatureValidator.validateSignature(context, "com.facebook.wakizashi")) {
                    return intent2;
                }
            }
        } catch (Throwable th) {
            CrashGuard.a(th, this);
            return null;
        }
        return null;
    }

    /**
     * Sends the events through Facebook's RemoteServiceWrapper: the install event for
     * MOBILE_APP_INSTALL, the custom events otherwise (str is the application id).
     */
    public RemoteServiceWrapper.ServiceResult callRemoteService(RemoteServiceWrapper.EventType eventType, String str, List list) {
        // The list is used only for custom events; an install event sends just str.
        return eventType == RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL
                ? RemoteServiceWrapper.sendInstallEvent(str)
                : RemoteServiceWrapper.sendCustomEvents(str, list);
    }

    @Override
    public boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        // A null MIME type gives false, because equals with null never matches. A true result
        // means createDecoder builds a decoder for the same format.
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }
}
