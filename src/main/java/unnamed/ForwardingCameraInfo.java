/*
 * Implements CameraInfoProvider by passing every call straight to the provider given at
 * construction and returning its answer unchanged. Six methods are left non-final: sensor
 * rotation, camera id, capability support, delegate source, supported image format and torch
 * state. A subclass can override those to change selected answers, while the final ones always
 * reach the delegate. The delegate reference is the only state.
 */
package unnamed;

import androidx.camera.core.impl.Timebase;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements CameraInfoProvider {
  /**
   * Because this field is final, every call for the object's whole life reaches the same provider.
   */
  public final CameraInfoProvider delegate;
  
  public ForwardingCameraInfo(CameraInfoProvider paramCameraInfoProvider) {
    this.delegate = paramCameraInfoProvider;
  }
  
  @Override
  public final Set getPhysicalCameraIds() {
    return this.delegate.getPhysicalCameraIds();
  }
  
  @Override
  public int getSensorRotation() {
    return this.delegate.getSensorRotation();
  }
  
  @Override
  public final boolean hasFlashUnit() {
    return this.delegate.hasFlashUnit();
  }
  
  @Override
  public String getCameraId() {
    return this.delegate.getCameraId();
  }
  
  @Override
  public final void addCallback(Executor paramExecutor, CameraStateCallback paramCameraStateCallback) {
    this.delegate.addCallback(paramExecutor, paramCameraStateCallback);
  }
  
  @Override
  public boolean isSupported(CameraCapability paramCameraCapability) {
    return this.delegate.isSupported(paramCameraCapability);
  }
  
  /**
   * Returns the delegate's own answer, not the delegate itself, so wrapping adds no extra level to
   * what callers see here.
   */
  @Override
  public CameraInfoProvider getDelegateSource() {
    return this.delegate.getDelegateSource();
  }
  
  @Override
  public final int getLensFacing() {
    return this.delegate.getLensFacing();
  }
  
  @Override
  public final Timebase getTimebase() {
    return this.delegate.getTimebase();
  }
  
  @Override
  public final String getImplementationType() {
    return this.delegate.getImplementationType();
  }
  
  @Override
  public final List getSupportedResolutions(int paramInt) {
    return this.delegate.getSupportedResolutions(paramInt);
  }
  
  @Override
  public int getSupportedImageFormat(int paramInt) {
    return this.delegate.getSupportedImageFormat(paramInt);
  }
  
  @Override
  public final ExposureState getExposureState() {
    return this.delegate.getExposureState();
  }
  
  @Override
  public final Analytics getZoomState() {
    return this.delegate.getZoomState();
  }
  
  @Override
  public final List getSupportedOutputSizes(int paramInt) {
    return this.delegate.getSupportedOutputSizes(paramInt);
  }
  
  @Override
  public LiveData getTorchState() {
    return this.delegate.getTorchState();
  }
  
  /**
   * Callbacks added through addCallback are registered on the delegate, so removal has to go to
   * the delegate too.
   */
  @Override
  public final void removeCallback(Operation paramObservable) {
    this.delegate.removeCallback(paramObservable);
  }
}
