/*
 * Static Android helpers that do not depend on one another: they blank-check strings, blur a
 * bitmap in place with RenderScript, clamp numbers, convert dp to pixels, compare objects
 * null-safely, build the signed-in user's profile from the session, fill Bundles and EditorInfo
 * extras, set up an app bar elevation animator and read range-checked system properties. The only
 * delegation is getSystemPropertyInt calling getSystemPropertyLong.
 */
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
    * Null and text that trims to nothing both give null, so callers can treat blank and missing
    * alike; for example "  a " gives "a" and "   " gives null.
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
    * Overwrites the given bitmap with its blurred copy. The input allocation wraps the bitmap, the
    * output has the same type, and the U8_4 element means four 8-bit channels per pixel.
    * ScriptIntrinsicBlur accepts radii above 0 and up to 25 and throws otherwise.
    */
   public static void blurBitmap(Context context, Bitmap bitmap, int radius) {
      RenderScript script = null;
      Allocation input = null;
      Allocation output = null;
      ScriptIntrinsicBlur blur = null;
      try {
         script = RenderScript.create(context);
         script.setMessageHandler(new RenderScript.RSMessageHandler());
         // Usage flag 1 is Allocation.USAGE_SCRIPT, so the kernel can read the bitmap's pixels.
         input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
         output = Allocation.createTyped(script, input.getType());
         blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
         blur.setInput(input);
         blur.setRadius(radius);
         blur.forEach(output);
         output.copyTo(bitmap);
      }
      catch (Throwable e) {
         if (script != null) {
            // releaseAllContexts tears down every RenderScript context in the process, not just
            // the one made here.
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

      // Reached only on success, when all four objects exist, so no null checks are needed.
      RenderScript.releaseAllContexts();
      input.destroy();
      output.destroy();
      blur.destroy();
   }

   /**
    * The lower bound is checked first, so if min is above max, values below min return min; for
    * example clampFloat(-2, 0, 1) gives 0.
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

   /**
    * Same order as clampFloat; for example clampInt(12, 0, 10) gives 10 and clampInt(5, 0, 10)
    * gives 5.
    */
   public static int clampInt(int value, int min, int max) {
      if (value < min) {
         return min;
      }

      if (value > max) {
         return max;
      }

      return value;
   }

   // combine: kotlin-reflect's ChainedMemberScope.create (library internals, merged in by R8)

   public static int dpToPx(Context context, float dp) {
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates: 3 dp at density 1.5 is 4.5
      // px, which becomes 4.
      return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * Identical references, including two nulls, are equal. Otherwise a null first argument gives
    * false, and a non-null one decides through its own equals.
    */
   public static boolean equalsNullSafe(Object first, Object second) {
      if (first != second) {
         return first != null && first.equals(second);
      }

      return true;
   }

   // getAttributionIdentifiers: Facebook SDK's com.facebook.internal.AttributionIdentifiers (library internals, merged in by R8)

   // getDrawableWithTheme: androidx.core ResourcesCompat's themed drawable loading (library internals, merged in by R8)

   // hasPlayServices: Facebook SDK's AttributionIdentifiers Play services check (library internals, merged in by R8)

   // hasNoValue: kotlin-reflect descriptor check (library internals, merged in by R8)

   public static final UserProfile currentUserProfile() {
      // The user id comes from the session. The nickname falls back to "" when there is no home
      // data or no nickname, and the head picture is null when there is no home data.
      UserHomeResp resp = AuthSession.getUserHome();
      String nickname;
      return new UserProfile(AuthSession.getUserIdString(), (nickname = resp != null ? resp.getNickname() : null) == null ? "" : nickname, 0,
            resp != null ? resp.getHeadPicture() : null, null, null, false, null, 244);
   }

   // loadThemedDrawable: androidx.appcompat's themed drawable loading (library internals, merged in by R8)

   public static final void putParcelableList(Bundle bundle, String key, List list) {
      // putParcelableArrayList needs an ArrayList, so the list is passed through
      // AppUtils3.toArrayList first.
      bundle.putParcelableArrayList(key, AppUtils3.toArrayList(list));
   }

   public static final void putBundle(Bundle bundle, String key, Bundle value) {
      bundle.putBundle(key, value);
   }

   public static final void putStringList(Bundle bundle, String key, List list) {
      bundle.putStringArrayList(key, AppUtils3.toArrayList(list));
   }

   /**
    * StateListAnimator uses the first state set that matches. An enabled, liftable, not-lifted bar
    * (the negative attribute means that state is absent) animates to 0. Any other enabled bar
    * animates to the given elevation. The empty set catches disabled bars and drops them to 0 at
    * once.
    */
   public static void setElevationStateListAnimator(AppBarLayout layout, float elevation) {
      int duration = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
      StateListAnimator animator = new StateListAnimator();
      int[] liftableStates = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
      ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F});
      long animDuration = duration;
      animator.addState(liftableStates, liftableAnimator.setDuration(animDuration));
      animator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(layout, "elevation", new float[]{elevation}).setDuration(animDuration));
      animator.addState(new int[0], ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F}).setDuration(0L));
      layout.setStateListAnimator(animator);
   }

   /**
    * Stores the text and its selection under the androidx EditorInfoCompat keys, creating extras
    * if they are absent. Non-null text is copied into a SpannableStringBuilder, and null text is
    * stored as null.
    */
   public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
      if (info.extras == null) {
         info.extras = new Bundle();
      }

      SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   /**
    * Returns defaultValue when the property is unset or a SecurityException blocks reading it; the
    * default itself is not range-checked. An unparseable value or one outside the inclusive range
    * min..max throws IllegalStateException. For example, with a range of 1..10, "42" fails with
    * "should be in range 1..10, but is '42'".
    */
   public static final long getSystemPropertyLong(String name, long defaultValue, long min, long max) {
      String value = null;
      try {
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
      if (min <= longValue && longValue <= max) {
         return longValue;
      }

      StringBuilder builder = new StringBuilder("System property '");
      builder.append(name);
      builder.append("' should be in range ");
      builder.append(min);
      builder.append("..").append(max).append(", but is '");
      String message = builder.append(longValue).append('\'').toString().toString();
      throw new IllegalStateException(message);
   }

   // Bit 8 of the mask selects Integer.MAX_VALUE as the upper bound.
   public static int getSystemPropertyInt(int defaultValue, int mask, String name) {
      // The lower bound is always 1, so "0" throws. Without the flag the upper bound is 2097150.
      // Both bounds fit in an int and the default is an int, so the cast back loses nothing.
      return (int) AndroidUtils.getSystemPropertyLong(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
   }

   // setCurrentActivity: Facebook SDK's current-activity holder (library internals, merged in by R8)


}
