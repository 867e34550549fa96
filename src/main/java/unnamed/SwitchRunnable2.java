/*
 * Runnable that multiplexes three deferred jobs by index; each constructor fixes the index and
 * packs its inputs into the shared target, number, argument and extra fields. Index 0 passes a
 * code, message and error to d on the f instance. Index 1 applies a loaded PAG file to an
 * animation view if the request is still current. Index 2, and any other index, runs a transport
 * scheduling step that always runs its callback at the end.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import live.vopa.base.widget.SvgaAnimView;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class SwitchRunnable2 implements Runnable {
   public final int index;
   public final Object target;
   public final int number;
   public final Object argument;
   public final Object extra;

   /**
    * generation is the view's request count at the moment of loading; run compares it with the
    * view's current value to detect stale results.
    */
   public SwitchRunnable2(SvgaAnimView view, int generation, PAGFile file, String key) {
      this.index = 1;
      this.target = view;
      this.number = generation;
      this.extra = file;
      this.argument = key;
   }

   public SwitchRunnable2(androidx.camera.video.internal.encoder.f encoder, int code, String message, Throwable error) {
      this.index = 0;
      this.target = encoder;
      this.number = code;
      this.argument = message;
      this.extra = error;
   }

   /**
    * Here the context goes in argument and the callback in extra, matching the casts in the
    * default branch.
    */
   public SwitchRunnable2(TaskScheduler scheduler, TransportContext context, int attempt, Runnable callback) {
      this.index = 2;
      this.target = scheduler;
      this.argument = context;
      this.number = attempt;
      this.extra = callback;
   }

   @Override
   public final void run() {
      switch (this.index) {
         case 0:
            ((androidx.camera.video.internal.encoder.f) this.target).d(this.number, (String) this.argument, (Throwable) this.extra);
            return;
         case 1:
            SvgaAnimView view = (SvgaAnimView) this.target;
            PAGFile file = (PAGFile) this.extra;
            String key = (String) this.argument;
            PAGView pagView = view.pagView;
            // Ignore results that belong to an older playback request.
            if (this.number == view.generation) {
               // A null file, or one whose duration is zero or negative, counts as failed: its key
               // is dropped from the queue, playing is cleared, and the next entry starts.
               if (file != null && file.duration() > 0L) {
                  pagView.setComposition(file);
                  pagView.play();
               } else {
                  view.queue.remove(key);
                  view.playing = false;
                  view.playNext();
               }
            }

            return;
         default:
            TaskScheduler scheduler = (TaskScheduler) this.target;
            TransportContext context = (TransportContext) this.argument;
            int attempt = this.number;
            Runnable callback = (Runnable) this.extra;
            SQLiteEventStore store = (SQLiteEventStore) scheduler.store;

            try {
               SQLiteEventStore sync = (SQLiteEventStore) scheduler.sync;
               // The store task on the sync object runs first; a SynchronizationException here or
               // in later steps skips scheduling and records a failure for attempt + 1.
               store.execute(new StoreTask(sync, 1));
               NetworkInfo networkInfo = ((ConnectivityManager) ((Context) scheduler.appContext).getSystemService("connectivity")).getActiveNetworkInfo();
               // With a connected active network, the context is scheduled at this attempt;
               // otherwise a RetryTask for the same context and attempt is run through the store.
               if (networkInfo != null && networkInfo.isConnected()) {
                  scheduler.schedule(context, attempt);
               } else {
                  store.execute(new RetryTask(scheduler, context, attempt, 6));
               }
            } catch (SynchronizationException e) {
               ((Clock) scheduler.clock).handleFailure(context, attempt + 1, false);
            } finally {
               // Because this sits in finally, the callback runs whether scheduling succeeded,
               // failed with a SynchronizationException, or threw anything else.
               callback.run();
            }
      }
   }
}
