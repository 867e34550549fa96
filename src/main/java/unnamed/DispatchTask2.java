/*
 * Runnable that packs one deferred call into a kind code, a target and an argument, so that many
 * different posters can share one class. run casts the target and argument to the types that kind
 * expects and performs one action, mostly forwarding to a listener or helper. Some kinds chain:
 * kind 17 posts a new kind 18 task to the encoder's listener executor, and kind 10 wraps its
 * callback in a DispatchRunnable before executing it. Any kind outside 0 to 28 resumes a
 * CancellableContinuation. A target or argument of the wrong type fails with ClassCastException
 * only when the task runs.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.video.internal.BufferProvider$State;
import androidx.lifecycle.DispatchQueue;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import io.rong.imkit.feature.destruct.DestructInputPanel;
import io.rong.imkit.feature.editmessage.EditMessageInputPanel;
import io.rong.imkit.handler.EditMessageHandler;
import io.rong.imkit.usermanage.friend.select.FriendSelectFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.me.wallet.ui.GoldCoinsFragment;

public final class DispatchTask2 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DispatchTask2(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            ProcessController controller = (ProcessController)this.target;
            SnapshotRequest request = (SnapshotRequest)this.argument;
            controller.pendingSnapshots.add(request);
            return;
         }
         case 1: {
            ProcessController controller = (ProcessController)this.target;
            ViewfinderSize request = (ViewfinderSize)this.argument;
            // The surface is counted before the renderer is checked for being initialized and for
            // being used from its GL thread.
            controller.inputSurfaceCount++;
            GlRenderer renderer = controller.renderer;
            GlChecks.checkInitialized(renderer.initialized, true);
            GlChecks.checkGlThread(renderer.glThread);
            int textureId = renderer.textureId;
            // The SurfaceTexture is bound to the renderer's existing texture id and given the
            // requested resolution as its default buffer size. A producer that does not set its
            // own size then fills buffers of exactly that size.
            SurfaceTexture texture = new SurfaceTexture(textureId);
            Size resolution = request.resolution;
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            MainThreadExecutor executor = controller.glExecutor;
            // Both the info listener and the release callback are given the GL executor. The
            // release callback is also handed the texture and surface created here.
            request.setInfoListener(executor, new CallbackAdapter2(7, controller, request));
            request.provideSurface(surface, executor, new SurfaceReleaseCallback(controller, request, texture, surface));
            // The listener is registered last, after the surface has been provided, and events are
            // delivered to the controller through glHandler.
            texture.setOnFrameAvailableListener(controller, controller.glHandler);
            return;
         }
         case 2: {
            DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
            String stackTrace = (String)this.argument;
            try {
               // get blocks until the future finishes. Normal completion leads to the termination
               // call, while any failure, including interruption or cancellation, drops into the
               // catch.
               deferrableSurface.e.get();
               deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
               return;
            } catch (Exception e) {
               Log3.logError("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
               // c and b are read while holding a's monitor, so the message shows one consistent
               // pair. The IllegalArgumentException is thrown from inside the block and keeps the
               // original exception as its cause.
               synchronized(deferrableSurface.a) {
                  Object[] formatArgs = new Object[3];
                  Boolean closed = deferrableSurface.c;
                  int useCount = deferrableSurface.b;
                  formatArgs[0] = deferrableSurface;
                  formatArgs[1] = closed;
                  formatArgs[2] = useCount;
                  String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
                  throw new IllegalArgumentException(message, e);
               }
            }
         }
         case 3: {
            DestructInputPanel panel = (DestructInputPanel)this.target;
            String text = (String)this.argument;
            DestructInputPanel.a(panel, text);
            return;
         }
         case 4: {
            DispatchQueue queue = (DispatchQueue)this.target;
            Runnable runnable = (Runnable)this.argument;
            DispatchQueue.a(queue, runnable);
            return;
         }
         case 5: {
            DelayedController controller = (DelayedController)this.target;
            ViewfinderSize request = (ViewfinderSize)this.argument;
            controller.inputSurfaceCount++;
            DualGlRenderer renderer = controller.renderer;
            boolean primary = request.primary;
            Size resolution = request.resolution;
            GlChecks.checkInitialized(renderer.initialized, true);
            GlChecks.checkGlThread(renderer.glThread);
            // The request's primary flag picks which of the renderer's two texture ids backs the
            // new surface.
            int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
            SurfaceTexture texture = new SurfaceTexture(textureId);
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            request.provideSurface(surface, controller.glExecutor, new DualSurfaceReleaseCallback(controller, texture, surface));
            // Only the secondary texture registers the frame listener, so frame callbacks to the
            // controller come from that stream alone. The primary texture is only stored.
            if (primary) {
               controller.primaryTexture = texture;
            } else {
               controller.secondaryTexture = texture;
               texture.setOnFrameAvailableListener(controller, controller.glHandler);
            }
            return;
         }
         case 6: {
            DelayedController controller = (DelayedController)this.target;
            Closeable3 output = (Closeable3)this.argument;
            // The output is asked for its surface with a kind 2 DispatchConsumer as the callback.
            // The surface is registered with the renderer and kept in outputSurfaces, keyed by its
            // output, so the two stay paired.
            Surface surface = output.getSurface(controller.glExecutor, new DispatchConsumer(2, controller, output));
            controller.renderer.registerOutputSurface(surface);
            controller.outputSurfaces.put(output, surface);
            return;
         }
         case 7: {
            EditMessageHandler handler = (EditMessageHandler)this.target;
            Message message = (Message)this.argument;
            EditMessageHandler.b(handler, message);
            return;
         }
         case 8: {
            EditMessageInputPanel panel = (EditMessageInputPanel)this.target;
            String text = (String)this.argument;
            EditMessageInputPanel.c(panel, text);
            return;
         }
         case 9: {
            View view = (AppCompatImageView)this.target;
            PlaybackListener listener = (PlaybackListener)this.argument;
            // The view may have been detached between posting and running; in that case play is
            // skipped.
            if (view.isAttachedToWindow()) {
               listener.play();
            }
            return;
         }
         case 10: {
            Executor executor = (Executor)this.target;
            ExposeTask callback = (ExposeTask)this.argument;
            // A null callback throws NullPointerException here, on the thread running this task,
            // before anything reaches the executor.
            Objects.requireNonNull(callback);
            executor.execute(new DispatchRunnable(callback, 20));
            return;
         }
         case 11: {
            androidx.camera.video.internal.encoder.f encoder = (androidx.camera.video.internal.encoder.f)this.target;
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.argument;
            encoder.l.remove(completer);
            return;
         }
         case 12: {
            androidx.camera.video.internal.encoder.f encoder = (androidx.camera.video.internal.encoder.f)this.target;
            InputBufferHolder buffer = (InputBufferHolder)this.argument;
            encoder.m.remove(buffer);
            return;
         }
         case 13: {
            Map.Entry entry = (Map.Entry)this.target;
            BufferProvider$State state = (BufferProvider$State)this.argument;
            ((Observer2)entry.getKey()).onStateChanged(state);
            return;
         }
         case 14:
            ((Observer2)this.target).onStateChanged((BufferProvider$State)this.argument);
            return;
         case 15: {
            ObserverRegistry registry = (ObserverRegistry)this.target;
            Observer2 observer = (Observer2)this.argument;
            Map observers = registry.observers;
            // getClass makes a null observer throw instead of being passed to remove.
            observer.getClass();
            observers.remove(observer);
            return;
         }
         case 16: {
            ExposeTask callback = (ExposeTask)this.target;
            Throwable error = (MediaCodec.CodecException)this.argument;
            androidx.camera.video.internal.encoder.f encoder = callback.encoder;
            // Ordinals 0, 7 and 8 ignore the codec error. Ordinals 1 to 6 pass its message and the
            // error to b, with 1 as the first argument. Any other ordinal is only logged as an
            // unexpected state.
            switch(encoder.t.ordinal()) {
               case 0:
               case 7:
               case 8:
                  break;
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                  encoder.b(1, error.getMessage(), error);
                  break;
               default:
                  ErrorLogger.unexpectedState(encoder.t, "Unknown state: ");
                  break;
            }
            return;
         }
         case 17: {
            ExposeTask callback = (ExposeTask)this.target;
            MediaFormat format = (MediaFormat)this.argument;
            boolean codecReset = callback.codecReset;
            androidx.camera.video.internal.encoder.f encoder = callback.encoder;
            // After a codec reset, the format change is only logged and no listener is called.
            if (codecReset) {
               Log3.logWarning(encoder.a, "Receives onOutputFormatChanged after codec is reset.");
            } else {
               switch(encoder.t.ordinal()) {
                  case 0:
                  case 7:
                  case 8:
                     break;
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6: {
                     EncoderListener listener;
                     Executor listenerExecutor;
                     // The listener and its executor are read together under b's monitor. The post
                     // happens after that monitor is released.
                     synchronized(callback.encoder.b) {
                        androidx.camera.video.internal.encoder.f current = callback.encoder;
                        listener = current.r;
                        listenerExecutor = current.s;
                     }

                     try {
                        // The listener is reached through a new kind 18 task. If the executor
                        // rejects it, the rejection is logged and swallowed, so this task does not
                        // throw.
                        listenerExecutor.execute(new DispatchTask2(18, listener, format));
                        break;
                     } catch (RejectedExecutionException e) {
                        Log3.logWarningWithCause(callback.encoder.a, "Unable to post to the supplied executor.", e);
                        break;
                     }
                  }
                  default:
                     ErrorLogger.unexpectedState(callback.encoder.t, "Unknown state: ");
                     break;
               }
            }
            return;
         }
         case 18: {
            EncoderListener listener = (EncoderListener)this.target;
            MediaFormat format = (MediaFormat)this.argument;
            // The format is wrapped in a kind 23 CallbackDispatcher2 before being handed to
            // onConfigUpdate.
            listener.onConfigUpdate(new CallbackDispatcher2(format, 23));
            return;
         }
         case 19:
            ((EncoderListener)this.target).onEncodedData((EncodedChunk)this.argument);
            return;
         case 20:
            ((SurfaceListener)this.target).onSurface((Surface)this.argument);
            return;
         case 21: {
            ExoPlayerImpl player = (ExoPlayerImpl)this.target;
            ChangeTracker update = (ChangeTracker)this.argument;
            // update.total is subtracted from H, and the rest of the work runs only when that
            // leaves 0. Before that check, dirty and locked copy their values onto the player. For
            // example, with H at 3, updates with totals 2 and 1 take it to 1 and then 0, and only
            // the second update goes on.
            int pendingAcks = player.H -= update.total;
            if (update.dirty) {
               player.I = update.pendingCount;
               player.J = true;
            }

            if (update.locked) {
               player.K = update.maxValue;
            }

            if (pendingAcks == 0) {
               Timeline2 timeline = update.owner.timeline;
               if (!player.k0.timeline.isEmpty() && timeline.isEmpty()) {
                  player.l0 = -1;
                  player.m0 = 0L;
               }

               if (!timeline.isEmpty()) {
                  List timelines = Arrays.asList(((MediaSource)timeline).h);
                  // Child timelines are assigned to o's entries by index after their counts are
                  // compared.
                  Preconditions.n(timelines.size() == player.o.size());
                  for (int i = 0; i < timelines.size(); i++) {
                     ((SourceEntry)player.o.get(i)).timeline = (Timeline2)timelines.get(i);
                  }
               }

               boolean hasDiscontinuity = player.J;
               // -9223372036854775807L is Long.MIN_VALUE + 1. It remains the position passed on
               // whenever no position change is found.
               long discontinuityPosition = -9223372036854775807L;
               boolean positionChanged;
               if (hasDiscontinuity) {
                  // A position change is assumed unless both the period and the requested position
                  // equal the player's current ones.
                  if (update.owner.periodId.equals(player.k0.periodId) && update.owner.requestedPosition == player.k0.position) {
                     positionChanged = false;
                  } else {
                     positionChanged = true;
                  }

                  if (positionChanged) {
                     if (!timeline.isEmpty() && !update.owner.periodId.isAd()) {
                        PlaybackSnapshot snapshot = update.owner;
                        PeriodId periodId = snapshot.periodId;
                        long requestedPosition = snapshot.requestedPosition;
                        Object uid = periodId.uid;
                        TimelinePeriod period = player.n;
                        timeline.getPeriod(uid, period);
                        // For a non-ad period in a non-empty timeline, the requested position is
                        // shifted by the period's offset: 5000 with an offset of 1000 gives 6000.
                        // Ad periods and empty timelines pass the requested position unchanged.
                        discontinuityPosition = requestedPosition + period.offset;
                     } else {
                        discontinuityPosition = update.owner.requestedPosition;
                     }
                  }
               } else {
                  positionChanged = false;
                  discontinuityPosition = -9223372036854775807L;
               }

               // J is cleared before Z runs, so the next batch that drains computes a position
               // change only if one of its own updates sets J again.
               player.J = false;
               player.Z(update.owner, 1, player.K, false, positionChanged, player.I, discontinuityPosition, -1);
            }
            return;
         }
         case 22: {
            FriendSelectFragment fragment = (FriendSelectFragment)this.target;
            List friends = (List)this.argument;
            FriendSelectFragment.l(fragment, friends);
            return;
         }
         case 23: {
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.target;
            CancellableTask task = (CancellableTask)this.argument;
            completer.b(null);
            task.cancel(true);
            return;
         }
         case 24:
            ((GoldCoinsFragment)this.target).checkKeyboardVisibility((View)this.argument);
            return;
         case 25: {
            ArrayList pendingResults = (ArrayList)this.target;
            RequestBatch batch = (RequestBatch)this.argument;
            batch.getClass();
            // Every pending listener gets its own response first, and only then are the refresh
            // callbacks processed. The getClass calls make a null batch or a null response throw
            // NullPointerException.
            for (Pair pair : (ArrayList<Pair>)pendingResults) {
               ResultListener2 listener = (ResultListener2)pair.first;
               Object response = pair.second;
               response.getClass();
               listener.onResult((BatchResponse)response);
            }

            for (TokenRefreshState state : (ArrayList<TokenRefreshState>)batch.callbacks) {
               RefreshResult result = state.result;
               AccessToken token = state.token;
               AtomicBoolean permissionsFetched = state.permissionsFetched;
               Set permissions = state.permissions;
               Set declinedPermissions = state.declinedPermissions;
               Set expiredPermissions = state.expiredPermissions;
               AtomicBoolean refreshing = (AtomicBoolean)state.manager.refreshing;
               String newToken = (String)result.accessToken;
               int expiresAt = result.expiresAt;
               Long dataAccessExpiration = (Long)result.dataAccessExpiration;
               String graphDomain = (String)result.graphDomain;
               try {
                  SharedInstanceProvider provider = MixedStateHolder.DEFAULT_EXECUTOR;
                  // With no current token nothing is applied, but the finally block still resets
                  // the refreshing flag.
                  if ((AccessToken)provider.getSharedInstance().currentAccessToken != null) {
                     AccessToken current = (AccessToken)provider.getSharedInstance().currentAccessToken;
                     // Only apply the refresh when the current token still belongs to the same user.
                     if (Objects.equals(current != null ? current.i : null, token.i) && (permissionsFetched.get() || newToken != null || expiresAt != 0)) {
                        Date expires = token.a;
                        // expiresAt is absolute seconds and expiresIn is seconds from now. Both
                        // are multiplied as long, so 2,000,000,000 seconds becomes
                        // 2,000,000,000,000 ms without int overflow, and an expiresIn of 3600
                        // gives now plus 3,600,000 ms. With neither set, the old expiry is kept.
                        if (result.expiresAt != 0) {
                           long expiresMillis = result.expiresAt * 1000L;
                           expires = new Date(expiresMillis);
                        } else if (result.expiresIn != 0) {
                           long now = new Date().getTime();
                           long expiresMillis = result.expiresIn * 1000L + now;
                           expires = new Date(expiresMillis);
                        }

                        Object companion = AccessToken.l;
                        // Each field the refresh result leaves null falls back to the old token's
                        // value. The three permission sets also fall back when permissions were
                        // not fetched.
                        if (newToken == null) {
                           newToken = token.e;
                        }

                        String applicationId = token.h;
                        String userId = token.i;
                        if (!permissionsFetched.get()) {
                           permissions = token.b;
                        }

                        if (!permissionsFetched.get()) {
                           declinedPermissions = token.c;
                        }

                        if (!permissionsFetched.get()) {
                           expiredPermissions = token.d;
                        }

                        AccessTokenSource source = token.f;
                        // The rebuilt token always takes the current time as its last refresh,
                        // even when only some fields changed.
                        Date lastRefresh = new Date();
                        Date dataAccessExpirationTime;
                        if (dataAccessExpiration != null) {
                           long dataAccessMillis = dataAccessExpiration * 1000L;
                           dataAccessExpirationTime = new Date(dataAccessMillis);
                        } else {
                           dataAccessExpirationTime = token.j;
                        }

                        if (graphDomain == null) {
                           graphDomain = token.k;
                        }

                        AccessToken refreshed = new AccessToken(newToken, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpirationTime, graphDomain);
                        provider.getSharedInstance().setCurrentAccessToken(refreshed, true);
                     }
                  }
               } finally {
                  // Runs for each callback, so the flag is cleared even when building or storing
                  // that callback's token throws.
                  refreshing.set(false);
               }
            }
            return;
         }
         case 26: {
            GroupManagementFragment fragment = (GroupManagementFragment)this.target;
            LinearLayout layout = (LinearLayout)this.argument;
            GroupManagementFragment.k(fragment, layout);
            return;
         }
         case 27: {
            GroupProfileFragment fragment = (GroupProfileFragment)this.target;
            List members = (List)this.argument;
            GroupProfileFragment.r(fragment, members);
            return;
         }
         case 28: {
            GroupTransferFragment fragment = (GroupTransferFragment)this.target;
            List members = (List)this.argument;
            GroupTransferFragment.l(fragment, members);
            return;
         }
         // Reached by every kind not listed above, including negative kinds and kinds above 28.
         default:
            ((CancellableContinuation)this.target).C((ResumeValue)this.argument);
            return;
      }
   }
}
