/*
 * Runs one of several small UI actions on a stored target, choosing the action by the integer kind
 * fixed at construction, so one Runnable class can be posted for many purposes. Each run casts the
 * target to the type its kind expects, so a mismatched pair fails with a ClassCastException only
 * when the runnable executes. Several kinds return without acting. Kind 10 restores the cursor in
 * a code view and then posts that view's own blink runnable again after 500 ms.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;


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

public final class DispatchRunnable4 implements Runnable {
   /**
    * Selects the branch of run(); any value not matched by cases 0 to 16 takes the default branch.
    */
   public final int kind;
   /**
    * Receiver of the action; its expected type depends on kind, and it is not null-checked before
    * the cast.
    */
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
         // material SideSheetBehavior's settling runnable (library internal; the served library runs its own)
         return;
      case 2:
         // ExoPlayer SphericalGLSurfaceView's surface release on detach (library internal)
         return;
      case 3:
         ((ViewUpdater)target).update();
         return;
      case 4:
         ((PlaybackController)target).refresh();
         return;
      case 5:
         // ExoPlayer StyledPlayerControlView's progress update (library internal)
         return;
      case 6:
         // CameraX SurfaceProcessorNode's release of its outputs (library internal)
         return;
      case 7:
         // CameraX PreviewView's camera state observer release (library internal)
         return;
      case 8:
         // Detaches the holder's item view from the ViewGroup that currently holds it; with no
         // parent, or a parent that is not a ViewGroup, nothing happens.
         View itemView = ((androidx.recyclerview.widget.RecyclerView.ViewHolder)target).itemView;
         ViewParent parent = itemView.getParent();
         if(parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(itemView);
            return;
         }
         break;
      case 9:
         // material TextInputLayout's posted EditText requestLayout (library internal)
         return;
      case 10:
         VerificationCodeView codeView = (VerificationCodeView)target;
         int codeDefault = VerificationCodeView.DEFAULT_VALUE;
         // A null text leaves length at 0, so the selection goes to position 0.
         CharSequence text = codeView.getText();
         if(text != null) {
            length = text.length();
         }

         // keep the cursor at the end and schedule the next blink
         codeView.setSelection(length);
         codeView.invalidate();
         Handler handler = codeView.blinkHandler;
         DispatchRunnable4 blink = codeView.blinkRunnable;
         // getClass() here fails with a NullPointerException when no blink runnable is set, before
         // anything is posted.
         blink.getClass();
         handler.postDelayed(blink, 500L);
         return;
      case 11:
         // CameraX video Recorder internal runnable (library internal)
         return;
      case 12:
         // CameraX video Recorder internal runnable (library internal)
         return;
      case 13:
         // Facebook SDK suggested-events view scan of the resumed activity (library internal)
         return;
      case 14:
         VipCenterFragment fragment = (VipCenterFragment)target;
         // Refreshes the pages first, then realigns everything to vpVipLevel's current item: it is
         // scrolled to without animation and selected, the tab line is redrawn, and vpVipContent
         // moves to the same index so the two pagers show matching pages.
         fragment.getAdapter().updatePages(fragment.pages);
         androidx.viewbinding.ViewBinding pageBinding = fragment.binding;
         // Each getClass() on the binding fails fast if the fragment's binding is null.
         pageBinding.getClass();
         fragment.scrollToPage(((live.vopa.me.databinding.MeFragmentVipCenterBinding)pageBinding).vpVipLevel.getCurrentItem(), false);
         androidx.viewbinding.ViewBinding titleBinding = fragment.binding;
         titleBinding.getClass();
         fragment.selectPage(((live.vopa.me.databinding.MeFragmentVipCenterBinding)titleBinding).vpVipLevel.getCurrentItem());
         androidx.viewbinding.ViewBinding indicatorBinding = fragment.binding;
         indicatorBinding.getClass();
         ((live.vopa.me.databinding.MeFragmentVipCenterBinding)indicatorBinding).ivTabLine.invalidate();
         androidx.viewbinding.ViewBinding priceBinding = fragment.binding;
         priceBinding.getClass();
         ((live.vopa.me.databinding.MeFragmentVipCenterBinding)priceBinding).vpVipContent.setCurrentItem(((live.vopa.me.databinding.MeFragmentVipCenterBinding)priceBinding).vpVipLevel.getCurrentItem(), false);
         return;
      case 15:
         // Runs the actions in list order; a Throwable from one is caught and wrapped in a
         // Result.Failure that is not kept, so the later actions still run.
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
         // Google datatransport (CCT backend) upload-scheduling runnable (library internal)
         return;
      }
   }
}
