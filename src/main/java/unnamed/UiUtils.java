/*
 * Static helpers for window insets and edge-to-edge navigation bars, NaN-guarded rounding,
 * ASCII-only case mapping and comparison, sentinel-aware dimension scaling, certificate pin
 * strings, and lookups of fragments and toolbar children. The methods are independent and share no
 * state; each works only on its arguments. The rounding helpers log a warning and return zero on
 * NaN rather than throw, and the toolbar lookups search only direct children.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.Pair;
import kotlin.collections.EmptyList;


public abstract class UiUtils {

    public static void applyWindowInsets(ViewGroup group, int edge) {
        // Bit 2 of edge selects bottom handling: edge 3 gives 3 & 2 = 2, so true; edge 1 gives 0,
        // so false.
        boolean applyBottom = (edge & 2) != 0;
        // The padding is captured once, at call time, and handed to the listener together with the
        // bottom flag.
        int originalPaddingTop = group.getPaddingTop();
        int originalPaddingBottom = group.getPaddingBottom();
        WindowInsetsListener listener = new WindowInsetsListener(originalPaddingTop, originalPaddingBottom, applyBottom);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(group, listener);
        // A detached view cannot have insets dispatched yet, so the request is only made now if
        // attached; otherwise an attach-state listener is registered instead.
        if (group.isAttachedToWindow()) {
            group.requestApplyInsets();
        } else {
            group.addOnAttachStateChangeListener(new AttachListener(2));
        }
    }

    public static void setupEdgeToEdge(Window window, Window fromWindow) {
        int TRANSPARENT = Color.TRANSPARENT;
        // The translucent flag is cleared and system-bar background drawing enabled so that the
        // transparent navigation bar color set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowContrastUtils.disableNavigationBarContrast(window);
        }
        // When fromWindow is null the navigation bar appearance falls back to not light.
        boolean isLightNavigationBar = false;
        // Copies the light-navigation-bar appearance from fromWindow onto window, so icons keep
        // the same contrast choice across both windows.
        if (fromWindow != null) {
            View view = fromWindow.getDecorView();
            androidx.core.view.WindowInsetsControllerCompat insets = new androidx.core.view.WindowInsetsControllerCompat(fromWindow, view);
            isLightNavigationBar = insets.isAppearanceLightNavigationBars();
        }
        {
            View view = window.getDecorView();
            androidx.core.view.WindowInsetsControllerCompat insets = new androidx.core.view.WindowInsetsControllerCompat(window, view);
            insets.setAppearanceLightNavigationBars(isLightNavigationBar);
        }
    }

    public static void requireNoNulls(Object... objectArr) {
        // Only the first null is reported, because the loop breaks after reporting it; nothing is
        // thrown, so the caller continues either way.
        for (int i = 0, length = objectArr.length; i < length; i++) {
            if (objectArr[i] == null){
                String message = ListHashUtils.formatIndex(20, i, "at index ");
                ErrorLogger.report(message);
                break;
            }
        }
    }

    public static long roundToLong(double v) {
        if (Double.isNaN(v)) {
            Logger3.warn("Cannot round NaN value.");
            return 0l;
        }
        // Math.round rounds half up toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(v);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            Logger3.warn("Cannot round NaN value.");
            return 0;
        }
        // Values are clamped before the cast, because a long outside int range would otherwise
        // wrap: 3.0E9 returns Integer.MAX_VALUE instead of a negative number.
        if (value > 2.147483647E9) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9) {
            return Integer.MIN_VALUE;
        }
        return (int)Math.round(value);
    }

    public static String toLowerAscii(String str) {
        // The scan returns the same instance untouched when no ASCII capital is present; a copy is
        // made only from the first capital onward.
        for (int i = 0, length = str.length(); i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z'){
                char[] arr = str.toCharArray();
                for (; i < length; i++) {
                    char c2 = arr[i];
                    if (c2 >= 'A' && c2 <= 'Z'){
                        // XOR with 32 flips bit 5, which maps 'A' (65) to 'a' (97); only A to Z
                        // are touched, so non-ASCII letters stay as they are.
                        arr[i] = (char) (c2 ^ 32);
                    }
                }
                return String.valueOf(arr);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        for (int i = 0, length = str.length(); i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'a' && c <= 'z'){
                char[] arr = str.toCharArray();
                for (; i < length; i++) {
                    char c2 = arr[i];
                    if (c2 >= 'a' && c2 <= 'z'){
                        // Same bit-5 flip in the other direction: 'a' (97) becomes 'A' (65), and
                        // only a to z change.
                        arr[i] = (char) (c2 ^ 32);
                    }
                }
                return String.valueOf(arr);
            }
        }
        return str;
    }

    public static long lastTimestamp;
    // defaultFactory: kotlin-reflect's; noPool, lruCache, drawableToBitmap: Glide's DrawableToBitmapConverter (library internals, merged in by R8)

    // createFunctionType, getFirstParameters, getFunctionClassKind, getExtensionReceiverParameter, getArity, mapVisibility: kotlin-reflect's functionTypes and ProtoEnumFlags (library internals, merged in by R8)

    public static final void throwMissingSavedState(String key) {
        // Always throws: a null key fails here with NullPointerException, and any other key gets
        // IllegalArgumentException with the key in the message.
        Objects.requireNonNull(key);
        throw new IllegalArgumentException(HashUtils.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // getJvmName, getValueParametersWithoutReceiver, isSuspendFunction, isFunctionOrSuspendFunction: kotlin-reflect's functionTypes (library internals, merged in by R8)

    public static boolean equalsIgnoreCaseAscii(String string1, String string2) {
        int i = string1.length();
        // Same reference returns true at once, and different lengths return false before any
        // character is compared.
        if (string1 != string2) {
            if (i == string2.length()) {
                int i2 = 0;
                while (i2 < i) {
                    char c = string1.charAt(i2);
                    char c2 = string2.charAt(i2);
                    if (c != c2) {
                        // OR with a space (32) folds case, and subtracting 'a' then casting to
                        // char wraps negatives to large values, so the result is below 26 only for
                        // letters: 'A' gives 97 - 97 = 0, while '@' (64) gives 96 - 97, which
                        // wraps to 65535.
                        char lowerCase = (char) ((c | ' ') - 'a');
                        if (lowerCase < 26) {
                            // If c is a letter, c2 must fold to the same index; a non-letter c2
                            // folds to 26 or more and fails.
                            if (lowerCase != (char) ((c2 | ' ') - 'a')){
                                return false;
                            }
                        } else {
                            // Two different characters that are not both letters never match.
                            return false;
                        }
                    }
                    i2++;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static String sha256Pin(X509Certificate certificate) throws NoSuchAlgorithmException {
        // Returns OkHttp's pin string for the certificate's public key, in the form that
        // CertificatePinner accepts.
        return okhttp3.CertificatePinner.pin(certificate);
    }

    public static float scaleDimension(float currentDim, int unit, int v1, int v2) {
        // The negative float maximum is a sentinel for an unset dimension; it passes straight
        // through and is also what an unknown unit returns.
        float NO_VALUE = -3.4028235E38F;
        if (currentDim == NO_VALUE) {
            return NO_VALUE;
        }
        switch (unit) {
            // Example: currentDim 0.5 with unit 1 and v1 = 40 gives 20; unit 0 scales by v2
            // instead, and unit 2 returns the value unscaled.
            case 0:
                return currentDim * v2;
            case 1:
                return currentDim * v1;
            case 2:
                return currentDim;
            default:
                return NO_VALUE;
        }
    }
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            Logger3.warn("Cannot round NaN value.");
            return 0;
        }
        // Math.round on a float returns an int directly, so unlike roundToInt no range clamping is
        // needed.
        return Math.round(value);
    }
    // clearSizeSpans: ExoPlayer's SubtitleViewUtils.removeEmbeddedFontSizes (library internals, merged in by R8)

    public static boolean hasVisibleFragment(FragmentManager fragmentManager) {
        FragmentManager childFragmentManager;
        List fragments = fragmentManager.getFragments();
        Objects.requireNonNull(fragments);
        // Returns true as soon as a DialogFragment is found, whether or not it is added. Other
        // fragments only count through their children: an added fragment is searched recursively,
        // and a fragment without a DialogFragment below it does not count.
        for (Object next : (List) fragments) {
            Fragment fragment = (Fragment) next;
            if (!(fragment instanceof androidx.fragment.app.DialogFragment)) {
                if (!fragment.isAdded()) {
                    continue;
                }
                childFragmentManager = fragment.getChildFragmentManager();
                Objects.requireNonNull(childFragmentManager);
                if (!hasVisibleFragment(childFragmentManager)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    public static ArrayList findTextViewsByText(MaterialToolbar materialToolbar, CharSequence text) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View child = materialToolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                // TextUtils.equals compares content, so a different CharSequence type with the
                // same characters still matches; the returned list may be empty.
                if (TextUtils.equals(textView.getText(), text)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found, the trace is printed and requireNonNull then
            // throws NullPointerException, so callers never receive null from this path.
            e.printStackTrace();
            packageInfo = null;
        }
        Objects.requireNonNull(packageInfo);
        return packageInfo.versionName;
    }

    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        // Only direct children are searched, and the first ActionMenuView wins; null means the
        // toolbar has none yet.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) child;
                return actionMenuView;
            }
        }
        return null;
    }

    public static ImageButton findNavigationButton(Toolbar toolbar) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) child;
                // The match is by drawable identity, so the button is found only while it still
                // holds the exact instance returned by getNavigationIcon.
                if (imageButton.getDrawable() == navigationIcon) {
                    return imageButton;
                }
            }
        }
        return null;
    }

}
