/*
 * A single Runnable whose run() picks one unrelated job by its type and reads that job's arguments
 * from the three untyped slots first, second and third, casting them per case. The constructors
 * fill the slots in different orders, so a caller has to choose the constructor whose order
 * matches what the chosen case casts each slot to. The jobs include scanning a dex file for route
 * classes, switching constraint proxy receivers, releasing a video decoder, stepping a header
 * fling, loading a file with Handler progress messages, forwarding future results, keeping
 * per-activity listener lists, and handing billing requests to BillingRunner.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;

import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DexFile;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Runnable {

   /**
    * Selects the branch of run(). Cases 0 to 15 are handled explicitly, and every other value,
    * negatives included, falls to the billing query dispatch.
    */
   public final int type;

   /**
    * The three slots are public and not final, so they can be filled or replaced after
    * construction.
    */
   public Object first;

   public Object second;

   public Object third;

   /**
    * Takes the slots in the order third, second, first, and first must be a String here.
    */
   public BackgroundTask(Object third, Object second, String first, int type) {
      this.type = type;
      this.third = third;
      this.second = second;
      this.first = first;
   }

   public BackgroundTask(int type, Object first, Object second, Object third) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Leaves all three slots null. Every branch of run() casts and uses the slots, so they have to
    * be assigned through the public fields before run().
    */
   public BackgroundTask(int type) {
      this.type = type;
   }

   /**
    * Stores the slots as third, first, second. The unused boolean only keeps this signature apart
    * from the (int, Object, Object, Object) constructor.
    */
   public BackgroundTask(int type, Object third, Object first, Object second, boolean unused) {
      this.type = type;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   @Override 
   public final void run() {
      switch(this.type) {
      case 0: {
         // Collects the ARouter route classes found in one dex file
         CountDownLatch latch = (CountDownLatch)this.third;
         String path = (String)this.first;
         DexFile dexFile = null;
         try {
            // A path ending in ".zip" is opened through loadDex, with the optimized output written
            // beside it. For example, "a.zip" writes to "a.zip.tmp". Any other path is opened
            // directly.
            dexFile = path.endsWith(".zip") ? DexFile.loadDex(path, path.concat(".tmp"), 0) : new DexFile(path);
            Enumeration<String> entries = dexFile.entries();
            while(entries.hasMoreElements()) {
               String className = entries.nextElement();
               // Class names with this prefix are added to the shared set in second. Every other
               // entry is skipped.
               if(className.startsWith("com.alibaba.android.arouter.routes")) {
                  ((HashSet)this.second).add(className);
               }
            }
         } catch (Throwable e) {
            Log.e("ARouter", "Scan map file in dex files made error.", e);
         } finally {
            if(dexFile != null) {
               try {
                  dexFile.close();
               } catch (Throwable ignored) {
               }
            }
            // The latch is counted down in finally, so a thread waiting on it is released even
            // when loading or scanning throws. Each scanned file must count it down exactly once.
            latch.countDown();
         }
         return;
      }
      case 1: {
         BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.third;
         Context context = (Context)this.second;
         Intent intent = (Intent)this.first;
         try {
            // A missing extra reads as false, which turns that proxy off.
            boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            Logger.get().debug();
            ComponentStateHelper.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
            ComponentStateHelper.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
            ComponentStateHelper.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
            ComponentStateHelper.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
         } finally {
            // The pending result is finished in finally, so the broadcast is completed even if
            // changing a component's state throws.
            pendingResult.finish();
         }
         return;
      }
      case 2: {
         com.tencent.qgame.animplayer.c decoder = (com.tencent.qgame.animplayer.c)this.first;
         // The listener is read before anything is released, so onReleaseStart comes before the
         // codec, extractor and texture are torn down.
         DecoderListener listener = decoder.a_3;
         if(listener != null) {
            listener.onReleaseStart();
         }
         try {
            // The codec is stopped before it is released, and each resource is skipped when null.
            MediaCodec codec = (MediaCodec)this.second;
            if(codec != null) {
               codec.stop();
               codec.release();
            }
            MediaExtractor extractor = (MediaExtractor)this.third;
            if(extractor != null) {
               extractor.release();
            }
            SurfaceTexture texture = decoder.m;
            if(texture != null) {
               texture.release();
            }
            decoder.m = null;
            // Zeroing both clock times lets the next playback start its timing from scratch.
            FrameClock clock = decoder.a();
            clock.startTime = 0L;
            clock.lastTime = 0L;
            for(DecoderPlugin plugin : (List<DecoderPlugin>)decoder.j.n.e) {
               plugin.onRelease();
            }
            // The listener field is read again here rather than reusing the earlier value.
            DecoderListener releaseListener = decoder.a_3;
            if(releaseListener != null) {
               releaseListener.onReleaseEnd();
            }
         } catch (Throwable e) {
            // release errors are ignored
            e.toString();
         }
         // Any error during release is swallowed above, so these state updates and the optional
         // repost always run.
         decoder.g = false;
         decoder.b();
         if(decoder.o) {
            Handler handler = decoder.b.b;
            if(handler != null) {
               handler.post(new DecoderTask(decoder, 0));
            }
         }
         return;
      }
      case 3: {
         CoordinatorLayout parent = (CoordinatorLayout)this.first;
         HeaderScrollBehavior behavior = (HeaderScrollBehavior)this.third;
         View child = (View)this.second;
         // A null child or scroller ends the fling without reposting.
         if(child != null) {
            OverScroller scroller = behavior.scroller;
            if(scroller != null) {
               // While the scroller still has motion, the header is moved to the current Y and
               // this same task is posted for the next animation frame, so it runs once per frame
               // until the fling ends.
               if(scroller.computeScrollOffset()) {
                  behavior.setHeaderOffset(parent, child, behavior.scroller.getCurrY());
                  child.postOnAnimation(this);
               } else {
                  // These casts only hold when the child is an AppBarLayout and the behavior is
                  // its BaseBehavior.
                  AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)behavior;
                  AppBarLayout layout = (AppBarLayout)child;
                  baseBehavior.G(parent, layout);
                  if(layout.l) {
                     layout.e(layout.f(AppBarLayout.BaseBehavior.D(parent)));
                  }
               }
            }
         }
         return;
      }
      case 4: {
         FileSource source = (FileSource)this.second;
         FileLoader loader = (FileLoader)this.third;
         Handler handler = loader.handler;
         try {
            // Message 1 is sent before loading starts. A successful load then sends 0, and any
            // Exception sends 2.
            handler.sendMessage(handler.obtainMessage(1));
            Context context = (Context)this.first;
            File file;
            try {
               file = loader.load(context, source);
            } finally {
               // onLoadFinished runs whether load returns or throws, and always before the result
               // message is sent.
               FileSource.onLoadFinished();
            }
            // The success message carries the source id in arg1, the loaded file in obj, and the
            // source name under "source".
            Message message = handler.obtainMessage(0);
            message.arg1 = source.getId();
            message.obj = file;
            Bundle bundle = new Bundle();
            bundle.putString("source", source.getSourceName());
            message.setData(bundle);
            handler.sendMessage(message);
         } catch (Exception e) {
            // The failure message has the same id and source name but no file. Errors that are not
            // Exceptions are not caught here.
            Message message = handler.obtainMessage(2);
            message.arg1 = source.getId();
            Bundle bundle = new Bundle();
            bundle.putString("source", source.getSourceName());
            message.setData(bundle);
            handler.sendMessage(message);
         }
         return;
      }
      case 5: {
         // Counts as true when the result can't be read
         boolean result = true;
         try {
            // get() blocks this thread until the future completes.
            result = (Boolean)((androidx.work.impl.utils.futures.b)this.third).get();
         } catch (InterruptedException | ExecutionException ignored) {
         }
         ((ExecutionListener)this.second).onExecuted((String)this.first, result);
         return;
      }
      case 6: {
         Object value = null;
         try {
            // If call() throws, value stays null.
            value = ((ValueProvider)this.first).call();
         } catch (Exception ignored) {
         }
         // The callback is posted to the handler in third in every case, even with a null value,
         // so it runs on that handler's thread.
         ValueCallback callback = (ValueCallback)this.second;
         ((Handler)this.third).post(new DispatchRunnable(20, callback, value));
         return;
      }
      // Hands the id in first and the extras in third to the launcher's processor.
      case 7:
         ((WorkLauncher)this.second).processor.start((String)this.first, (RunExtras)this.third);
         return;
      case 8: {
         WorkEntry entry = ((WorkDatabase)this.second).g().k((String)this.first);
         // Only a non-null entry that has constraints is tracked.
         if(entry != null && entry.hasConstraints()) {
            TrackedWorkRegistry registry = (TrackedWorkRegistry)this.third;
            // The map, the list and the controller update change together under the registry lock,
            // and the controller is given the whole tracked list each time.
            synchronized(registry.lock) {
               registry.workById.put((String)this.first, entry);
               registry.trackedWork.add(entry);
               registry.constraintController.update(registry.trackedWork);
            }
         }
         return;
      }
      case 9: {
         ActivityListenerRegistry registry = (ActivityListenerRegistry)this.third;
         Activity activity = (Activity)this.first;
         ActivityListener listener = (ActivityListener)this.second;
         ConcurrentHashMap listeners = registry.listenersByActivity;
         List list = (List)listeners.get(activity);
         // The first listener for an activity creates its copy-on-write list. A listener already
         // in the list is not added twice.
         if(list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(activity, list);
         } else if(list.contains(listener)) {
            return;
         }
         list.add(listener);
         return;
      }
      case 10: {
         ActivityListenerRegistry registry = (ActivityListenerRegistry)this.third;
         Activity activity = (Activity)this.first;
         ActivityCallback callback = (ActivityCallback)this.second;
         List list = (List)registry.listenersByActivity.get(activity);
         // A missing or empty list for the activity is left alone.
         if(list != null && !list.isEmpty()) {
            list.remove(callback);
         }
         return;
      }
      case 11: {
         androidx.work.impl.utils.futures.b future = (androidx.work.impl.utils.futures.b)this.second;
         WorkRunner runner = (WorkRunner)this.third;
         // Waits for the future in first before startWork is called. Anything thrown, by that wait
         // or by startWork, goes to future.k.
         try {
            ((PendingFuture)this.first).get();
            Logger.get().debug();
            // The future from startWork is kept on the runner as startFuture and also passed to
            // future.l.
            future.l(runner.startFuture = runner.worker.startWork());
         } catch (Throwable e) {
            future.k(e);
         }
         return;
      }
      case 12: {
         String workName = (String)this.first;
         WorkRunner runner = (WorkRunner)this.third;
         try {
            try {
               WorkResult result = (WorkResult)((androidx.work.impl.utils.futures.b)this.second).get();
               // A null result is logged as a failure and leaves runner.result as it was.
               if(result == null) {
                  Logger.get().error(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
               } else {
                  Logger.get().debug();
                  runner.result = result;
               }
            } catch (CancellationException e) {
               Logger.get().warning(WorkRunner.TAG, workName + " was cancelled", e);
            } catch (InterruptedException | ExecutionException e) {
               Logger.get().errorWithCause(WorkRunner.TAG, workName + " failed because it threw an exception/error", e);
            }
         } finally {
            // onWorkFinished runs on every path: success, null result, cancellation and exception.
            runner.onWorkFinished();
         }
         return;
      }
      case 13: {
         BillingService service = (BillingService)this.first;
         BillingResponseListener listener = (BillingResponseListener)this.second;
         AsyncParams params = (AsyncParams)this.third;
         zzie reason = zzie.EXECUTE_ASYNC_TIMEOUT;
         BillingStatus timeout = BillingResults.SERVICE_TIMEOUT;
         // The same timeout status is reported with the timeout reason and 4, then given to the
         // listener along with the request's payload.
         service.reportError(reason, 4, timeout);
         listener.onResult(timeout, params.payload);
         return;
      }
      // Cases 14, 15 and the default only forward their three slots to BillingRunner's static
      // methods.
      case 14:
         BillingRunner.dispatchRequest((BillingRunner)this.first, (RequestParams)this.second, (RequestListener)this.third);
         return;
      case 15:
         BillingRunner.dispatchAsync((BillingRunner)this.first, (AsyncParams)this.second, (BillingResponseListener)this.third);
         return;
      default:
         BillingRunner.dispatchQuery((BillingRunner)this.first, (QueryParams)this.second, (RequestParams)this.third);
         return;
      }
   }
}
