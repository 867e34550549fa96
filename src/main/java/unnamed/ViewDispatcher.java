/*
 * Multipurpose callback whose behaviour is chosen by kind. Its untyped target is cast to whatever
 * type each method needs when that method runs. It handles several app screen callbacks:
 * dismissing a dialog before a countdown, updating the profile's sex field, handling media picked
 * for the chat report and dynamic publish screens, and delete and report clicks. With a Resources
 * target it builds localized track names from an ExoPlayer Format. Each method assumes the
 * constructor was given a target of the matching type; any other type throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Range;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.exoplayer2.ui.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.User;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.activity.DynamicPublishActivity;
import live.vopa.me.activity.CancelTwoPassActivity;
import live.vopa.me.edit.EditInfoNewActivity;
import live.vopa.me.viewmodel.EditInfoViewModel;
import live.vopa.news.activity.ChatReportActivity;

import top.defaults.view.PickerView;

public class ViewDispatcher implements StringCallback, com.luck.picture.lib.interfaces.OnResultCallbackListener, TypeHolder, ClickAction, SelectionCallback {
   public static final String[] dataProjection = new String[]{"_data"};
   public static final RemoteServiceHelper sharedHelper = new RemoteServiceHelper();
   /**
    * Fixed at construction; it selects the branch in onResult(ArrayList), onClick and toString.
    */
   public final int kind;
   /**
    * Holds whatever the chosen kind needs: an activity, Resources, a Dynamic, a Type or a
    * ContentInfo.
    */
   public Object target;

   private final void initB() {
   }

   private final void initA() {
   }

   // queryThumbnail: Glide's ThumbFetcher image thumbnail query (library internals, merged in by R8)

   // getFlags2, getContentInfo, getSource2, getClip2: androidx.core's ContentInfoCompat.Compat31Impl (library internals, merged in by R8)

   // applyDockedInsets: material's DockedToolbarLayout insets listener (library internals, merged in by R8)


   // applyCollapsingInsets: material's CollapsingToolbarLayout insets listener (library internals, merged in by R8)

   @Override
   public void onResult(String value) {
      // Rejects a null value. The target must be a CancelTwoPassActivity; its dialog is dismissed
      // if present, then the countdown starts.
      value.getClass();
      CancelTwoPassActivity activity = (CancelTwoPassActivity)this.target;
      BaseBindingDialog dialog = activity.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      activity.startCountdown();
   }

   public String getTrackLabel(com.google.android.exoplayer2.Format format) {
      String language = format.language;
      String label = format.label;
      String displayName;
      // "und" is the BCP 47 tag for an undetermined language. It and an empty language both give
      // an empty display name, which lets the plain label take over further down.
      if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
         int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
         Locale trackLocale;
         // forLanguageTag parses full tags such as "pt-BR", whereas new Locale treats the whole
         // string as a language code.
         if (sdkInt >= 21) {
            trackLocale = Locale.forLanguageTag(language);
         } else {
            trackLocale = new Locale(language);
         }

         Locale displayLocale;
         if (sdkInt >= 24) {
            displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         } else {
            displayLocale = Locale.getDefault();
         }

         displayName = trackLocale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(displayName)) {
            try {
               // Upper-cases the first code point rather than the first char, so a surrogate pair
               // stays whole; for example, "français" becomes "Français".
               int offset = displayName.offsetByCodePoints(0, 1);
               StringBuilder builder = new StringBuilder();
               String first = displayName.substring(0, offset);
               String upper = first.toUpperCase(displayLocale);
               builder.append(upper);
               builder.append(displayName.substring(offset));
               displayName = builder.toString();
            } catch (IndexOutOfBoundsException e) {
               // keep the name as it is
            }
         } else {
            displayName = "";
         }
      } else {
         displayName = "";
      }

      String roles = this.getRoleFlagsLabel(format);
      String joined = this.joinNonEmpty(displayName, roles);
      String result = joined;
      // The plain label is used only when both the language name and the role text are empty. For
      // example, language "und" with no role flags and label "Director" returns "Director".
      if (TextUtils.isEmpty(joined)) {
         if (TextUtils.isEmpty(label)) {
            result = "";
         } else {
            result = label;
         }
      }

      return result;
   }

   public String getRoleFlagsLabel(com.google.android.exoplayer2.Format format) {
      // The target must be Resources; the constructor that takes Resources guarantees this with
      // kind 24.
      Resources resources = (Resources)this.target;
      int roleFlags = format.roleFlags;
      String label = "";
      // Role bits 2, 4 and 8 add the alternate, supplementary and commentary texts in that order.
      // For example, roleFlags 6 gives the alternate and supplementary texts joined by the list
      // format.
      if ((roleFlags & 2) != 0) {
         label = resources.getString(R.string.exo_track_role_alternate);
      }

      String withSupplementary = label;
      if ((format.roleFlags & 4) != 0) {
         withSupplementary = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
      }

      label = withSupplementary;
      if ((format.roleFlags & 8) != 0) {
         label = this.joinNonEmpty(withSupplementary, resources.getString(R.string.exo_track_role_commentary));
      }

      roleFlags = format.roleFlags;
      String result = label;
      // 1088 is 64 + 1024, so either of those bits adds the closed-captions text.
      if ((roleFlags & 1088) != 0) {
         result = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
      }

      return result;
   }

   public String buildTrackName(com.google.android.exoplayer2.Format format) {
      Resources resources = (Resources)this.target;
      String sampleMimeType = format.sampleMimeType;
      int bitrate = format.bitrate;
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      String codecs = format.codecs;
      // 2 is a video track, 1 an audio track
      int trackType = com.google.android.exoplayer2.util.MimeTypes.getTrackType(sampleMimeType);
      // When the MIME type gives no track type, the codecs are checked for a video type and then
      // an audio type. After that any width or height means video, and any channel count or sample
      // rate means audio. For example, no MIME type, no codecs and width 1280 gives video.
      if (trackType == -1) {
         if (com.google.android.exoplayer2.util.MimeTypes.getVideoMediaMimeType(codecs) == null) {
            if (com.google.android.exoplayer2.util.MimeTypes.getAudioMediaMimeType(codecs) == null) {
               if (width != -1 || height != -1) {
                  trackType = 2;
               } else if (channelCount == -1 && format.sampleRate == -1) {
                  trackType = -1;
               } else {
                  trackType = 1;
               }
            } else {
               trackType = 1;
            }
         } else {
            trackType = 2;
         }
      }

      String name;
      if (trackType == 2) {
         String roles = this.getRoleFlagsLabel(format);
         String resolution;
         // The resolution text needs both dimensions; one known dimension alone gives nothing.
         if (width != -1 && height != -1) {
            resolution = resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
         } else {
            resolution = "";
         }

         String bitrateLabel;
         if (bitrate != -1) {
            // Converts bits per second to megabits: a bitrate of 2500000 is passed as 2.5.
            bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf((float)bitrate / 1000000.0F));
         } else {
            bitrateLabel = "";
         }

         name = this.joinNonEmpty(roles, resolution, bitrateLabel);
      } else if (trackType == 1) {
         String language = this.getTrackLabel(format);
         String channels;
         // A count below 1 gives no text. 1 is mono, 2 stereo, 6 or 7 use the 5.1 text, and 8 the
         // 7.1 text. Any other count, such as 3, gets the generic surround text.
         if (channelCount == -1 || channelCount < 1) {
            channels = "";
         } else if (channelCount != 1) {
            if (channelCount != 2) {
               if (channelCount != 6 && channelCount != 7) {
                  if (channelCount != 8) {
                     channels = resources.getString(R.string.exo_track_surround);
                  } else {
                     channels = resources.getString(R.string.exo_track_surround_7_point_1);
                  }
               } else {
                  channels = resources.getString(R.string.exo_track_surround_5_point_1);
               }
            } else {
               channels = resources.getString(R.string.exo_track_stereo);
            }
         } else {
            channels = resources.getString(R.string.exo_track_mono);
         }

         String bitrateLabel;
         if (bitrate != -1) {
            bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf((float)bitrate / 1000000.0F));
         } else {
            bitrateLabel = "";
         }

         name = this.joinNonEmpty(language, channels, bitrateLabel);
      } else {
         name = this.getTrackLabel(format);
      }

      // When no part produced text, for example an unknown type with no language or label, the
      // unknown-track text is returned.
      if (name.length() == 0) {
         name = resources.getString(R.string.exo_track_unknown);
      }

      return name;
   }

   // getTextTrackInfo, getAudioTrackInfo: androidx.core's AccessibilityNodeProviderCompat (library internals, merged in by R8)


   public boolean handleCommand(int id, int action, Bundle arguments) {
      return false;
   }

   /**
    * Empty items are skipped, and the first non-empty item is taken as it is. Each later one is
    * combined with the result so far through the exo_item_list format. For example, ("",
    * "English", "Stereo") yields exo_item_list("English", "Stereo"). A null item throws
    * NullPointerException, and the target must be Resources once two items are non-empty.
    */
   public String joinNonEmpty(String... items) {
      String result = "";

      for (String item : items) {
         if (item.length() > 0) {
            if (TextUtils.isEmpty(result)) {
               result = item;
            } else {
               Resources resources = (Resources)this.target;
               result = resources.getString(R.string.exo_item_list, result, item);
            }
         }
      }

      return result;
   }


   // onMenuChanged, onMenuOpened: appcompat's ToolbarActionBar menu callbacks (library internals, merged in by R8)


   public void updateSex(int sex) {
      // The target must be EditInfoNewActivity. The view model receives a one-entry map, for
      // example sex 1 giving {"sex": "1"}.
      EditInfoNewActivity activity = (EditInfoNewActivity)this.target;
      EditInfoViewModel viewModel = activity.getViewModel();
      Pair[] pairs = new Pair[1];
      String value = String.valueOf(sex);
      pairs[0] = new Pair<>("sex", value);
      LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(1));
      kotlin.collections.MapsKt.putAll(map, pairs);
      viewModel.upDateUserInfo(map);
   }

   // isViewAccepted: ViewPager2's accessibility page-forward command (library internals, merged in by R8)


   @Override
   public void onResult(ArrayList result) {
      // Kind 12 serves the chat report screen: only the first picked item is uploaded, and a null
      // or empty list does nothing. Every other kind serves the publish screen, where an empty
      // list throws IndexOutOfBoundsException at get(0) after both selections have already been
      // cleared.
      switch (this.kind) {
         case 12:
            if (result != null && !result.isEmpty()) {
               Object first = result.get(0);
               first.getClass();
               LocalMedia media = (LocalMedia)first;
               String path;
               if (media.isCompressed()) {
                  // The compressed copy is preferred when one exists; otherwise the real path is
                  // used.
                  path = media.getCompressPath();
               } else {
                  path = media.getRealPath();
               }

               ChatReportActivity activity = (ChatReportActivity)this.target;
               path.getClass();
               File file = new File(path);
               OssFileClient.process(OssFileClient.prepare(file, 0), file.getPath(), new UploadResultCallback2(activity, 0), null);
            }
            break;
         default:
            result.getClass();
            DynamicPublishActivity activity = (DynamicPublishActivity)this.target;
            activity.getSelectedImages().clear();
            activity.getSelectedVideos().clear();
            Object first = result.get(0);
            first.getClass();
            LocalMedia media = (LocalMedia)first;
            String mimeType = media.getMimeType();
            mimeType.getClass();
            if (TextUtil.startsWith(mimeType, "video", false)) {
               MediaMetadataRetriever retriever = new MediaMetadataRetriever();
               try {
                  retriever.setDataSource(media.getRealPath());
                  // 24 is the rotation, 18 the width and 19 the height
                  String rotationText = retriever.extractMetadata(24);
                  // extractMetadata returns null when a key is missing. The getClass check then
                  // throws, and so does parseInt on bad text; both are caught below, leaving the
                  // media's width and height unchanged.
                  rotationText.getClass();
                  int rotation = Integer.parseInt(rotationText);
                  String widthText = retriever.extractMetadata(18);
                  widthText.getClass();
                  int width = Integer.parseInt(widthText);
                  String heightText = retriever.extractMetadata(19);
                  heightText.getClass();
                  int height = Integer.parseInt(heightText);
                  // A rotation of 90 or 270 swaps the stored size: 1920x1080 at 90 gives width 1080,
                  // height 1920.
                  if (rotation != 90 && rotation != 270) {
                     media.setWidth(width);
                     media.setHeight(height);
                  } else {
                     media.setWidth(height);
                     media.setHeight(width);
                  }

               } catch (Exception e) {
                  e.printStackTrace();
               } finally {
                  try {
                     // Releasing in finally frees the retriever even when reading fails; release
                     // can itself throw, which is caught and printed.
                     retriever.release();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               // Only the first item's MIME type decides whether the whole list becomes the
               // selected videos or the selected images. The other selection was cleared above.
               activity.setSelectedVideos(result);
            } else {
               activity.setSelectedImages(result);
            }

            activity.refreshMediaPreview();
      }
   }

   @Override
   public void onCancel() {
      // Cancelling the picker has no effect for any kind.
      int currentKind = this.kind;
   }

   // onConnectionFailed: Play services' BaseGmsClient connection callbacks (library internals, merged in by R8)

   // delegate: a library's config delegate (library internals, merged in by R8)

   @Override
   public Type getType() {
      // Valid only when the target was given a java.lang.reflect.Type.
      return (Type)this.target;
   }

   // onValueChanged: top.defaults DateTimePickerView's own wheel listeners (library internals, merged in by R8)

   // subscribe: androidx.concurrent's CallbackToFutureAdapter (library internals, merged in by R8)

   @Override
   public void onClick() {
      // Kind 26 asks for confirmation before deleting, with an ActionInvoker of kind 18 as the
      // action. Every other kind treats the target as a Dynamic and opens the chat report screen
      // for its user.
      switch (this.kind) {
         case 26:
            DynamicDetailsActivity activity = (DynamicDetailsActivity)this.target;
            ConfirmDialog dialog = new ConfirmDialog(
               activity,
               activity.getString(live.vopa.base.R.string.tip),
               activity.getString(live.vopa.base.R.string.sure_to_delete_dynamic),
               null,
               null,
               new ActionInvoker(activity, 18),
               120
            );
            dialog.show();
            break;
         default:
            Postcard postcard = HashUtils.route("/moduleNews/ChatReportActivity");
            User user = ((Dynamic)this.target).getUser();
            Integer userId;
            if (user != null) {
               userId = Integer.valueOf(user.getId());
            } else {
               userId = null;
            }

            // A null user yields the string "null", because String.valueOf of a null Integer
            // returns "null".
            postcard.withString("userId", String.valueOf(userId)).navigation();
      }
   }

   // get: androidx.camera.video's default audio settings resolver and a library cache supplier (library internals, merged in by R8)

   @Override
   public String toString() {
      // Only kind 17, set by the ContentInfo constructor, prints the wrapped ContentInfo; every
      // other kind uses Object.toString.
      return this.kind != 17 ? super.toString() : "ContentInfoCompat{" + (ContentInfo)this.target + "}";
   }

   public ViewDispatcher(int kind) {
      this.kind = kind;
      // Kind 2 picks its node provider by API level, and kind 4 leaves target null. Every other
      // kind holds a ViewHelper over two schema factories, which SchemaRegistry reads through kind
      // 1.
      // kind 2: androidx.core's AccessibilityNodeProviderCompat by API level; other kinds: protobuf-lite's schema factories for SchemaRegistry (library internals, merged in by R8)
   }

   /**
    * Performs no check that target suits kind; a wrong pairing shows up later as
    * ClassCastException.
    */
   public ViewDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public ViewDispatcher(Resources resources) {
      this.kind = 24;
      // Rejects null Resources. Fixing kind 24 and a Resources target is what getRoleFlagsLabel,
      // buildTrackName and joinNonEmpty require.
      resources.getClass();
      this.target = resources;
   }

   // ViewDispatcher(CameraCaptureSession, Handler): androidx.camera's CameraCaptureSessionCompat (library internals, merged in by R8)

   public ViewDispatcher(ContentInfo info) {
      this.kind = 17;
      // Rejects a null ContentInfo; kind 17 makes toString wrap it.
      info.getClass();
      this.target = info;
   }
}
