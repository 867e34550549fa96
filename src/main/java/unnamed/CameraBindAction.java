/*
 * Rebinds camera outputs when run: the id, tag, config and two outputs fixed at construction
 * become one binding built by the controller. If the controller has no camera, nothing happens.
 * Otherwise every current binding is dropped before the new one is bound, then the controller
 * refreshes and its use-case set is emptied.
 */
package unnamed;

import java.util.HashSet;

public final class CameraBindAction implements CameraAction {
  public final CameraController cameraController;
  
  public final String cameraId;
  
  public final String tag;
  
  public final CameraConfig config;
  
  public final CameraOutput useCaseOne;
  
  public final CameraOutput useCaseTwo;
  
  public CameraBindAction(CameraController paramCameraController, String paramString1, String paramString2, CameraConfig paramCameraConfig, CameraOutput paramOutput1, CameraOutput paramOutput2) {
    this.cameraController = paramCameraController;
    this.cameraId = paramString1;
    this.tag = paramString2;
    this.config = paramCameraConfig;
    this.useCaseOne = paramOutput1;
    this.useCaseTwo = paramOutput2;
  }
  
  @Override
  public final void execute(CameraRequest cameraRequest) {
    CameraController controller = this.cameraController;
    if (controller.getCamera() != null) {
      controller.unbindAll();
      controller.bindUseCases(controller.createBinding(this.cameraId, this.tag, this.config, this.useCaseOne, this.useCaseTwo));
      controller.refresh();
      UseCaseSet set = controller.useCaseSet;
      // The main-thread assertion runs before the use-case set is changed.
      BundleReader.assertMainThread();
      for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) set.items)
        set.remove(useCase); 
    }
  }
}
