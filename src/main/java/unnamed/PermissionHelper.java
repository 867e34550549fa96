package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.material.navigation.NavigationBarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * One class serves several unrelated interfaces; the static fields hold separate instances, and
 * getInstance keeps its own lazily created one.
 */
public final class PermissionHelper implements SinkDelegate, TimestampMapper, MessageInfoFactory, MenuCallback, RequestManagerFactory, ListFactory, ChainedPacketSource {
   public static PermissionHelper sInstance;
   public static final PermissionHelper sInstanceTwo = new PermissionHelper();
   public static final PermissionHelper sInstanceThree = new PermissionHelper();
   public static final PermissionHelper sInstanceFour = new PermissionHelper();
   public static final PermissionHelper sInstanceFive = new PermissionHelper();

   public PermissionHelper() {
   }

   public PermissionHelper(JSONObject object) {
      object.optString("billingPeriod");
      object.optString("priceCurrencyCode");
      object.optString("formattedPrice");
      object.optLong("priceAmountMicros");
      object.optInt("recurrenceMode");
      object.optInt("billingCycleCount");
   }

   /**
    * True only when every permission is granted, checked against the application context. An empty
    * array returns true.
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
    * The second null check inside the lock stops two threads that both saw null from each creating
    * an instance.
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

   /**
    * A non-empty literal value wins over a path lookup. For a path lookup, the first view along
    * the path with non-empty text supplies the string. A parameter with no value and an empty path
    * adds nothing. Null bindings give an empty bundle.
    */
   public static Bundle buildBundleFromFields(ElementBinding bindings, View view, View localView) {
      Bundle bundle = new Bundle();
      if (bindings != null) {
         List list = Collections.unmodifiableList(bindings.parameters);
         for (BindingParameter item : (List<BindingParameter>) list) {
            String str = item.value;
            ArrayList localList = item.path;
            if (str != null && str.length() > 0) {
               bundle.putString(item.name, item.value);
            } else if (localList.size() > 0) {
               View rootView;
               // Only pathType "relative" resolves from localView; any other pathType, including
               // null, starts from view.
               if (!Equality.areEqual(item.pathType, "relative")) {
                  rootView = view;
               } else {
                  rootView = localView;
               }

               List vrs = UrlChecksKt.findViewsByPath(rootView, localList, 0, -1, rootView.getClass().getSimpleName());
               Iterator iterator = vrs.iterator();

               while (iterator.hasNext()) {
                  ViewReference vr = (ViewReference) iterator.next();
                  if (vr.getView() != null) {
                     String tag = ViewUtils2.getTextOfView(vr.getView());
                     if (tag.length() > 0) {
                        bundle.putString(item.name, tag);
                        break;
                     }
                  }
               }
            }
         }
      }

      return bundle;
   }

   /**
    * On API 33 and later: type 1 needs images, 2 video, 3 audio, and any other type needs both
    * images and video. Below 33, READ_EXTERNAL_STORAGE alone covers every type.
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
    * Requests only the permissions not yet granted. When all are granted, onGranted runs at once
    * on the calling thread. When the activity is destroyed, nothing happens and the callback is
    * never called.
    */
   public static void requestPermissions(CameraEmptyFragment fragment, final String[] permissions2D, PermissionCallback permissionListener) {
      ArrayList<String[]> permissionList = new ArrayList<>();
      permissionList.add(permissions2D);
      if (!DensityUtils.isActivityDestroyed(fragment.getActivity())) {
         FragmentActivity activity = fragment.getActivity();
         ArrayList<String> denyPermissions = new ArrayList<>();
         for (String[] perms : permissionList) {
            for (String s : perms) {
               if (ViewUtils.checkSelfPermission(activity, s) != 0) {
                  denyPermissions.add(s);
               }
            }
         }

         if (denyPermissions.size() > 0) {
            // Stored before the request so the result can reach this listener.
            fragment.permissionCallback = permissionListener;
            String[] deniedArray = new String[denyPermissions.size()];
            denyPermissions.toArray(deniedArray);
            fragment.requestPermissions(deniedArray, 10086);
            ViewUtils.requestPermissions(activity, deniedArray, 10086);
         } else {
            permissionListener.onGranted();
         }
      }
   }

   @Override
   public final DynamicItem openSource(int side) throws UdpDataSource.UdpDataSourceException {
      UdpPacketChannel mixer = new UdpPacketChannel();
      UdpPacketChannel subMixer = new UdpPacketChannel();

      try {
         mixer.dataSource.open(Intrinsics.createSpec(0));
         int sourceId = mixer.getType();
         boolean even = sourceId % 2 == 0;
         subMixer.dataSource.open(Intrinsics.createSpec(!even ? sourceId - 1 : sourceId + 1));
         if (!even) {
            subMixer.pairedChannel = mixer;
            return subMixer;
         }

         mixer.pairedChannel = subMixer;
      } catch (IOException e) {
         DataSources.closeQuietly(mixer);
         DataSources.closeQuietly(subMixer);
         throw e;
      }

      return mixer;
   }

   @Override
   public final ChainedPacketSource getUpstream() {
      return new ItemFactory();
   }

   @Override
   public Object createNullValue() {
      throw new IllegalStateException();
   }

   @Override
   public Object createList() {
      return new ArrayList<>();
   }

   @Override
   public final RequestManager createRequestManager(com.bumptech.glide.a glide, LifecycleSource lifecycle, RequestTreeNode treeNode, Context context) {
      return new RequestManager(glide, lifecycle, treeNode, context);
   }

   /**
    * Every access to MixedStateHolder.instance is skipped while that class is blocked, and any
    * failure goes to CrashGuard. If no instance exists, one is created with 0. The lock is on this
    * object only.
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

      // Throws NullPointerException when the holder could not be read.
      holder.getClass();
      return holder;
   }

   @Override
   public final long getAdjustedTime(long time) {
      return -1L;
   }

   @Override
   public final boolean onMenuItemSelected(ActionMode mode, MenuItem item) {
      int unused = NavigationBarView.e;
      return false;
   }

   @Override
   public final void onMenuModeChanged(ActionMode mode) {
   }
}
