/*
 * Reports Android platform version facts from Build.VERSION. The static block runs once when the
 * class loads. It sets BASE_VERSION to 0 and, only on API 30 or later, calls
 * LocaleHelper.enableForSdk with 30, 31, 33 and 1000000 in that order. Below API 30 it makes no
 * calls. isAtLeastS does not depend on that block and reads the version fresh on each call.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class BuildVersion {
    public static final int BASE_VERSION;

    static {
        BASE_VERSION = 0;
        // All four checks test this same value against 30, so the four calls happen together or
        // not at all.
        int sdkOffset2 = Build.VERSION.SDK_INT;
        if (sdkOffset2 >= 30) {
            LocaleHelper.enableForSdk(30);
        }
        if (sdkOffset2 >= 30) {
            LocaleHelper.enableForSdk(31);
        }
        if (sdkOffset2 >= 30) {
            LocaleHelper.enableForSdk(33);
        }
        if (sdkOffset2 >= 30) {
            LocaleHelper.enableForSdk(1000000);
        }
    }

    // On API 30 preview builds, a codename that sorts at or after "S" also counts as S.
    public static final boolean isAtLeastS() {
        Integer sOrder = 0;
        int SDK_INT = Build.VERSION.SDK_INT;
        // API 31 and above returns true at once, and below 30 falls through to false. Only API 30
        // looks at the codename.
        if (SDK_INT < 31) {
            if (SDK_INT >= 30) {
                String codename = Build.VERSION.CODENAME;
                // The getClass calls throw NullPointerException on a null string before it is
                // used.
                codename.getClass();
                // The "REL" codename marks a release build, so API 30 release returns false.
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String upperCase = codename.toUpperCase(locale);
                    upperCase.getClass();
                    Integer codenameOrder;
                    if (upperCase.equals("BAKLAVA")) {
                        codenameOrder = sOrder;
                    } else {
                        codenameOrder = null;
                    }
                    String upperCase2 = "S".toUpperCase(locale);
                    upperCase2.getClass();
                    // "S" never equals "BAKLAVA", so sOrder is always null here and only the last
                    // two branches can be taken. BAKLAVA returns true, and any other codename is
                    // compared as a string.
                    if (!upperCase2.equals("BAKLAVA")) {
                        sOrder = null;
                    }
                    if (codenameOrder != null && sOrder != null) {
                        if (codenameOrder.intValue() >= sOrder.intValue()) {
                            return true;
                        }
                    } else if (codenameOrder == null && sOrder == null) {
                        String upperCase3 = codename.toUpperCase(locale);
                        upperCase3.getClass();
                        String upperCase4 = "S".toUpperCase(locale);
                        upperCase4.getClass();
                        // Plain string order: "T" against "S" gives a positive result and returns
                        // true, while "R" gives a negative one and returns false.
                        if (upperCase3.compareTo(upperCase4) >= 0) {
                            return true;
                        }
                    } else if (codenameOrder != null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
