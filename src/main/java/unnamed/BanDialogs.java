package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocket;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

import live.vopa.core.ui.dialog.PromptDialogFragment;

import okhttp3.TlsVersion;

/**
 * One stateless class implements several unrelated interfaces. The INSTANCE fields are separate
 * objects of the same type.
 */
public final class BanDialogs implements SocketAdapterSource, CodecListSource, NeighborSource, ImageLoadingEngine, BytesConverter, CropStarter {
    public static final BanDialogs INSTANCE = new BanDialogs();
    public static final BanDialogs INSTANCE_TWO = new BanDialogs();
    public static final BanDialogs INSTANCE_THREE = new BanDialogs();
    public static final BanDialogs INSTANCE_FOUR = new BanDialogs();
    public static final BanDialogs INSTANCE_FIVE = new BanDialogs();
    public static final SharedHelper HELPER = new SharedHelper();
    public static boolean initialized;

    public BanDialogs(CacheSource source) {
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    public BanDialogs() {}

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int n) {
        return MediaCodecList.getCodecInfoAt(n);
    }

    @Override
    public boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    public boolean isFeatureUnsupported(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean isSecurePlaybackSupported(String s, String string, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Secure playback is reported only for the "secure-playback" feature with video/avc. Every
        // other pair returns false.
        if ("secure-playback".equals(s)) {
            if ("video/avc".equals(string)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket socket) {
        return RegexUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public TlsSocketAdapter findOpenSSLSocketImpl(SSLSocket socket) throws NoSuchMethodException {
        Class socketClass = socket.getClass();
        Class clz = socketClass;
        // The superclass chain is matched by simple name only, so an ancestor from any package
        // named OpenSSLSocketImpl qualifies.
        while (!clz.getSimpleName().equals("OpenSSLSocketImpl")) {
            clz = clz.getSuperclass();
            if (clz == null) {
                MultiCaseDispatcher.throwAssertionError(HashUtils.withPrefix(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new ReflectiveTlsSocketAdapter(clz);
    }

    @Override
    public Iterable asIterable(Object object) {
        OverridableMember member = (OverridableMember) object;
        // A null member or a null overridden collection both yield an empty list.
        Collection collection = member != null ? member.getOverridden() : null;
        if (collection == null) {
            return EmptyList.a;
        }
        return (Iterable) collection;
    }

    public static FunctionKindArity parseFunctionClass(String string, QualifiedName packageName) {
        FunctionClassKind kind = null;
        // The first kind, in declaration order, whose package matches and whose prefix starts the
        // name wins.
        for (FunctionClassKind functionClassKind : FunctionClassKind.values()) {
            if (Equality.areEqual(functionClassKind.a, packageName) && RegexUtils.startsWith(string, functionClassKind.b, false)) {
                kind = functionClassKind;
                break;
            }
        }
        if (kind == null) {
            return null;
        }
        // If the kind's prefix is "Function", then "Function12" leaves "12" and gives arity 12. A
        // bare "Function" or "Function1a" returns null.
        String suffix = string.substring(kind.b.length());
        if (suffix.length() == 0) {
            return null;
        }
        // The suffix must consist of decimal digits only
        int arity = 0;
        for (int i = 0; i < suffix.length(); i++) {
            int digit = suffix.charAt(i) - '0';
            if (digit < 0 || digit >= 10) {
                return null;
            }
            arity = arity * 10 + digit;
        }
        return new FunctionKindArity(kind, arity);
    }

    @Override
    public void loadImage(Context context, String string, ImageView imageView) {
        // Nothing is loaded for a dead context or a null view. The image is requested at 180x180.
        if (Equality.isAlive(context) && imageView != null) {
            ((ImageRequest) com.bumptech.glide.a.c(context).c(context).o(string).A(180, 180)).intoView(imageView);
        }
    }

    @Override
    public Object createInputStream(byte[] byArray) {
        return new ByteArrayInputStream(byArray);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadThumbnail(Context context, Uri uri, int n, int n2, ObjectHolder holder) {
        // For a dead context the holder still gets a call, with a null bitmap, so it is not left
        // waiting.
        if (!Equality.isAlive(context)) {
            holder.setBitmap(null);
            return;
        }
        ImageRequest request = (ImageRequest) com.bumptech.glide.a.c(context).c(context).b().e0(uri).A(n, n2);
        request.intoTarget(new BitmapTargetAdapter(holder), null, request, ImageExecutors.CALLBACK);
    }

    public static void showPromptDialog(androidx.fragment.app.z fragmentManager, String message, String subMessage, String confirmText, String tag, int defaults) {
        // Bit 4 of defaults drops subMessage and bit 8 drops confirmText, storing null instead.
        // For example, defaults 12 drops both.
        String resolvedSubMessage = (defaults & 4) != 0 ? null : subMessage;
        String resolvedConfirmText = (defaults & 8) != 0 ? null : confirmText;
        PromptDialogFragment dialog = new PromptDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CorePromptDialogFragment.ARG_MESSAGE", message);
        arguments.putString("CorePromptDialogFragment.ARG_SUB_MESSAGE", resolvedSubMessage);
        arguments.putString("CorePromptDialogFragment.ARG_CONFIRM_TEXT", resolvedConfirmText);
        // The dialog id is always empty and the dialog cannot be cancelled.
        arguments.putString("CorePromptDialogFragment.ARG_DIALOG_ID", "");
        arguments.putBoolean("CorePromptDialogFragment.ARG_CANCELABLE", false);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, tag);
    }

    public static TlsVersion parseTlsVersion(String string) {
        // The case labels are the String.hashCode values of each name. The equals check guards
        // against other strings that share a hash.
        switch (string.hashCode()) {
            default: {
                break;
            }
            case 79923350: {
                if (!string.equals("TLSv1")) break;
                return TlsVersion.TLS_1_0;
            }
            case 79201641: {
                if (!string.equals("SSLv3")) break;
                return TlsVersion.SSL_3_0;
            }
            case -503070501: {
                if (!string.equals("TLSv1.3")) break;
                return TlsVersion.TLS_1_3;
            }
            case -503070502: {
                if (!string.equals("TLSv1.2")) break;
                return TlsVersion.TLS_1_2;
            }
            case -503070503: {
                if (!string.equals("TLSv1.1")) break;
                return TlsVersion.TLS_1_1;
            }
        }
        // Unknown names are reported and return null rather than throwing.
        Logger3.reportError("Unexpected TLS version: ".concat(string));
        return null;
    }

    @Override
    public void onUrisResolved(HostFragment fragment, Uri uri, Uri uri2, ArrayList arrayList) {
        Bundle bundle = new Bundle();
        AspectRatio aspectRatio = new AspectRatio("1:2", 1.0f, 2.0f);
        AspectRatio aspectRatio2 = new AspectRatio("1:1", 1.0f, 1.0f);
        AspectRatio aspectRatio3 = new AspectRatio("3:4", 3.0f, 4.0f);
        AspectRatio aspectRatio4 = new AspectRatio("DEFAULT", 0.0f, 0.0f);
        AspectRatio aspectRatio5 = new AspectRatio("16:9", 16.0f, 9.0f);
        // Index 1 selects "1:1" in the options list built below (1:2, 1:1, 3:4, DEFAULT, 16:9).
        bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 1);
        bundle.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatio, aspectRatio2, aspectRatio3, aspectRatio4, aspectRatio5)));
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100.0f);
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", Color.parseColor("#393a3e"));
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", Color.parseColor("#393a3e"));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.parseColor("#ffffff"));
        CropRequest cropRequest = CropRequest.create(uri, uri2, arrayList);
        ((Bundle) cropRequest.options).putAll(bundle);
        cropRequest.attach(new ExposureEvent());
        // The crop result comes back through onActivityResult with request code 69.
        fragment.startActivityForResult(cropRequest.createIntent(fragment.requireActivity()), 69);
    }

    public static DrawableTintHelper loadSkuDetailsParams() {
        // Billing classes are resolved by name at runtime. Null is returned if either class or any
        // of the four methods is missing.
        Class clazz = AppUtils2.loadClassOrNull("com.android.billingclient.api.SkuDetailsParams");
        Class clazz2 = AppUtils2.loadClassOrNull("com.android.billingclient.api.SkuDetailsParams$Builder");
        DrawableTintHelper result = null;
        if (clazz != null && clazz2 != null) {
            Method newBuilderMethod = AppUtils2.findPublicMethod(clazz, "newBuilder");
            Method setTypeMethod = AppUtils2.findPublicMethod(clazz2, "setType", String.class);
            Method setSkusListMethod = AppUtils2.findPublicMethod(clazz2, "setSkusList", List.class);
            Method buildMethod = AppUtils2.findPublicMethod(clazz2, "build");
            if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                DrawableTintHelper billing13SkuDetailsParams = new DrawableTintHelper(clazz, clazz2, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod);
                // While DrawableTintHelper is in CrashGuard's disabled set, nothing is cached and
                // null is returned even when every method was found.
                if (!CrashGuard.disabledClasses.contains(DrawableTintHelper.class)) {
                    try {
                        DrawableTintHelper.instance = billing13SkuDetailsParams;
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, DrawableTintHelper.class);
                    }
                }
                if (!CrashGuard.disabledClasses.contains(DrawableTintHelper.class)) {
                    try {
                        result = DrawableTintHelper.instance;
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, DrawableTintHelper.class);
                    }
                }
            }
        }
        return result;
    }

}
