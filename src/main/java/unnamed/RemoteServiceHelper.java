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
import com.hjq.language.OnLanguageListener;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * Each static instance is a separate object of this class; apart from the static enabled field, no
 * state is shared between them.
 */
public final class RemoteServiceHelper implements ym0, PresenterFactory, OnLanguageListener, rt4, mk0, RenameStrategy, OSSProgressCallback, ao5, ad0, ab7 {
    public static final RemoteServiceHelper defaultInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper clockInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper typeInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper serializerInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper ioInstance = new RemoteServiceHelper();
    public static final RemoteServiceHelper threadInstance = new RemoteServiceHelper();
    public static Boolean enabled;

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Two hex characters make one byte, high nibble first. For example, "1f" gives (1 << 4) + 15 =
     * 31 if hexDigitValue maps '1' to 1 and 'f' to 15. An odd length is rejected.
     */
    public static ByteString hexToByteString(String str) {
        if (str.length() % 2 == 0) {
            byte[] bArr = new byte[str.length() / 2];
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) ((MediaUtils.hexDigitValue(str.charAt(i * 2)) << 4) + MediaUtils.hexDigitValue(str.charAt((i * 2) + 1)));
            }
            return new ByteString(bArr);
        }
        Errors.throwIllegalArgumentOf("Unexpected hex string: ".concat(str));
        // This is reached only if the call above returns instead of throwing.
        return null;
    }

    public static ByteString stringToByteString(String str) {
        // Throws NullPointerException on a null string before any encoding happens.
        str.getClass();
        ByteString byteString = new ByteString(str.getBytes(t70.a));
        byteString.c = str;
        return byteString;
    }

    /**
     * Builds a single straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void onAppLocaleChange(Locale locale, Locale locale2) {
        // Both locales must be non-null; apart from that check, the change is ignored.
        locale.getClass();
        locale2.getClass();
    }

    @Override
    public Object convert(Object obj) {
        // Any argument that is not an ez4 fails here with ClassCastException.
        ez4 value = (ez4) obj;
        return value;
    }

    @Override
    public void onProgress(Object obj, long j, long j2) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) obj;
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onSystemLocaleChange(Locale locale, Locale locale2) {
        locale.getClass();
        locale2.getClass();
    }

    /**
     * Wraps the whole array, from offset 0 to its full length.
     */
    public static ByteString bytesToByteString(byte[] bArr) {
        ByteString empty = ByteString.d;
        int length = bArr.length;
        UrlChecksKt.b(bArr.length, 0L, length);
        return new ByteString(ArrayCopier.N(0, length, bArr));
    }

    @Override
    public TypeParameter create(ModelRequest modelRequest) {
        modelRequest.getClass();
        return null;
    }

    @Override
    public String generateFileName(String str) {
        String extension;
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf != -1) {
            extension = str.substring(lastIndexOf);
        } else {
            extension = ".jpg";
        }
        return w41.c("CMP_").concat(extension);
    }

    /**
     * Handles the same five MIME types that isMetadataMimeType accepts, so the two lists must
     * change together. A null or unknown type is logged and returns null.
     */
    public p77 createDecoder(e42 format) {
        String str = format.l;
        // A switch on a null String throws, so null is screened out first.
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new we();
                case "application/x-icy":
                    return new br2();
                case "application/id3":
                    return new fr2(null);
                case "application/x-emsg":
                    return new nt1();
                case "application/x-scte35":
                    return new b06();
            }
        }
        Logger3.f(FragmentTransactions.h("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public boolean b(Class type) {
        return false;
    }

    @Override
    public eb7 a(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public p43 getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable)obj;
        CommonUtils2.x(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    /**
     * Any existing target is deleted first so that renameTo can replace it. If that delete fails,
     * the rename fails and the exception with code 1 is thrown.
     */
    public static Uri moveFileToUri(File file, File file2) throws ImageCaptureException {
        if (file2.exists()) {
            file2.delete();
        }
        if (file.renameTo(file2)) {
            return Uri.fromFile(file2);
        }
        throw new ImageCaptureException(1, "Failed to overwrite the file: " + file2.getAbsolutePath(), (Throwable) null);
    }

    /**
     * Returns null without doing any work while this instance is in CrashGuard.a. Any throwable is
     * passed to CrashGuard.a(th, this) and also yields null.
     */
    public Intent findServiceIntent(Context context) {
        if (CrashGuard.a.contains(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // The first package is preferred. Each candidate must both resolve the
                // "ReceiverService" action and pass PackageUtils.a.
                Intent intent = new Intent("ReceiverService");
                intent.setPackage("com.facebook.katana");
                if (packageManager.resolveService(intent, 0) != null && PackageUtils.a(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent intent2 = new Intent("ReceiverService");
                intent2.setPackage("com.facebook.wakizashi");
                if (packageManager.resolveService(intent2, 0) != null && PackageUtils.a(context, "com.facebook.wakizashi")) {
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
     * Returns SERVICE_NOT_AVAILABLE when no service intent is found, SERVICE_ERROR when binding is
     * refused, and null when this instance is in CrashGuard.a or something throws outside the
     * binding block.
     */
    public RemoteServiceWrapper.ServiceResult callRemoteService(RemoteServiceWrapper.EventType eventType, String str, List list) {
        if (CrashGuard.a.contains(this)) {
            return null;
        }
        try {
            RemoteServiceWrapper.ServiceResult result = RemoteServiceWrapper.ServiceResult.SERVICE_NOT_AVAILABLE;
            Context context = Logger4.a();
            Intent serviceIntent = findServiceIntent(context);
            if (serviceIntent == null) {
                return result;
            }
            jy4 connection = new jy4();
            // Flag 1 is Context.BIND_AUTO_CREATE. Once binding succeeds, every path below unbinds
            // exactly once.
            if (context.bindService(serviceIntent, connection, 1)) {
                try {
                    // Waits at most 5 seconds. If no binder arrived by then, the result stays
                    // SERVICE_NOT_AVAILABLE.
                    connection.a.await(5L, TimeUnit.SECONDS);
                    IBinder iBinder = connection.b;
                    if (iBinder != null) {
                        qq2 service = ReceiverServiceStub.asInterface(iBinder);
                        Bundle bundle = ObjectPool.c(eventType, str, list);
                        // A null bundle sends nothing, yet still reports OPERATION_SUCCESS.
                        if (bundle != null) {
                            ((oq2) service).d(bundle);
                            bundle.toString();
                        }
                        result = RemoteServiceWrapper.ServiceResult.OPERATION_SUCCESS;
                    }
                } catch (InterruptedException unused) {
                    Logger4 sdk = Logger4.INSTANCE;
                    result = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR;
                } catch (RemoteException unused2) {
                    Logger4 sdk = Logger4.INSTANCE;
                    result = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR;
                } catch (Throwable th) {
                    context.unbindService(connection);
                    Logger4 sdk = Logger4.INSTANCE;
                    throw th;
                }
                context.unbindService(connection);
                return result;
            }
        } catch (Throwable th) {
            CrashGuard.a(th, this);
            return null;
        }
        return RemoteServiceWrapper.ServiceResult.SERVICE_ERROR;
    }

    /**
     * Must stay in step with the cases in createDecoder.
     */
    public boolean isMetadataMimeType(e42 format) {
        String str = format.l;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }
}
