/*
 * Collects unrelated helpers. It checks and requests runtime permissions, including which media
 * permission applies on each SDK level. It also holds a lazily created shared instance, acts as
 * Glide's RequestManager factory, builds Facebook codeless event parameter bundles, creates empty
 * lists, and finds or creates the shared MixedStateHolder. The static permission helpers need no
 * instance. getSharedHolder is synchronized on the instance it is called on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionResultCallback;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PermissionHelper implements RequestManagerRetriever.RequestManagerFactory {
   /**
    * Set only through getInstance. The four eager instances below are separate objects that
    * getInstance never returns.
    */
   public static PermissionHelper sInstance;
   public static final PermissionHelper sInstanceTwo = new PermissionHelper();
   public static final PermissionHelper sInstanceThree = new PermissionHelper();
   public static final PermissionHelper sInstanceFour = new PermissionHelper();
   public static final PermissionHelper sInstanceFive = new PermissionHelper();

   public PermissionHelper() {
   }

   /**
    * Each pricing field is read with an opt accessor, which returns a default instead of throwing
    * when a key is missing. A null object throws NullPointerException.
    */
   public PermissionHelper(JSONObject object) {
      object.optString("billingPeriod");
      object.optString("priceCurrencyCode");
      object.optString("formattedPrice");
      object.optLong("priceAmountMicros");
      object.optInt("recurrenceMode");
      object.optInt("billingCycleCount");
   }

   /**
    * Returns false at the first permission whose check result is not 0, and true when every check
    * passes. An empty array therefore yields true.
    */
   public static boolean hasAllPermissions(Context context, String[] permissions) {
      for (String s : permissions) {
         if (ViewUtils.checkSelfPermission(context.getApplicationContext(), s) != 0) {
            return false;
         }
      }
      return true;
   }

   /**
    * Double-checked creation: the class lock is taken only while sInstance is null, and the field
    * is checked again inside the lock so two threads cannot each create an instance.
    */
   public static PermissionHelper getInstance() {
      if (sInstance == null) {
         synchronized (PermissionHelper.class) {
            if (sInstance == null) {
               sInstance = new PermissionHelper();
            }
         }
      }

      return sInstance;
   }

   public static Bundle buildBundleFromFields(EventBinding bindings, View view, View localView) {
      return CodelessMatcher.getParameters(bindings, view, localView);
   }

   /**
    * On SDK 33 and above, type picks the media permission: 1 images, 2 video, 3 audio, and any
    * other value needs both images and video, so type 0 checks both. Below 33, every type checks
    * only READ_EXTERNAL_STORAGE.
    */
   public static boolean hasMediaPermission(int type, Context context) {
      if (Build.VERSION.SDK_INT >= 33) {
         if (type == 1) {
            return hasAllPermissions(context, new String[] {"android.permission.READ_MEDIA_IMAGES"});
         }

         if (type == 2) {
            return hasAllPermissions(context, new String[] {"android.permission.READ_MEDIA_VIDEO"});
         }

         if (type == 3) {
            return hasAllPermissions(context, new String[] {"android.permission.READ_MEDIA_AUDIO"});
         }

         return hasAllPermissions(context, new String[] {"android.permission.READ_MEDIA_IMAGES"})
               && hasAllPermissions(context, new String[] {"android.permission.READ_MEDIA_VIDEO"});
      }

      return hasAllPermissions(context, new String[] {"android.permission.READ_EXTERNAL_STORAGE"});
   }

   /**
    * Delegates to the PermissionChecker singleton, which reports the outcome through
    * permissionListener rather than a return value.
    */
   public static void requestPermissions(Fragment fragment, final String[] permissions2D, PermissionResultCallback permissionListener) {
      PermissionChecker.getInstance().requestPermissions(fragment, permissions2D, permissionListener);
   }

   // openSource/getUpstream: ExoPlayer RTSP UdpDataSourceRtpDataChannelFactory (library-internal)

   public Object createNullValue() {
      // Throws on every call.
      throw new IllegalStateException();
   }

   public Object createList() {
      return new ArrayList<>();
   }

   @Override
   public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      return new RequestManager(glide, lifecycle, treeNode, context);
   }

   /**
    * Looks up MixedStateHolder.instance, creates and stores a MixedStateHolder(0) when none
    * exists, then reads the field again. Every access is skipped when CrashGuard lists the class
    * as blocked, and any Throwable is handed to CrashGuard.handleThrowable. When the class is
    * blocked, or the read throws, holder stays null and the getClass call throws
    * NullPointerException instead of returning null.
    */
   public final synchronized MixedStateHolder getSharedHolder() {
      boolean blocked = CrashGuard.blockedClasses.contains(MixedStateHolder.class);
      MixedStateHolder holder = null;
      MixedStateHolder current;
      if (!blocked) {
         try {
            current = MixedStateHolder.instance;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, MixedStateHolder.class);
            current = null;
         }
      } else {
         current = null;
      }

      if (current == null) {
         MixedStateHolder created = new MixedStateHolder(0);
         if (!CrashGuard.blockedClasses.contains(MixedStateHolder.class)) {
            try {
               MixedStateHolder.instance = created;
            } catch (Throwable e) {
               CrashGuard.handleThrowable(e, MixedStateHolder.class);
            }
         }
      }

      if (!CrashGuard.blockedClasses.contains(MixedStateHolder.class)) {
         try {
            holder = MixedStateHolder.instance;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, MixedStateHolder.class);
         }
      }

      holder.getClass();
      return holder;
   }

   /**
    * Ignores its argument and returns -1 for every input.
    */
   public final long getAdjustedTime(long time) {
      return -1L;
   }

   // onMenuItemSelected/onMenuModeChanged: material NavigationBarView's MenuBuilder.Callback (library-internal)
}
