package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;

import com.facebook.FacebookException;
import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import live.vopa.base.bean.UserHomeResp;

public abstract class AndroidUtils {
   public static final String[] EMPTY_STRING_ARRAY = new String[0];
   public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};
   public static volatile boolean themedLoadingAvailable = true;

   /**
    * Returns null for a null input and for one that is empty after trimming, so callers need only
    * one check.
    */
   public static final String trimToNull(String value) {
      if (value != null) {
         String trimmed = StringUtils.trim(value).toString();
         if (trimmed.length() > 0) {
            return trimmed;
         }
      }

      return null;
   }

   /**
    * Blurs the bitmap in place: the blurred result is copied back into the same bitmap.
    * Element.U8_4 expects 8 bits per channel with four channels (ARGB_8888), and
    * ScriptIntrinsicBlur accepts radii only in (0, 25].
    */
   public static void blurBitmap(Context context, Bitmap bitmap, int radius) {
      RenderScript script = null;
      Allocation input = null;
      Allocation output = null;
      ScriptIntrinsicBlur blur = null;
      try {
         script = RenderScript.create(context);
         script.setMessageHandler(new RenderScript.RSMessageHandler());
         // Usage 1 is Allocation.USAGE_SCRIPT; no mipmaps are needed for a single blur pass.
         input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
         output = Allocation.createTyped(script, input.getType());
         blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
         blur.setInput(input);
         blur.setRadius(radius);
         blur.forEach(output);
         output.copyTo(bitmap);
      }
      catch (Throwable e) {
         // Frees only what was created before the failure, then rethrows the same throwable.
         if (script != null) {
            RenderScript.releaseAllContexts();
         }

         if (input != null) {
            input.destroy();
         }

         if (output != null) {
            output.destroy();
         }

         if (blur != null) {
            blur.destroy();
         }

         throw e;
      }

      RenderScript.releaseAllContexts();
      input.destroy();
      output.destroy();
      blur.destroy();
   }

   /**
    * If min is greater than max, values below min return min and all others return max.
    */
   public static float clampFloat(float value, float min, float max) {
      if (value < min) {
         return min;
      }

      if (value > max) {
         return max;
      }

      return value;
   }

   public static int clampInt(int value, int min, int max) {
      if (value < min) {
         return min;
      }

      if (value > max) {
         return max;
      }

      return value;
   }

   /**
    * Drops empty scopes and flattens composites by one level. No scopes gives the empty instance,
    * one scope is returned as is, and two or more are wrapped in a new composite.
    */
   // combine: kotlin-reflect internals (ChainedMemberScope.create, library)

   public static int dpToPx(Context context, float dp) {
      // Unit 1 is COMPLEX_UNIT_DIP. The cast truncates: 10.3dp at density 1.5 is 15.45, which
      // becomes 15px.
      return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * True when both are null or the same object, false when only one is null.
    */
   public static boolean equalsNullSafe(Object first, Object second) {
      if (first != second) {
         return first != null && first.equals(second);
      }

      return true;
   }

   public static AttributionInfo getAttributionIdentifiers(Context context) {
      AttributionInfo info = null;
      try {
         // Play Services is reached through reflection, so it is not a compile-time dependency.
         // Any failure here falls through to the service binding below.
         if (AndroidUtils.hasPlayServices(context)) {
            Method method = DebugUtils.findMethod("com.google.android.gms.ads.identifier.AdvertisingIdClient", "getAdvertisingIdInfo", Context.class);
            if (method != null) {
               Object advertisingInfo = DebugUtils.invokeMethod(null, method, context);
               if (advertisingInfo != null) {
                  Method getId = DebugUtils.findNoArgMethod(advertisingInfo.getClass(), "getId");
                  Method isLimitAdTrackingEnabled = DebugUtils.findNoArgMethod(advertisingInfo.getClass(), "isLimitAdTrackingEnabled");
                  if (getId != null && isLimitAdTrackingEnabled != null) {
                     info = new AttributionInfo();
                     info.advertisingId = (String) DebugUtils.invokeMethod(advertisingInfo, getId);
                     Boolean limited = (Boolean) DebugUtils.invokeMethod(advertisingInfo, isLimitAdTrackingEnabled);
                     info.limitTracking = limited != null ? limited.booleanValue() : false;
                  }
               }
            }
         }
      }
      catch (Exception e) {
         Logger4 logger = Logger4.INSTANCE;
         info = null;
      }

      if (info == null) {
         if (AndroidUtils.hasPlayServices(context)) {
            BinderConnection connection = new BinderConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            boolean bound;
            try {
               // Flag 1 is BIND_AUTO_CREATE. A SecurityException is treated the same as a failed
               // bind.
               bound = context.bindService(intent, connection, 1);
            }
            catch (SecurityException e) {
               bound = false;
            }

            if (bound) {
               try {
                  AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(connection.takeBinder());
                  info = new AttributionInfo();
                  info.advertisingId = proxy.getAdvertisingId();
                  info.limitTracking = proxy.isLimitAdTrackingEnabled();
               }
               catch (Exception e) {
                  Logger4 logger = Logger4.INSTANCE;
                  info = null;
               }
               finally {
                  // Unbinds on every path once binding succeeded, including when the proxy call
                  // throws.
                  context.unbindService(connection);
               }
            }
         }

         // Both lookups failed, so continue with an empty record that the provider query can still
         // fill.
         if (info == null) {
            info = new AttributionInfo();
         }
      }

      Cursor cursor = null;
      try {
         // Any exception raised in this try, including this one, is caught below, so the method
         // returns null instead of throwing.
         if (HashUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new FacebookException("getAttributionIdentifiers cannot be called on the main thread.");
         }

         // Identifiers fetched within the last hour are reused.
         AttributionInfo cached = AttributionInfo.cached;
         if (cached != null && System.currentTimeMillis() - cached.fetchTime < 3600000L) {
            return cached;
         }

         String[] projection = new String[]{"aid", "androidid", "limit_tracking"};
         ProviderInfo katanaProvider = context.getPackageManager().resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0);
         ProviderInfo wakizashiProvider = context.getPackageManager().resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0);
         Uri uri = null;
         // The katana provider takes precedence, and the package owning the provider must actually
         // be installed.
         if (katanaProvider != null && PackageUtils.isPackageInstalled(context, katanaProvider.packageName)) {
            uri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
         }
         else if (wakizashiProvider != null && PackageUtils.isPackageInstalled(context, wakizashiProvider.packageName)) {
            uri = Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider");
         }

         PackageManager packageManager = context.getPackageManager();
         String installerPackageName = packageManager != null ? packageManager.getInstallerPackageName(context.getPackageName()) : null;
         if (installerPackageName != null) {
            info.androidInstallerPackage = installerPackageName;
         }

         // With no provider, the record is still timestamped and cached, so later calls within the
         // hour skip the lookups.
         if (uri == null) {
            info.fetchTime = System.currentTimeMillis();
            AttributionInfo.cached = info;
            return info;
         }

         cursor = context.getContentResolver().query(uri, projection, null, null, null);
         if (cursor == null || !cursor.moveToFirst()) {
            info.fetchTime = System.currentTimeMillis();
            AttributionInfo.cached = info;
            return info;
         }

         int attributionIndex = cursor.getColumnIndex("aid");
         int androidIdIndex = cursor.getColumnIndex("androidid");
         int limitTrackingIndex = cursor.getColumnIndex("limit_tracking");
         info.attributionId = cursor.getString(attributionIndex);
         // The provider's id is used only when the earlier lookups left the advertising id unset.
         if (androidIdIndex > 0 && limitTrackingIndex > 0 && info.getAdvertisingId() == null) {
            info.advertisingId = cursor.getString(androidIdIndex);
            info.limitTracking = Boolean.parseBoolean(cursor.getString(limitTrackingIndex));
         }
      }
      catch (Exception e) {
         e.toString();
         Logger4 logger = Logger4.INSTANCE;
         return null;
      }
      finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      info.fetchTime = System.currentTimeMillis();
      AttributionInfo.cached = info;
      return info;
   }

   public static Drawable getDrawableWithTheme(Context context, Context resourceContext, int id, Resources.Theme theme) {
      try {
         // After a NoClassDefFoundError, the volatile flag switches off the themed path for every
         // later call.
         if (AndroidUtils.themedLoadingAvailable) {
            return AndroidUtils.loadThemedDrawable(resourceContext, id, theme);
         }
      }
      catch (NoClassDefFoundError e) {
         AndroidUtils.themedLoadingAvailable = false;
      }
      catch (IllegalStateException e) {
         // The error is rethrown for the app's own resources. For another package, the unthemed
         // drawable from that package's context is used instead.
         if (context.getPackageName().equals(resourceContext.getPackageName())) {
            throw e;
         }

         return resourceContext.getDrawable(id);
      }
      catch (Resources.NotFoundException e) {
      }

      // Reached when themed loading is disabled or the resource was not found. A null theme falls
      // back to the resource context's theme.
      Resources.Theme resolvedTheme = theme == null ? resourceContext.getTheme() : theme;
      Resources resources = resourceContext.getResources();
      ThreadLocal typedValue = ResourcesCompatCache.typedValue;
      return resources.getDrawable(id, resolvedTheme);
   }

   public static boolean hasPlayServices(Context context) {
      Method method = DebugUtils.findMethod("com.google.android.gms.common.GooglePlayServicesUtil", "isGooglePlayServicesAvailable", Context.class);
      if (method != null) {
         Object result = DebugUtils.invokeMethod(null, method, context);
         // Status 0 means available. A missing class or a non-integer result counts as
         // unavailable.
         if (result instanceof Integer && result.equals(0)) {
            return true;
         }
      }

      return false;
   }

   public static final boolean hasNoValue(CallableDescriptor descriptor) {
      return descriptor.getValue() == null;
   }

   public static final UserProfile currentUserProfile() {
      UserHomeResp resp = AuthSession.getUserHome();
      String nickname;
      // A missing profile or nickname becomes an empty string. The head picture may stay null.
      return new UserProfile(AuthSession.getUserId(), (nickname = resp != null ? resp.getNickname() : null) == null ? "" : nickname, 0,
            resp != null ? resp.getHeadPicture() : null, null, null, false, null, 244);
   }

   public static Drawable loadThemedDrawable(Context context, int id, Resources.Theme theme) {
      if (theme != null) {
         // The wrapper takes the theme's configuration so the drawable resolves against that
         // theme's resources.
         ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
         wrapper.theme = theme;
         wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
         context = wrapper;
      }

      return DrawableLoader.getDrawable(id, context);
   }

   public static final void putParcelableList(Bundle bundle, String key, List list) {
      bundle.putParcelableArrayList(key, AppUtils3.toArrayList(list));
   }

   public static final void putBundle(Bundle bundle, String key, Bundle value) {
      bundle.putBundle(key, value);
   }

   public static final void putStringList(Bundle bundle, String key, List list) {
      bundle.putStringArrayList(key, AppUtils3.toArrayList(list));
   }

   public static void setElevationStateListAnimator(AppBarLayout layout, float elevation) {
      int duration = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
      StateListAnimator animator = new StateListAnimator();
      // The negative attribute means "not lifted". StateListAnimator uses the first matching state
      // set, so this entry must come before the plain enabled one.
      int[] liftableStates = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
      ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F});
      long animDuration = duration;
      animator.addState(liftableStates, liftableAnimator.setDuration(animDuration));
      animator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(layout, "elevation", new float[]{elevation}).setDuration(animDuration));
      // The empty state set catches everything else, such as a disabled bar, and drops to zero
      // with no animation.
      animator.addState(new int[0], ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F}).setDuration(0L));
      layout.setStateListAnimator(animator);
   }

   public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
      // Extras are created on demand. A null text is stored as null rather than as an empty span.
      if (info.extras == null) {
         info.extras = new Bundle();
      }

      SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   public static final long getSystemPropertyLong(String name, long defaultValue, long min, long max) {
      int propsValue = SystemProps.value;
      String value = null;
      try {
         // An unreadable property is treated like an absent one and yields the default, which is
         // not range-checked.
         value = System.getProperty(name);
      }
      catch (SecurityException e) {
      }

      if (value == null) {
         return defaultValue;
      }

      Long parsed = NumberParser.parseLongOrNull(value);
      if (parsed == null) {
         String message = ("System property '" + name + "' has unrecognized value '" + value + "'").toString();
         throw new IllegalStateException(message);
      }

      long longValue = parsed;
      // Both bounds are inclusive. An unparseable or out-of-range value throws instead of falling
      // back to the default.
      if (min <= longValue && longValue <= max) {
         return longValue;
      }

      StringBuilder builder = new StringBuilder("System property '");
      builder.append(name);
      builder.append("' should be in range ");
      builder.append(min);
      StringBuilders.append(builder, "..", max, ", but is '");
      String message = builder.append(longValue).append('\'').toString().toString();
      throw new IllegalStateException(message);
   }

   // Bit 8 of the mask selects Integer.MAX_VALUE as the upper bound.
   public static int getSystemPropertyInt(int defaultValue, int mask, String name) {
      // The lower bound is always 1. The cast cannot overflow because max never exceeds
      // Integer.MAX_VALUE.
      return (int) AndroidUtils.getSystemPropertyLong(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
   }

   public static void setCurrentActivity(Activity activity) {
      Reference current = ActivityHolder.currentActivity;
      // A cleared reference reads as null, so passing null after the activity is collected changes
      // nothing.
      if ((current != null ? (Activity) current.get() : null) == activity) {
         return;
      }

      // Held weakly so the holder does not keep a finished activity alive.
      ActivityHolder.currentActivity = new WeakReference<>(activity);
   }
}
