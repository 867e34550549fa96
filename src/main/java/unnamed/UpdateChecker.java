/*
 * Decides whether to offer an app update by comparing the installed version name with the version
 * in a VersionInfoBean, then shows one UpdateDialog over the top activity. Identical version
 * strings end the check. Otherwise both are stripped of square brackets, split on dots and
 * compared part by part as integers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.Collection;

import kotlin.text.Regex;

import live.vopa.base.bean.VersionInfoBean;

public abstract class UpdateChecker {
    // Shows the update dialog when the offered "x.y.z" version is newer than the installed one.
    public static void showUpdateDialogIfNeeded(Context context, VersionInfoBean versionInfoBean) {
        String appVersion = UiUtils.getAppVersionName(context);
        // A missing or empty installed version name means nothing is compared or shown.
        if (appVersion != null && appVersion.length() != 0) {
            String currentVersion = UiUtils.getAppVersionName(context);
            VersionInfoBean.Info info = versionInfoBean.getInfo();
            Boolean isNewer = null;
            if (!Equality.areEqual(currentVersion, info != null ? info.getVersion() : null)) {
                String versionName = UiUtils.getAppVersionName(context);
                if (versionName != null) {
                    boolean z = false;
                    // For example "[1.2.9]" becomes "1.2.9" and splits into 1, 2 and 9.
                    String cleaned = RegexUtils.replace(RegexUtils.replace(versionName, "\\[", "", false), "\\]", "", false);
                    String[] strArr = (String[]) ((Collection) new Regex("\\.").split(cleaned, 0)).toArray(new String[0]);
                    if (strArr != null) {
                        VersionInfoBean.Info info2 = versionInfoBean.getInfo();
                        if (info2 != null) {
                            String version = info2.getVersion();
                            if (version != null) {
                                String cleaned2 = RegexUtils.replace(RegexUtils.replace(version, "\\[", "", false), "\\]", "", false);
                                String[] strArr2 = (String[]) ((Collection) new Regex("\\.").split(cleaned2, 0)).toArray(new String[0]);
                                if (strArr2 != null) {
                                    // Both versions need exactly three parts, or the result is
                                    // false. Major, then minor, then patch decide: offered 1.3.0
                                    // is newer than installed 1.2.9 because 3 > 2 with equal
                                    // majors. A non-numeric part makes Integer.parseInt throw
                                    // NumberFormatException, which this method does not catch.
                                    isNewer = strArr2.length == 3 && strArr.length == 3 && (Integer.parseInt(strArr2[0])
                                            > Integer.parseInt(strArr[0]) || Integer.parseInt(strArr2[0])
                                            == Integer.parseInt(strArr[0])
                                            && Integer.parseInt(strArr2[1]) > Integer.parseInt(strArr[1])
                                            || Integer.parseInt(strArr2[0]) == Integer.parseInt(strArr[0])
                                            && Integer.parseInt(strArr2[1]) == Integer.parseInt(strArr[1])
                                            && Integer.parseInt(strArr2[2]) > Integer.parseInt(strArr[2])) ? true : z;
                                }
                            }
                        }
                    }
                }
                if (Boolean.TRUE.equals(isNewer)) {
                    Dialog dialog = UpdateDialog.current;
                    // UpdateDialog.current is static, so a dialog that is already showing blocks a
                    // second one; the new dialog is stored there before it is shown.
                    if (dialog == null || !dialog.isShowing()) {
                        Activity activity = ActivityStack.getTopActivity();
                        if (!(UpdateDialog.current = new UpdateDialog(activity, versionInfoBean)).isShowing()) {
                            Dialog dialog2 = UpdateDialog.current;
                            dialog2.show();
                        }
                    }
                }
            }
        }
    }
}
