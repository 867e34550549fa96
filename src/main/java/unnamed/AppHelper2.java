/*
 * Groups unrelated static helpers with a set of overridable view-drag callbacks. The static
 * helpers decode little-endian fixed-width integers from byte arrays, pack Kotlin pairs into a
 * Bundle by runtime type, pick media or storage permission names by device API level and target
 * SDK, and rebuild a context from the application context. Others test view gravity, compute a
 * padded length, raise ViewPager2's touch slop, and map a blacklist page response into
 * BlacklistPage items. The static methods read none of the class's static fields. Of the instance
 * methods, five are abstract and the rest are no-ops or return 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.auth.zzdh;
import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzfb;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import live.vopa.base.bean.RoomBlacklistPageVo;
import live.vopa.base.bean.RoomBlacklistUserVo;
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelper2 {
    /**
     * Starts null; being volatile, a value written on one thread is seen by reads on any other.
     */
    public static volatile zzdh instance = null;

    /**
     * Starts as an empty array rather than null, so it can be iterated before anything is stored.
     */
    public static String[] pendingPermissions = new String[0];

    public static final String[] cameraPermissions = {"android.permission.CAMERA"};

    // parseRepeatedField: protobuf-lite's ArrayDecoders.decodeMessageList (Play services auth internals, library)

    // parseUnknownField: protobuf-lite's ArrayDecoders.decodeUnknownField (library internals)

    // readVarint32: protobuf-lite's ArrayDecoders.decodeVarint32 (library internals)

    // readVarint32Slow: protobuf-lite's ArrayDecoders.decodeVarint32 slow path (library internals)

    // readVarint64: protobuf-lite's ArrayDecoders.decodeVarint64 (library internals)

    // parseNestedMessage: protobuf-lite's ArrayDecoders.decodeMessageField (library internals)

    /**
     * Reads four bytes starting at {@code i} as a little-endian int.
     */
    public static int readFixed32(int i, byte[] buffer) {
        // Each byte is masked with 0xff before shifting so a negative byte does not sign-extend
        // over the higher bytes; for bytes 01 02 00 00 the result is 0x0201 = 513. The caller must
        // leave at least four bytes from i, or the read throws ArrayIndexOutOfBoundsException.
        return (buffer[i] & 0xff)
                | ((buffer[i + 1] & 0xff) << 8)
                | ((buffer[i + 2] & 0xff) << 16)
                | ((buffer[i + 3] & 0xff) << 24);
    }

    /**
     * Reads eight bytes from i as a little-endian long; the caller must ensure i + 7 is inside the
     * buffer.
     */
    public static long readFixed64(int i, byte[] buffer) {
        // The masks are long (0xffL) so shifts of 32 and above act on 64 bits; with an int mask
        // Java would take the shift count modulo 32, and a shift of 32 would leave the byte where
        // it was.
        return (buffer[i] & 0xffL)
                | ((buffer[i + 1] & 0xffL) << 8)
                | ((buffer[i + 2] & 0xffL) << 16)
                | ((buffer[i + 3] & 0xffL) << 24)
                | ((buffer[i + 4] & 0xffL) << 32)
                | ((buffer[i + 5] & 0xffL) << 40)
                | ((buffer[i + 6] & 0xffL) << 48)
                | ((buffer[i + 7] & 0xffL) << 56);
    }

    /**
     * Hands the JSON straight to TaskHandler.Companion.build and returns its result unchanged; the
     * result has the type that cacheAssetFiles takes as its config.
     */
    public static com.facebook.appevents.ml.ModelManager.TaskHandler parseFromJson(JSONObject json) {
        // Facebook's on-device model task, parsed by the served SDK.
        return com.facebook.appevents.ml.ModelManager.TaskHandler.Companion.build(json);
    }

    /**
     * The first element of each pair must be a String, or the cast throws ClassCastException; the
     * value's runtime type picks the typed put method. The Bundle is sized to the pair count, and
     * a repeated key keeps the later value.
     */
    public static final Bundle toBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object obj = pair.getSecond();
            if (obj == null) {
                // A null value is stored as a null String so the key is still present in the
                // Bundle.
                bundle.putString(key, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Byte) {
                bundle.putByte(key, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(key, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(key, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(key, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(key, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(key, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(key, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                // Bundle is tested before Parcelable, which Bundle implements, so nested bundles
                // go through putBundle.
                bundle.putBundle(key, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                // Tested before Parcelable and Serializable, so a String value is stored through
                // putCharSequence.
                bundle.putCharSequence(key, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(key, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(key, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(key, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(key, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(key, (short[]) obj);
            } else if (obj instanceof Object[]) {
                // Reference arrays are routed by component type, not by their elements: String[]
                // is tested before CharSequence[] because String implements CharSequence, and any
                // other Serializable component type is stored whole with putSerializable. Example:
                // an Integer[] takes the Serializable branch.
                Class<?> cls = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(cls)) {
                    bundle.putParcelableArray(key, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(cls)) {
                    bundle.putStringArray(key, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(cls)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(cls)) {
                    bundle.putSerializable(key, (Serializable) obj);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + cls.getCanonicalName() + " for key \"" + key + '"');
                }
            } else if (obj instanceof Serializable) {
                // Boxed numbers, Boolean and Character are Serializable too, which is why their
                // own checks come first; only other Serializable types land here.
                bundle.putSerializable(key, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(key, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(key, (Size) obj);
            } else if (!(obj instanceof SizeF)) {
                // Any value that matches none of the listed types and is not a SizeF stops the
                // whole build with IllegalArgumentException naming the type and key.
                throw new IllegalArgumentException("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + key + '"');
            } else {
                bundle.putSizeF(key, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * The isAdded check keeps getChildFragmentManager from being called on a detached fragment,
     * which throws IllegalStateException; when detached, the callback is skipped and only a log
     * line records it.
     */
    public static final void withChildFragmentManager(CrystalGameMainPageDialogFragment fragment, final kotlin.jvm.functions.Function1 withFm) {
        if (fragment.isAdded()) {
            FragmentManager fm = fragment.getChildFragmentManager();
            withFm.invoke(fm);
        } else {
            AppLogger.log(3, "all_log", "Fragment " + fragment + " has not been attached yet.");
        }
    }

    /**
     * The no-op callbacks and zero-returning getters here may be left as they are by a subclass;
     * the abstract ones must be implemented.
     */
    public void onViewDragStateChanged(int state) {
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public int getDragRange(View child) {
        return 0;
    }

    public int getDragOffset(View child, int newPos) {
        return 0;
    }

    public abstract int clampViewPosition(int left, View child);

    public int getMaxDragOffset() {
        return 0;
    }

    public abstract Rect getBoundsRect();

    public void onEdgeStateChanged(int state) {
    }

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(int pointerId, View child);

    /**
     * Returns nothing itself; the config and list are passed unchanged to
     * TaskHandler.Companion.execute.
     */
    public static void cacheAssetFiles(com.facebook.appevents.ml.ModelManager.TaskHandler config, ArrayList onModelProgressChangedInfoList) {
        // Facebook's model file download and cache, run by the served SDK.
        com.facebook.appevents.ml.ModelManager.TaskHandler.Companion.execute(config, onModelProgressChangedInfoList);
    }

    /**
     * Starts from the application context and replaces it only where it differs from baseContext,
     * so the result carries the base's device id and attribution tag.
     */
    public static Context getLocalizedContext(Context baseContext) {
        Context applicationContext = baseContext.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 34) {
            final int baseContextDeviceId = baseContext.getDeviceId();
            final int applicationContextDeviceId = applicationContext.getDeviceId();
            if (baseContextDeviceId != applicationContextDeviceId) {
                // Device ids are compared only on API 34 and up, where Context.getDeviceId exists;
                // the new context is derived from the application context so the attribution step
                // below builds on it.
                applicationContext = PlatformCompat.createDeviceContext(baseContextDeviceId, applicationContext);
            }
        }
        // Runs after the device step, so on API 34 both the device id and the attribution tag of
        // baseContext carry over. Objects.equals lets a null tag on either side compare without a
        // NullPointerException.
        if (Build.VERSION.SDK_INT >= 30) {
            final String baseContextLocales = androidx.core.content.ContextCompat.getAttributionTag(baseContext);
            final String applicationContextLocales = androidx.core.content.ContextCompat.getAttributionTag(applicationContext);
            if (!Objects.equals(baseContextLocales, applicationContextLocales)) {
                applicationContext = androidx.core.content.ContextCompat.createAttributionContext(applicationContext, baseContextLocales);
            }
        }
        return applicationContext;
    }

    /**
     * n selects the media: 1 images, 2 video, 3 audio, any other value images plus video. The
     * device API level picks the branch and the app's targetSdkVersion picks the names. Example:
     * device on API 34, target 33, n = 2 gives {READ_MEDIA_VIDEO}.
     */
    public static String[] getMediaPermissions(final int n, final Context context) {
        if (Build.VERSION.SDK_INT >= 34) {
            final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (n == 1) {
                // Targeting 34 or higher adds READ_MEDIA_VISUAL_USER_SELECTED next to the media
                // permission; the audio branch never adds it.
                if (targetSdkVersion >= 34) {
                    return new String[] { "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES" };
                }
                if (targetSdkVersion == 33) {
                    return new String[] { "android.permission.READ_MEDIA_IMAGES" };
                }
                // Targets below 33 fall back to the legacy storage read permission even on a newer
                // device.
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            } else if (n == 2) {
                if (targetSdkVersion >= 34) {
                    return new String[] { "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO" };
                }
                if (targetSdkVersion == 33) {
                    return new String[] { "android.permission.READ_MEDIA_VIDEO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            } else if (n == 3) {
                if (targetSdkVersion >= 33) {
                    return new String[] { "android.permission.READ_MEDIA_AUDIO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            } else {
                if (targetSdkVersion >= 34) {
                    return new String[] { "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" };
                }
                if (targetSdkVersion == 33) {
                    return new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            }
        }
        else if (Build.VERSION.SDK_INT >= 33) {
            final int targetSdkVersion2 = context.getApplicationInfo().targetSdkVersion;
            if (n == 1) {
                if (targetSdkVersion2 >= 33) {
                    return new String[] { "android.permission.READ_MEDIA_IMAGES" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            }
            else if (n == 2) {
                if (targetSdkVersion2 >= 33) {
                    return new String[] { "android.permission.READ_MEDIA_VIDEO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            }
            else if (n == 3) {
                if (targetSdkVersion2 >= 33) {
                    return new String[] { "android.permission.READ_MEDIA_AUDIO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            }
            else {
                if (targetSdkVersion2 >= 33) {
                    return new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" };
                }
                return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
            }
        }
        else if (Equality.hasScopedStorage()) {
            // Below API 33, Equality.hasScopedStorage decides whether write is requested too: true
            // gives read only, false gives read and write.
            return new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
        }
        return new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
    }

    /**
     * Opens the system details screen for this app's own package, with n as the request code
     * returned to onActivityResult. Any failure, such as no activity handling the intent, is
     * printed and swallowed, so the caller is not told.
     */
    public static void openAppSettings(final Activity activity, final int n) {
        try {
            final Intent openAppSetting = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            openAppSetting.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(openAppSetting, n);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isGravityEnd(final View view) {
        int gravity;
        // Views without an explicit gravity are treated as END
        if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)
                || (gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity) == -1) {
            gravity = Gravity.END;
        }
        // Resolves START and END against the view's layout direction before testing the horizontal
        // bits. Example: END on a right-to-left view resolves to LEFT and returns false; on a
        // left-to-right view it resolves to RIGHT and returns true.
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    /**
     * Returns the length left after padding: n is the frame length, i the flags and j the pad
     * length. Example: n = 10 with flag bit 0x8 set and j = 4 gives 10 - 1 - 4 = 5; without the
     * flag it gives 6.
     */
    public static int computePaddingLength(final int n, final int i, final int j) throws java.io.IOException {
        int n2 = n;
        // The padded flag reserves one byte for the pad length
        if ((i & 0x8) != 0x0) {
            n2 = n - 1;
        }
        // j equal to the remaining length is allowed and yields 0.
        if (j <= n2) {
            return n2 - j;
        }
        // Padding larger than what remains is a protocol error.
        throw new java.io.IOException("PROTOCOL_ERROR padding " + j + " > remaining length " + n2);
    }

    /**
     * Reaches ViewPager2's private RecyclerView field and triples its private touch slop, so a
     * drag must travel three times as far before scrolling starts. Each call multiplies again, so
     * two calls give nine times the slop. A missing field, a type mismatch or an access failure
     * ends the method quietly with the slop unchanged.
     */
    public static final void increaseTouchSlop(final ViewPager2 viewPager2) {
        try {
            final Field declaredField = ViewPager2.class.getDeclaredField("mRecyclerView");
            declaredField.setAccessible(true);
            final Object value = declaredField.get(viewPager2);
            // A value of another type becomes null here instead of throwing ClassCastException,
            // and null ends the method.
            final RecyclerView recyclerView = (RecyclerView)((value instanceof RecyclerView) ? value : null);
            if (recyclerView == null) {
                return;
            }
            final Field declaredField2 = RecyclerView.class.getDeclaredField("mTouchSlop");
            declaredField2.setAccessible(true);
            final Object value2 = declaredField2.get(recyclerView);
            final Integer value3 = (Integer)((value2 instanceof Integer) ? value2 : null);
            if (value3 == null) {
                return;
            }
            final int intValue = value3;
            declaredField2.set(recyclerView, intValue * 3);
        }
        catch (Exception ex) {
        }
    }

    public static InputStream openUriStream(final Context context, final Uri uri) {
        try {
            // On any failure the stack trace is printed and null returned, so callers must check
            // for null; a non-null stream belongs to the caller, who must close it.
            return context.getContentResolver().openInputStream(uri);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // waitForAll: CameraX DeferrableSurfaces.surfaceListWithTimeout (library internals)

    public static final BlacklistPage getNextPageData(final RoomBlacklistPageVo roomBlacklistPageVo, final int n) {
        // Returns null instead of a partial page when the response is inconsistent: no data, no
        // last page, a current page other than n, a last page outside 0 to 2^31 - 1, or any user
        // without a positive id.
        final List<RoomBlacklistUserVo> data = roomBlacklistPageVo.getData();
        if (data == null) {
            return null;
        }
        final Long lastPage = roomBlacklistPageVo.getLastPage();
        if (lastPage == null) {
            return null;
        }
        final long longValue = lastPage;
        final Long currentPage = roomBlacklistPageVo.getCurrentPage();
        final long n2 = n;
        if (currentPage != null && currentPage == n2 && 0L <= longValue && longValue < 2147483648L) {
            final List<RoomBlacklistUserVo> list = data;
            final ArrayList list2 = new ArrayList<BlacklistItem>(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (final RoomBlacklistUserVo roomBlacklistUserVo : list) {
                final Long userId = roomBlacklistUserVo.getUserId();
                Long l;
                if (userId == null) {
                    l = null;
                }
                else if (userId <= 0L) {
                    l = null;
                }
                else {
                    l = userId;
                }
                // A single invalid user invalidates the whole page
                if (l == null) {
                    return null;
                }
                // The id becomes a decimal string, for example 1234L gives "1234".
                final String userId2 = String.valueOf(l);
                final String nickname = roomBlacklistUserVo.getNickname();
                String nickName;
                // A missing nickname becomes an empty string, while a missing picture stays null.
                if (nickname == null) {
                    nickName = "";
                }
                else {
                    nickName = nickname;
                }
                final String headPicture = roomBlacklistUserVo.getHeadPicture();
                String headPictureUrl;
                if (headPicture == null) {
                    headPictureUrl = null;
                }
                else {
                    // Surrounding whitespace is trimmed and an all-blank url becomes null, so each
                    // item holds either a non-empty url or null.
                    final String trimmed = StringUtils.trim(headPicture).toString();
                    headPictureUrl = null;
                    if (trimmed != null) {
                        if (trimmed.length() <= 0) {
                            headPictureUrl = null;
                        }
                        else {
                            headPictureUrl = trimmed;
                        }
                    }
                }
                final Long sex = roomBlacklistUserVo.getSex();
                RoomBlacklistGender unknown;
                if (sex != null && sex == 1L) {
                    unknown = RoomBlacklistGender.MALE;
                }
                else if (sex != null && sex == 2L) {
                    unknown = RoomBlacklistGender.FEMALE;
                }
                else {
                    unknown = RoomBlacklistGender.UNKNOWN;
                }
                list2.add(new BlacklistItem(userId2, nickName, headPictureUrl, unknown));
            }
            // A next page number is set only when this page has users and n is below lastPage.
            // Example: n = 2, lastPage = 5 with 20 users gives next page 3; n = 5, or an empty
            // list, gives null, which ends paging.
            return new BlacklistPage(list2, data.isEmpty() ^ true && n < longValue ? Integer.valueOf(n + 1) : null);
        }
        return null;
    }

    // readLengthDelimitedBytes: protobuf-lite's ArrayDecoders.decodeBytes (library internals)
}
