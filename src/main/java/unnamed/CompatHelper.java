/*
 * Static one-line wrappers that forward to framework methods on Notification.Builder, Icon,
 * ViewConfiguration, MenuItem, TextView and Context. Several pass fixed arguments such as zero or
 * null. The methods share no state and can be called in any order.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.TextView;

public abstract class CompatHelper {
  public CompatHelper() {
  }

  public static Notification.Builder createBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }

  public static Icon createAdaptiveIcon(Bitmap bitmap) {
    return Icon.createWithAdaptiveBitmap(bitmap);
  }

  public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
    return viewConfiguration.getScaledHorizontalScrollFactor();
  }

  public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
    return viewConfiguration.getScaledVerticalScrollFactor();
  }

  public static void setAlphabeticShortcutCompat(MenuItem menuItem, char alphaShortcut,
      int alphaModifiers) {
    menuItem.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
  }

  public static void setAutoSizeTextType(TextView textView, int autoSizeMaxTextSize) {
    // Sets uniform autosizing from a minimum of 8 up to autoSizeMaxTextSize, in steps of 1. Unit 2
    // is TypedValue.COMPLEX_UNIT_SP. The framework throws IllegalArgumentException unless the
    // maximum is above 8.
    textView.setAutoSizeTextTypeUniformWithConfiguration(8, autoSizeMaxTextSize, 1, 2);
  }

  public static void disableBadgeIcon(Notification.Builder builder) {
    // 0 is Notification.BADGE_ICON_NONE, so no badge icon is requested for this notification.
    builder.setBadgeIconType(0);
  }

  public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence contentDescription) {
    menuItem.setContentDescription(contentDescription);
  }

  public static void setGroupAlert(Notification.Builder builder) {
    // 0 is Notification.GROUP_ALERT_ALL, under which both the group summary and its children may
    // alert.
    builder.setGroupAlertBehavior(0);
  }

  public static void setIconTintList(MenuItem menuItem, ColorStateList iconTintList) {
    menuItem.setIconTintList(iconTintList);
  }

  public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
    menuItem.setIconTintMode(iconTintMode);
  }

  public static void setNumericShortcutCompat(MenuItem menuItem, char numericShortcut,
      int numericModifiers) {
    menuItem.setNumericShortcut(numericShortcut, numericModifiers);
  }

  public static void clearSettingsText(Notification.Builder builder) {
    // Passing null leaves the notification without settings text.
    builder.setSettingsText(null);
  }

  public static void clearShortcutId(Notification.Builder builder) {
    // Passing null leaves the notification tied to no shortcut.
    builder.setShortcutId(null);
  }

  public static void setTimeoutAfterZero(Notification.Builder builder) {
    builder.setTimeoutAfter(0L);
  }

  public static void setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
    menuItem.setTooltipText(tooltipText);
  }

  public static void startForegroundServiceCompat(Context context, Intent intent) {
    // The started service must call startForeground soon afterwards, or the system stops it with
    // an error.
    context.startForegroundService(intent);
  }
}
