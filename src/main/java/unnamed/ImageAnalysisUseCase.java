/*
 * Camera use case that feeds frames from an image reader into an AnalyzerCore. The constructor
 * picks a blocking or non-blocking analyzer from the backpressure option. x builds the capture
 * pipeline through createPipeline and stores it, so that w can later add camera callbacks and
 * rebuild the session config; both x and w pass a one-element session list to D. Crop-rect and
 * transform updates reach the analyzer under its mutex. r activates the analyzer, and y, on the
 * main thread, tears down the surface, the recycler and the analyzer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends androidx.camera.core.f {
    public final AnalyzerCore analyzer;
    /**
     * Replaced on each createPipeline call and set as the pipeline's close listener; the previous
     * one is recycled first.
     */
    public SurfaceRecycler surfaceRecycler;
    /**
     * Surface of the current primary image reader; it is released before a new one replaces it and
     * again when y runs.
     */
    public SurfaceOutput imageReaderSurface;
    public static final ImageAnalysisDefaults DEFAULTS = new ImageAnalysisDefaults();
    /**
     * Set only by x, so w depends on x having run first.
     */
    public Camera2ConfigBuilder pipeline;
    public final Object lock = new Object();

    public ImageAnalysisUseCase(ImageAnalysisConfig imageAnalysisConfig) {
        super(imageAnalysisConfig);
        // Strategy 1 gets a BlockingAnalyzerCore. Any other value, including the default 0, gets a
        // NonBlockingAnalyzerCore that runs on the IO executor option.
        if (((Integer) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0)).intValue() == 1) {
            this.analyzer = new BlockingAnalyzerCore();
        } else {
            this.analyzer = new NonBlockingAnalyzerCore((Executor) imageAnalysisConfig.retrieveOption(ConfigKeys.IO_EXECUTOR, CommonUtils2.getSecondSharedInstance()));
        }
        this.analyzer.outputFormat = getOutputFormat();
        this.analyzer.mirrorEnabled = (Boolean) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.MIRROR_ENABLED, Boolean.FALSE);
    }

    @Override
    public final void B(Rect rect) {
        this.i = rect;
        AnalyzerCore analyzerCore = this.analyzer;
        // The analyzer's crop rect is written under its mutex, the same lock used for the
        // transform and the second reader.
        synchronized (analyzerCore.mutex) {
            analyzerCore.cropRect = rect;
            new Rect(analyzerCore.cropRect);
        }
    }

    public final Camera2ConfigBuilder createPipeline(ImageAnalysisConfig imageAnalysisConfig, ResolutionSpec resolutionSpec) {
        CountedImageProxy countedImageProxy = null;
        // Must run on the main thread, where y also tears down the surface and recycler that this
        // method swaps.
        BundleReader.assertMainThread();
        Size size = resolutionSpec.resolution;
        Executor executor = (Executor) imageAnalysisConfig.retrieveOption(ConfigKeys.IO_EXECUTOR, CommonUtils2.getSecondSharedInstance());
        executor.getClass();
        int intValue = ((Integer) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0)).intValue();
        // The queue depth is 4 unless strategy 1 is set; in that case IMAGE_QUEUE_DEPTH applies,
        // with a default of 6.
        int i = 4;
        if (intValue == 1) {
            i = ((Integer) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH, 6)).intValue();
        }
        if (imageAnalysisConfig.retrieveOption(ImageAnalysisConfig.ANALYZER_OPTION, null) != null) {
            MultiRoleAdapter.throwClassCastException();
            return null;
        }
        CountedImageProxy countedImageProxy2 = new CountedImageProxy(RoomUiUtils.newImageReader(size.getWidth(), size.getHeight(), f.r(), i));
        boolean z = false;
        // Width and height swap only when c() is non-null, mirroring is enabled and h(c(), false)
        // is not a multiple of 180. With 90, a 640x480 resolution gives a 480x640 second reader.
        if (c() == null || !((Boolean) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.MIRROR_ENABLED, Boolean.FALSE)).booleanValue() || h(c(), false) % 180 == 0) {
            z = false;
        } else {
            z = true;
        }
        int width = z ? size.getHeight() : size.getWidth();
        int height = z ? size.getWidth() : size.getHeight();
        int i2 = getOutputFormat() == 2 ? 1 : 35;
        boolean z2 = f.r() == 35 && getOutputFormat() == 2;
        // A second reader with the primary's maxImages is built in two cases. The first is f.r()
        // at 35 with either a non-zero h(c(), false) or APPLY_ONE_PIXEL_SHIFT set to true. The
        // second is f.r() at 35 with output format 2, which makes that reader use format 1.
        if ((f.r() == 35 && (c() != null && h(c(), false) != 0 || Boolean.TRUE.equals((Boolean) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.APPLY_ONE_PIXEL_SHIFT, null)))) || z2) {
            countedImageProxy = new CountedImageProxy(RoomUiUtils.newImageReader(width, height, i2, countedImageProxy2.getMaxImages()));
        }
        if (countedImageProxy != null) {
            AnalyzerCore analyzerCore = this.analyzer;
            synchronized (analyzerCore.mutex) {
                analyzerCore.altImageReader = countedImageProxy;
            }
        }
        if (c() != null) {
            this.analyzer.rotationDegrees = h(c(), false);
        }
        countedImageProxy2.setOnImageAvailableListener(this.analyzer, executor);
        Camera2ConfigBuilder fromOptions = Camera2ConfigBuilder.fromOptions(imageAnalysisConfig, resolutionSpec.resolution);
        Config3 config3 = resolutionSpec.implementationOptions;
        if (config3 != null) {
            fromOptions.builderConfig.addCallback(config3);
        }
        // The previous surface is released before it is replaced, so a repeated call does not
        // leave the old reader's surface open.
        SurfaceOutput surfaceOutput = this.imageReaderSurface;
        if (surfaceOutput != null) {
            surfaceOutput.release();
        }
        this.imageReaderSurface = new SurfaceOutput(countedImageProxy2.getSurface(), size, f.r());
        // When the new surface's close future completes, ProxyCloseCallback runs on the main
        // handler with both readers; the second reader may be null.
        Equality.observe(this.imageReaderSurface.closeFuture).addListener(new ProxyCloseCallback(2, countedImageProxy2, countedImageProxy), CommonUtils2.getMainHandlerInstance());
        Range range = resolutionSpec.expectedFrameRateRange;
        ((ProviderDelegate) fromOptions.builderConfig.options).insertOption(CaptureConfigKeys.EXPECTED_FRAME_RATE_RANGE, range);
        fromOptions.addDynamicRangeOutput(this.imageReaderSurface, resolutionSpec.dynamicRange, -1);
        // Same order as for the surface: the old recycler is recycled, then a new one wrapping
        // ActionCallback for this use case becomes the close listener.
        SurfaceRecycler surfaceRecycler2 = this.surfaceRecycler;
        if (surfaceRecycler2 != null) {
            surfaceRecycler2.recycle();
        }
        SurfaceRecycler surfaceRecycler3 = new SurfaceRecycler(new ActionCallback(this, 0));
        this.surfaceRecycler = surfaceRecycler3;
        fromOptions.closeListener = surfaceRecycler3;
        return fromOptions;
    }

    public final int getOutputFormat() {
        return ((Integer) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.OUTPUT_IMAGE_FORMAT, 1)).intValue();
    }

    @Override
    public final AnalysisConfig f(boolean z, UseCaseConfigProvider camera2ConfigProvider) {
        DEFAULTS.getClass();
        AnalysisConfig defaultConfig = ImageAnalysisDefaults.DEFAULT_CONFIG;
        Config3 config = camera2ConfigProvider.getConfig(defaultConfig.getCaptureType(), 1);
        if (z) {
            config = Config3.mergeWith(config, defaultConfig);
        }
        if (config == null) {
            return null;
        }
        ImageAnalysisBuilder imageAnalysisBuilder = (ImageAnalysisBuilder) l(config);
        return new ImageAnalysisConfig(ImmutableOptions.copyOf(imageAnalysisBuilder.mutableConfig));
    }

    @Override
    public final ConfigBuilder l(Config3 config3) {
        return new ImageAnalysisBuilder(ProviderDelegate.fromConfig(config3), 0);
    }

    @Override
    public final void r() {
        // Lets the analyzer handle frames; y sets this back to false.
        this.analyzer.active = true;
    }

    @Override
    public final AnalysisConfig t(CameraInfoInternal cameraInfoInternal, ConfigBuilder configBuilder) {
        Boolean bool = (Boolean) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.APPLY_ONE_PIXEL_SHIFT, null);
        cameraInfoInternal.getQuirks().get(OnePixelShiftQuirk.class);
        this.analyzer.getClass();
        synchronized (this.lock) {
        }
        return configBuilder.getUseCaseConfig();
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(g());
    }

    @Override
    public final ResolutionSpec w(Config3 config3) {
        // Adds config3 to the existing pipeline, rebuilds its session config and passes it to D as
        // a one-element unmodifiable list. It then returns a resolution spec built with config3 as
        // its buffer.
        this.pipeline.addCameraCallback(config3);
        SessionConfig[] sessionConfigArr = {this.pipeline.buildSessionConfig()};
        ArrayList arrayList = new ArrayList(1);
        SessionConfig sessionConfig = sessionConfigArr[0];
        Objects.requireNonNull(sessionConfig);
        arrayList.add(sessionConfig);
        D(Collections.unmodifiableList(arrayList));
        MixedStateHolder builder = g.a();
        builder.buffer = config3;
        return builder.buildResolutionSpec();
    }

    @Override
    public final ResolutionSpec x(ResolutionSpec resolutionSpec, ResolutionSpec resolutionSpec2) {
        SessionConfig[] sessionConfigArr = new SessionConfig[1];
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.f;
        e();
        Camera2ConfigBuilder createPipeline = createPipeline(imageAnalysisConfig, resolutionSpec);
        this.pipeline = createPipeline;
        sessionConfigArr[0] = createPipeline.buildSessionConfig();
        ArrayList arrayList = new ArrayList(1);
        SessionConfig sessionConfig = sessionConfigArr[0];
        Objects.requireNonNull(sessionConfig);
        arrayList.add(sessionConfig);
        D(Collections.unmodifiableList(arrayList));
        return resolutionSpec;
    }

    @Override
    public final void y() {
        BundleReader.assertMainThread();
        // The fields are nulled after cleanup, so a second y call skips the recycler and the
        // surface and only deactivates and releases the analyzer again.
        SurfaceRecycler surfaceRecycler2 = this.surfaceRecycler;
        if (surfaceRecycler2 != null) {
            surfaceRecycler2.recycle();
            this.surfaceRecycler = null;
        }
        SurfaceOutput surfaceOutput = this.imageReaderSurface;
        if (surfaceOutput != null) {
            surfaceOutput.release();
            this.imageReaderSurface = null;
        }
        AnalyzerCore analyzerCore = this.analyzer;
        analyzerCore.active = false;
        analyzerCore.release();
    }

    @Override
    public final void z(Matrix matrix) {
        // After the base class handles the matrix, it is stored as the analyzer's transform under
        // the same mutex as the crop rect.
        super.z(matrix);
        AnalyzerCore analyzerCore = this.analyzer;
        synchronized (analyzerCore.mutex) {
            analyzerCore.transform = matrix;
            new Matrix(analyzerCore.transform);
        }
    }
}
