/*
 * Dispatches one ActionListener result to one of six handlers, picked by the integer type fixed at
 * construction; each handler casts the shared target to the class it expects. Types 0, 1 and 3
 * rebuild a use case's session configuration only when c() is non-null, and they call
 * checkMainThread along the way. Type 2 refreshes a session config and may hand a metering stream
 * to c.execute. Type 4 fans the result out to a child list, and any other type calls M() on the
 * target. Pairing a type with the right target class is a precondition, because a mismatch fails
 * with ClassCastException at the first cast.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ActionCallback implements ActionListener {
    /**
     * Values 0 to 4 select a case in onResult, and every other value falls to the default branch.
     */
    public final int type;
    public final Object target;

    public ActionCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // unnamed.ActionListener
    public final void onResult(ActionResult actionResult) {
        switch (this.type) {
            case 0:
                ImageAnalysisUseCase imageAnalysis = (ImageAnalysisUseCase) this.target;
                // When c() returns null nothing is rebuilt, and the result is dropped.
                if (imageAnalysis.c() != null) {
                    ElementReader.checkMainThread();
                    // The recycler and the reader surface are closed and nulled before the new
                    // pipeline is created, so each is released once and neither field is left
                    // pointing at a closed object.
                    CaptureHandle captureHandle = imageAnalysis.surfaceRecycler;
                    if (captureHandle != null) {
                        captureHandle.close();
                        imageAnalysis.surfaceRecycler = null;
                    }
                    ReleasableSurface deferrableSurface = imageAnalysis.imageReaderSurface;
                    if (deferrableSurface != null) {
                        deferrableSurface.release();
                        imageAnalysis.imageReaderSurface = null;
                    }
                    imageAnalysis.analyzer.clear();
                    imageAnalysis.e();
                    AnalysisConfig currentConfig = (AnalysisConfig) imageAnalysis.f;
                    StreamResolution resolution = imageAnalysis.g;
                    // getClass() works as a null check, throwing NullPointerException before a
                    // null resolution reaches createPipeline.
                    resolution.getClass();
                    ArrayList sessionConfigs = new ArrayList<>(1);
                    // The new pipeline is stored on the use case, and its build() result becomes
                    // the only entry of an unmodifiable list handed to D(). requireNonNull fails
                    // fast if build() returned null.
                    Object sessionConfig = (imageAnalysis.pipeline = imageAnalysis.createPipeline(currentConfig, resolution)).build();
                    Objects.requireNonNull(sessionConfig);
                    sessionConfigs.add(sessionConfig);
                    imageAnalysis.D(Collections.unmodifiableList(sessionConfigs));
                    imageAnalysis.p();
                    break;
                }
                break;
            case 1:
                CaptureUseCase captureAbstractUseCaseDeprecated = (CaptureUseCase) this.target;
                if (captureAbstractUseCaseDeprecated.c() != null) {
                    // Request issuing is paused before the pipeline is torn down and unpaused only
                    // after the new session config is installed.
                    CaptureRequestState captureRequestState = captureAbstractUseCaseDeprecated.requestState;
                    captureRequestState.getClass();
                    ElementReader.checkMainThread();
                    captureRequestState.paused = true;
                    RetryState requestWithRetry = captureRequestState.activeRequest;
                    if (requestWithRetry != null) {
                        ElementReader.checkMainThread();
                        // Only an unfinished in-flight request is aborted. It is marked aborted,
                        // its pending capture is cancelled, the error callback receives code 3,
                        // its result completes with null, and the request is handed to
                        // retryRequest.
                        if (!requestWithRetry.captureCompleter.future.isDone()) {
                            ImageCaptureException imageCaptureException = new ImageCaptureException(3, "The request is aborted silently and retried.", null);
                            ElementReader.checkMainThread();
                            requestWithRetry.aborted = true;
                            ChainedFuture chainedFutureJ = requestWithRetry.pendingCapture;
                            Objects.requireNonNull(chainedFutureJ);
                            chainedFutureJ.cancel(true);
                            requestWithRetry.errorCallback.onCaptureError(imageCaptureException);
                            requestWithRetry.resultCompleter.complete(null);
                            requestWithRetry.retryControl.retryRequest(requestWithRetry.request);
                        }
                    }
                    // The old pipeline is cleared before e(), f and g are read and passed to
                    // createPipeline.
                    captureAbstractUseCaseDeprecated.clearPipeline(true);
                    String cameraId2 = captureAbstractUseCaseDeprecated.e();
                    CaptureUseCaseConfig currentConfig2 = (CaptureUseCaseConfig) captureAbstractUseCaseDeprecated.f;
                    StreamResolution resolution2 = captureAbstractUseCaseDeprecated.g;
                    resolution2.getClass();
                    ArrayList sessionConfigs2 = new ArrayList<>(1);
                    Object sessionConfig2 = (captureAbstractUseCaseDeprecated.pipeline = captureAbstractUseCaseDeprecated.createPipeline(cameraId2, currentConfig2, resolution2)).build();
                    Objects.requireNonNull(sessionConfig2);
                    sessionConfigs2.add(sessionConfig2);
                    captureAbstractUseCaseDeprecated.D(Collections.unmodifiableList(sessionConfigs2));
                    captureAbstractUseCaseDeprecated.p();
                    CaptureRequestState captureRequestState2 = captureAbstractUseCaseDeprecated.requestState;
                    captureRequestState2.getClass();
                    ElementReader.checkMainThread();
                    // Once unpaused, issueNextRequest starts issuing again on the rebuilt
                    // pipeline.
                    captureRequestState2.paused = false;
                    captureRequestState2.issueNextRequest();
                    break;
                }
                break;
            case 2:
                EventBuilder captureSession = (EventBuilder) this.target;
                // The session config is refreshed even when attachment is null. The reattach path
                // below runs only for a non-null attachment.
                captureSession.sessionConfig = captureSession.buildSessionConfig();
                MeteringRepeatingAttachment captureSession2 = (MeteringRepeatingAttachment) captureSession.attachment;
                if (captureSession2 != null) {
                    androidx.camera.camera2.internal.i camera2CameraImpl = captureSession2.camera;
                    try {
                        // get() blocks until the future finishes. A false result, an interruption
                        // or an execution failure each end the method without reattaching, and the
                        // last two also log the error.
                        if (!(Boolean) ViewFinder.getFuture(new MeteringRepeatingAttachment(camera2CameraImpl, 2)).delegate.get()) {
                            return;
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        ScreenController.logError("Unable to check if MeteringRepeating is attached.", e);
                        return;
                    }
                    // The metering session's config and result info are handed to a task passed to
                    // c.execute, with METERING_REPEATING as the only capture type.
                    EventBuilder meteringSession = camera2CameraImpl.x;
                    ActionResult sessionConfig3 = (ActionResult) meteringSession.sessionConfig;
                    CaptureResultInfo resultInfo = (CaptureResultInfo) meteringSession.captureResultInfo;
                    String strW = androidx.camera.camera2.internal.i.w(meteringSession);
                    List<UseCaseConfigFactory.CaptureType> listSingletonList = Collections.singletonList(UseCaseConfigFactory.CaptureType.METERING_REPEATING);
                    camera2CameraImpl.c.execute(new androidx.camera.camera2.internal.b(camera2CameraImpl, strW, sessionConfig3, resultInfo, null, listSingletonList));
                }
                break;
            case 3:
                androidx.camera.core.c synchronizedCapture = (androidx.camera.core.c) this.target;
                // This has the same guard as type 0, but here the rebuild is G applied to the
                // current f and g, followed by p().
                if (synchronizedCapture.c() != null) {
                    synchronizedCapture.G((FrameRequest) synchronizedCapture.f, synchronizedCapture.g);
                    synchronizedCapture.p();
                    break;
                }
                break;
            case 4:
                // The same result goes to each child listener in list order. The cast assumes
                // listeners holds ActionListener instances.
                for (ActionListener listener : (ArrayList<ActionListener>) ((ChildListHolder) this.target).listeners) {
                    listener.onResult(actionResult);
                }
                break;
            default:
                androidx.camera.video.i videoCaptureSession = (androidx.camera.video.i) this.target;
                videoCaptureSession.M();
                break;
        }
    }
}
