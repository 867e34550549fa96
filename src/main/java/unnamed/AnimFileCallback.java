/*
 * Handles the outcome of an animation file download. A result is acted on only while
 * AnimFileLoader.isComplete accepts the stored guard: a finished file is handed to playFile with
 * the view and callback, and a failure calls onAnimError.
 */
package unnamed;

import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public final class AnimFileCallback extends FileDownloadCallback {
   public final AnimErrorCallback callback;
   public final AnimPlaybackGuard request;
   public final AnimView view;

   public AnimFileCallback(AnimPlaybackGuard request, AnimView view, AnimErrorCallback callback) {
      this.request = request;
      this.view = view;
      this.callback = callback;
   }

   @Override
   public void onCompleted(File file) {
      AnimPlaybackGuard request = this.request;
      if (AnimFileLoader.isComplete(request)) {
         AnimFileLoader.playFile(file, this.view, this.callback, request);
      }
   }

   @Override
   public void onError(Throwable error) {
      // The failure is logged even when the guard rejects it; only the error callback is gated.
      AppLogger.log(3, "play error", error.toString());
      if (AnimFileLoader.isComplete(this.request)) {
         this.callback.onAnimError();
      }
   }
}
