/*
 * Display listener that reacts only to changes of the display its target view belongs to, with the
 * mode choosing how the target is cast. Mode 0 treats the target as a CustomCameraView and pushes
 * the current display rotation into its OrientationHelper and ImageAnalysisUseCase. Any other mode
 * treats it as a PreviewView and calls its a() method. Added and removed displays cause no work in
 * either mode.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import com.luck.lib.camerax.CustomCameraView;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
   /**
    * Fixes the cast applied to target; a view of the wrong type throws ClassCastException on the
    * first change event.
    */
   public final int mode;
   public final ViewGroup target;

   public DisplayRotationListener(ViewGroup view, int mode) {
      this.mode = mode;
      this.target = view;
   }

   private final void ignoreDisplayEvent1(int i) {
   }

   private final void ignoreDisplayEvent2(int i) {
   }

   private final void ignoreDisplayEvent3(int i) {
   }

   private final void ignoreDisplayEvent4(int i) {
   }

   @Override // android.hardware.display.DisplayManager.DisplayListener
   public final void onDisplayAdded(int i) {
      int mode = this.mode;
   }

   @Override // android.hardware.display.DisplayManager.DisplayListener
   public final void onDisplayChanged(int i) {
      switch (this.mode) {
         case 0:
            CustomCameraView cameraView = (CustomCameraView) this.target;
            // Changes whose id differs from the camera view's h field are ignored. On a match, the
            // rotation of b's display is read and given to the OrientationHelper when one is set.
            if (i == cameraView.h) {
               OrientationHelper orientationHelper = cameraView.d_2;
               if (orientationHelper != null) {
                  orientationHelper.updateRotation(cameraView.b.getDisplay().getRotation());
               }
               ImageAnalysisUseCase imageAnalysisUseCase = cameraView.e;
               // The analysis use case is reconfigured only when it reports a changed rotation and
               // has a camera session; resolveConfig is called with false and its result becomes
               // the analyzer's target rotation.
               if (imageAnalysisUseCase != null && imageAnalysisUseCase.hasRotationChanged(cameraView.b.getDisplay().getRotation())) {
                  CameraSessionController cameraSession = imageAnalysisUseCase.getCameraSession();
                  if (cameraSession != null) {
                     imageAnalysisUseCase.analyzer.targetRotation = imageAnalysisUseCase.resolveConfig(cameraSession, false);
                     return;
                  }
                  return;
               }
               return;
            }
            return;
         default:
            PreviewView previewView = (PreviewView) this.target;
            Display display = previewView.getDisplay();
            // getDisplay returns null while the view is detached, so changes are skipped until it
            // is attached to the display with the matching id.
            if (display != null && display.getDisplayId() == i) {
               previewView.a();
               return;
            }
            return;
      }
   }

   @Override // android.hardware.display.DisplayManager.DisplayListener
   public final void onDisplayRemoved(int i) {
      int mode = this.mode;
   }
}
