package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.camera.core.processing.SurfaceProcessorNode$Out;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;

import live.vopa.base.widget.WelcomeAnimView;
import live.vopa.base.widget.verification.VerificationCodeView;
import live.vopa.me.vip.ui.VipCenterFragment;

/**
 * Runs one of several small actions, picked by kind. The target must be the type that case casts
 * to, or run throws ClassCastException. Any kind above 16 falls through to the default session
 * case.
 */
public final class DispatchRunnable4 implements Runnable {
   public final int kind;
   public final Object target;
   public DispatchRunnable4(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int length = 0;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((EditText)target).requestFocus();
         return;
      case 1:
         SideSheetHolder holder = (SideSheetHolder)target;
         // The posted flag is cleared before any settling continues, so a later request is not
         // treated as already posted.
         holder.settlePosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)holder.behavior;
         ControllerState dragState = behavior.i;
         // While the drag state still reports settling, this continues toward the same targetState
         // and skips the h check below.
         if(dragState != null && dragState.continueSettling()) {
            holder.continueSettlingTo(holder.targetState);
            return;
         }

         if(behavior.h == 2) {
            behavior.x(holder.targetState);
            return;
         }
         break;
      case 2:
         SphericalGLSurfaceView glView = (SphericalGLSurfaceView)target;
         Surface surface = glView.h;
         if(surface != null) {
            // Every listener's player is detached from the Surface before the Surface and texture
            // are released, so no player keeps a released output.
            for(SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>)glView.a) {
               listener.player.setVideoOutput(null);
            }
         }

         SurfaceTexture texture = glView.g;
         if(texture != null) {
            texture.release();
         }

         if(surface != null) {
            surface.release();
         }

         // Both fields are nulled after release, so a repeated run releases nothing twice.
         glView.g = null;
         glView.h = null;
         return;
      case 3:
         ((ViewUpdater)target).update();
         return;
      case 4:
         ((PlaybackController)target).refresh();
         return;
      case 5:
         StyledPlayerControlView controlView = (StyledPlayerControlView)target;
         float[] speeds = StyledPlayerControlView.m1;
         controlView.n();
         return;
      case 6:
         // A null outputs map closes nothing. Otherwise every value is closed.
         AbstractMap outputs = (SurfaceProcessorNode$Out)((SurfaceOutputHolder)target).outputs;
         if(outputs != null) {
            for(ManagedResource resource : (Collection<ManagedResource>)outputs.values()) {
               resource.close();
            }
            return;
         }
         break;
      case 7:
         ((ReactionTaskRunner)target).releaseCameraPreview();
         return;
      case 8:
         View itemView = ((ViewHolderItem)target).itemView;
         ViewParent parent = itemView.getParent();
         // A view whose parent is not a ViewGroup, or that has no parent, is left as it is.
         if(parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(itemView);
            return;
         }
         break;
      case 9:
         ((TextInputLayout)target).e.requestLayout();
         return;
      case 10:
         VerificationCodeView codeView = (VerificationCodeView)target;
         int codeDefault = VerificationCodeView.DEFAULT_VALUE;
         CharSequence text = codeView.getText();
         // A null text counts as length 0, so the cursor goes to position 0.
         if(text != null) {
            length = text.length();
         }

         // keep the cursor at the end and schedule the next blink
         codeView.setSelection(length);
         codeView.invalidate();
         Handler handler = codeView.blinkHandler;
         DispatchRunnable4 blink = codeView.blinkRunnable;
         // getClass() throws NullPointerException here if blinkRunnable is null, before anything
         // is posted.
         blink.getClass();
         handler.postDelayed(blink, 500L);
         return;
      case 11:
         ((androidx.camera.video.i)target).p();
         return;
      case 12:
         ((androidx.camera.video.k)target).k.b(null);
         return;
      case 13:
         SettingsStore store = (SettingsStore)target;
         // Skipped entirely once SettingsStore is listed in crashingObjects. Ordinary Exceptions
         // are swallowed, and other Throwables go to handleThrowable with this class.
         if(!CrashGuard.crashingObjects.contains(SettingsStore.class)) {
            try {
               Reference activityRef = store.activityRef;
               View rootView = ActivityViews.getRootView((Activity)activityRef.get());
               Activity activity = (Activity)activityRef.get();
               // Both come from the same reference. If it has been cleared, neither is usable and
               // nothing is bound.
               if(rootView != null && activity != null) {
                  for(View child : (ArrayList<View>)ViewTree.collectViews(rootView)) {
                     if(ViewFilter.shouldSkip(child)) {
                        continue;
                     }

                     String viewText = ViewTree.getText(child);
                     // Only views with 1 to 300 characters of text get a click binder.
                     if(viewText.length() > 0 && viewText.length() <= 300) {
                        HashSet trackedViews = ViewTracker.trackedViews;
                        String localClassName = activity.getLocalClassName();
                        ClickBinder.attach(child, rootView, localClassName);
                     }
                  }
               }
            } catch (Exception ignored) {
            } catch (Throwable error) {
               CrashGuard.handleThrowable(error, SettingsStore.class);
            }
         }
         return;
      case 14:
         VipCenterFragment fragment = (VipCenterFragment)target;
         fragment.refreshViews();
         // The binding is re-read and null-checked before each of the four uses, and all of them
         // use the pager's current item.
         PagerBinding pageBinding = fragment.binding;
         pageBinding.getClass();
         fragment.updatePage(((VipCenterBinding)pageBinding).viewPager.getCurrentItem(), false);
         PagerBinding titleBinding = fragment.binding;
         titleBinding.getClass();
         fragment.updateTitle(((VipCenterBinding)titleBinding).viewPager.getCurrentItem());
         PagerBinding indicatorBinding = fragment.binding;
         indicatorBinding.getClass();
         ((VipCenterBinding)indicatorBinding).indicator.g();
         PagerBinding priceBinding = fragment.binding;
         priceBinding.getClass();
         fragment.updatePrice(((VipCenterBinding)priceBinding).viewPager.getCurrentItem());
         return;
      case 15:
         // Every action runs even if an earlier one throws. A failure is wrapped in Result.Failure
         // and discarded.
         for(Action2 action : (List<Action2>)target) {
            try {
               action.invoke();
            } catch (Throwable failure) {
               new Result.Failure(failure);
            }
         }
         return;
      case 16:
         WelcomeAnimView welcomeView = (WelcomeAnimView)target;
         int token = WelcomeAnimView.DEFAULT_TOKEN;
         welcomeView.showNext();
         return;
      default:
         SessionHolder session = (SessionHolder)target;
         ((EventStore)session.store).runInTransaction(new MultiTaskHandler(session, 8));
         return;
      }
   }
}
