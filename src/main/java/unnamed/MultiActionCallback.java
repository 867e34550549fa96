/*
 * One class serves several unrelated callback interfaces by keeping five untyped slots and a kind
 * code. Each interface method casts the slots to the types its creator stored. action() calls a
 * distinct NativeClient static for kinds 2 to 5 and another for every other kind.
 * onOptionsItemClicked splits on kind 1 between high-quality and regular voice providers; the
 * remaining methods ignore kind. attachCompleter configures a camera video encoder and connects
 * its input surface to a listener, while onComplete and onOptionItemClick forward all slots to
 * static helpers. An instance must be built with the slot contents its method expects, or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import io.rong.imkit.KitMediaInterceptor;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.dialog.ConversationLongClickPopup;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IModifyMessageCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.model.ReadReceiptUsersOption;
import io.rong.imlib.thread.IAction;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MultiActionCallback implements ConversationLongClickPopup.OnOptionItemClickListener,
    OptionsPopupDialog.OnOptionsItemClickedListener, IAction, KitMediaInterceptor.Callback, FutureResolver {
  /**
   * Selects the branch in action() and onOptionsItemClicked. The five-argument conversation
   * constructor fixes it at 0, and the other two constructors take it from their int argument.
   */
  public final int kind;
  public final Object owner;
  public final Object item;
  public final Object target;
  public final Object extra;
  public final Object value;

  /**
   * Long-press popup form. onOptionItemClick later passes these values to
   * ConversationListFragment.j as fragment, userId, groupId, conversation and title.
   */
  public MultiActionCallback(ConversationListFragment conversationListFragment, String userId,
      String groupId, BaseUiConversation conversation, String title) {
    this.kind = 0;
    this.owner = conversationListFragment;
    this.item = conversation;
    this.target = userId;
    this.value = groupId;
    this.extra = title;
  }

  @Override
  public final void action() {
    int kind = this.kind;

    // The slots are read the same way for every kind: owner as the client, target as the id, and
    // value, extra and item as the three remaining arguments, each cast per branch.
    final var client = (NativeClient) owner;
    final var targetId = (String) target;
    final var firstArg = value;
    final var secondArg = extra;
    final var handler = item;
    // Kinds 2 to 5 each call their own NativeClient static. Any other kind, including 0 and 1,
    // takes the default call, with extra as an IResultCallback and item as a List.
    switch (kind) {
      case 2:
        NativeClient.d0(client, targetId, (String) firstArg, (String) secondArg,
            (IModifyMessageCallback) handler);
        return;
      case 3:
        NativeClient.Z(client, targetId, (List) firstArg, (QuitGroupConfig) secondArg,
            (IOperationCallback) handler);
        return;
      case 4:
        // In this branch extra must hold the IResultCallback and item the ReadReceiptUsersOption,
        // unlike the other branches, which keep the callback in item.
        NativeClient.L(client, targetId, (ConversationIdentifier) firstArg, (IResultCallback) secondArg,
            (ReadReceiptUsersOption) handler);
        return;
      case 5:
        NativeClient.M(client, targetId, (String) firstArg, (Map) secondArg,
            (IExamineCallback) handler);
        return;
      default:
        NativeClient.e(client, targetId, (ConversationIdentifier) firstArg, (IResultCallback) secondArg,
            (List) handler);
    }
  }

  @Override
  public final Object attachCompleter(androidx.concurrent.futures.b completer) {
    // Here owner must be the encoder session, target the surface request, value the Timebase,
    // extra the encoder profiles and item the media spec.
    var session = (androidx.camera.video.k) this.owner;
    var surfaceRequest = (EncoderSurfaceRequest) this.target;
    var timebase = (Timebase) this.value;
    var encoderProfiles = (EncoderProfilesInfo) this.extra;
    var mediaSpec = (MediaSpecInfo) this.item;
    VideoDynamicRange dynamicRange = surfaceRequest.dynamicRange;
    Size size = surfaceRequest.resolution;
    final Range range = surfaceRequest.frameRateRange;
    // The mime type and an optional profile are resolved from the media spec, the requested
    // dynamic range and the encoder profiles together.
    final VideoMimeInfo mimeInfo = VideoConfigUtil.resolveVideoMimeInfo(mediaSpec, dynamicRange, encoderProfiles);
    final String mimeType = mimeInfo.mimeType;
    final VideoSpecInfo videoSpec = mediaSpec.videoSpec;
    final VideoProfile profile = mimeInfo.profile;
    // When a profile was resolved, the supplier also receives it. Otherwise
    // DefaultEncoderConfigSupplier builds from the same inputs without a profile. Either way,
    // get() produces the config at once.
    VideoEncoderConfig config = (VideoEncoderConfig) (profile != null ?
        new EncoderConfigSupplier(mimeType, timebase, videoSpec, size, profile, dynamicRange, range, 6) :
        new DefaultEncoderConfigSupplier(mimeType, timebase, videoSpec, size, dynamicRange, range)).get();
    try {
      // The new encoder is stored on the session before its input is inspected. If construction
      // throws InvalidConfigException, the catch below logs it and hands it to the completer
      // instead.
      androidx.camera.video.internal.encoder.f encoder =
          session.d = new androidx.camera.video.internal.encoder.f(session.a, config);
      EncoderInput input = encoder.f;
      if (!(input instanceof SurfaceEncoderInput)) {
        // Only a surface input can be connected here. Any other input type results in an
        // AssertionError being handed to the completer.
        completer.c(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
      } else {
        final SurfaceEncoderInput surfaceInput = (SurfaceEncoderInput) input;
        Executor executor = session.b;
        var surfaceListener = new androidx.camera.video.j(session, completer, surfaceRequest);
        Surface surface;
        // The sink, the executor and the read of the current surface all happen under the input's
        // lock, so they stay consistent with other code holding that lock.
        synchronized (surfaceInput.lock) {
          surfaceInput.outputSink = surfaceListener;
          // getClass() throws NullPointerException on a null executor before it is stored.
          executor.getClass();
          surfaceInput.executor = executor;
          surface = surfaceInput.surface;
        }
        // A surface that already exists is handed to the listener through the executor right away.
        // When there is none yet, nothing is posted here.
        if (surface != null) {
          try {
            executor.execute(new DispatchTask2(
                20,
                surfaceListener,
                surface));
          } catch (RejectedExecutionException ex) {
            // A rejected post is only logged; the completer is not called from this path.
            Log3.warn(surfaceInput.encoder.a, "Unable to post to the supplied executor.", ex);
          }
        }
      }
    } catch (InvalidConfigException ex2) {
      Log3.warn("VideoEncoderSession", "Unable to initialize video encoder.", ex2);
      completer.c(ex2);
    }

    // The returned string names the operation and the session. Encoder outcomes reach the caller
    // through the completer instead.
    return "ConfigureVideoEncoderFuture ".concat(String.valueOf(session));
  }

  @Override
  public final void onComplete(Object any) {
    // Here owner holds the ImageAdapter, target the load target, value the ViewHolder, extra the
    // Uri and item the ImageInfo. The argument passed to the callback must be a Map.
    var adapter = (PicturePagerActivity.ImageAdapter) owner;
    var loadTarget = (ImageLoadTarget) target;
    var holder = (PicturePagerActivity.ImageAdapter.ViewHolder) value;
    PicturePagerActivity.ImageAdapter.d(loadTarget, (Uri) extra, holder, adapter,
        (PicturePagerActivity.ImageInfo) item, (Map) any);
  }

  @Override
  public final void onOptionItemClick(ConversationLongClickPopup.OptionItem optionItem, int i) {
    ConversationListFragment.j((ConversationListFragment) owner, (String) target, (String) value, (BaseUiConversation)item, (String) extra, optionItem, i);
  }

  @Override
  public final void onOptionsItemClicked(int i) {
    String str;
    // Kind 1 routes to the high-quality voice provider; every other kind treats owner as a
    // VoiceMessageItemProvider. The owner's type must therefore match the kind, or the cast fails.
    switch (this.kind) {
      case 1:
        HQVoiceMessageItemProvider hQVoiceMessageItemProvider = (HQVoiceMessageItemProvider) this.owner;
        Context context = (Context) this.value;
        str = (String) this.target;
        IViewProviderListener iViewProviderListener = (IViewProviderListener) this.extra;
        UiMessage uiMessage = (UiMessage) this.item;
        HQVoiceMessageItemProvider.l(hQVoiceMessageItemProvider, context, str, iViewProviderListener, uiMessage, i);
        return;
      default:
        VoiceMessageItemProvider voiceMessageItemProvider = (VoiceMessageItemProvider) this.owner;
        Context context2 = (Context) this.value;
        str = (String) this.target;
        IViewProviderListener iViewProviderListener2 = (IViewProviderListener) this.extra;
        UiMessage uiMessage2 = (UiMessage) this.item;
        VoiceMessageItemProvider.m(voiceMessageItemProvider, context2, str, iViewProviderListener2, uiMessage2, i);
    }
  }

  /**
   * Voice message form. The trailing int becomes kind, so 1 selects the high-quality branch in
   * onOptionsItemClicked.
   */
  public MultiActionCallback(BaseMessageItemProvider owner, Context value, String target, IViewProviderListener extra, UiMessage item, int i) {
    this.kind = i;
    this.owner = owner;
    this.value = value;
    this.target = target;
    this.extra = extra;
    this.item = item;
  }

  /**
   * General form for the remaining roles. Callers pass owner, target, value, extra and item, then
   * kind, and each method expects its own types in those slots.
   */
  public MultiActionCallback(Object owner, Object target, Object value, Object extra, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
    this.value = value;
    this.extra = extra;
    this.item = item;
  }
}
