/*
 * Builds a camera session config from a use-case config's option store. fromOptions first seeds a
 * new builder from any stored default session config: its device and session callbacks, repeating
 * capture callbacks, implementation options and template type. It then layers on the use case's
 * own template type, device, session and capture callbacks, template id, request type, physical
 * camera id, stream use case and tag options. Callers may add surfaces and further implementation
 * options before build, which copies every list into a new CameraSessionConfig. Without a session
 * option unpacker, fromOptions logs the use case and returns null.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Camera2ConfigBuilder extends SessionBaseBuilder {

    public static Camera2ConfigBuilder fromOptions(CameraUseCaseConfig cameraConfig, Size resolution) {
        // The session option unpacker must be present; when it is absent, control skips to the
        // logging branch at the end, which returns null.
        if (((OptionHolder) cameraConfig.retrieveOption(CameraUseCaseConfig.SESSION_OPTION_KEY, null))
                != null) {
            Camera2ConfigBuilder camera2ConfigBuilder = new Camera2ConfigBuilder();
            CameraSessionConfig sessionConfig = (CameraSessionConfig)
                    cameraConfig.retrieveOption(CameraUseCaseConfig.SESSION_CONFIG_KEY, null);
            // These are the fallbacks used when no default session config is stored: no
            // implementation options, and the template type of an empty default session config.
            OptionsConfig config = OptionsConfig.EMPTY;
            CameraSessionConfig defaultSessionConfig = CameraSessionConfig.defaultEmptySessionConfig();
            int templateType = defaultSessionConfig.repeatingCaptureConfig.templateType;
            if (sessionConfig != null) {
                templateType = sessionConfig.repeatingCaptureConfig.templateType;
                // Each contains check keeps a callback from being added twice, so a callback
                // already in the builder's list is skipped.
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) sessionConfig.deviceStateCallbacks) {
                    ArrayList deviceCallbacks = camera2ConfigBuilder.deviceStateCallbacks;
                    if (!deviceCallbacks.contains(stateCallback)) {
                        deviceCallbacks.add(stateCallback);
                    }
                }
                for (CameraCaptureSession.StateCallback sessionStateCallback : (List<CameraCaptureSession.StateCallback>) sessionConfig.sessionStateCallbacks) {
                    ArrayList sessionCallbacks = camera2ConfigBuilder.sessionStateCallbacks;
                    if (!sessionCallbacks.contains(sessionStateCallback)) {
                        sessionCallbacks.add(sessionStateCallback);
                    }
                }
                List captureCallbacks = sessionConfig.repeatingCaptureConfig.cameraCaptureCallbacks;
                LogConfig logConfig = camera2ConfigBuilder.optionsBuilder;
                logConfig.addAllCameraCaptureCallbacks(captureCallbacks);
                // The stored session's implementation options replace the empty fallback and
                // become the base of the mutable options below.
                config = sessionConfig.repeatingCaptureConfig.implementationOptions;
            }

            LogConfig captureConfigBuilder = camera2ConfigBuilder.optionsBuilder;

            // The merger is created here, before the template id and request type are inserted
            // into it further down; those inserts write into this object, so reordering them above
            // this line would lose them.
            captureConfigBuilder.mutableOptions = OptionsMerger.create(config);

            // The extra tonemap option is added only for UseCaseOptions configs, when the
            // PreviewPixelHDRnetQuirk is loaded and the resolution is not 16:9. Rational compares
            // reduced values, so 1920x1080 equals 16/9 and adds nothing, while 1280x960 reduces to
            // 4/3 and gets the option.
            if (cameraConfig instanceof UseCaseOptions) {
                Rational ratio16By9 = AspectRatios.RATIO_16_9;
                PreviewPixelHDRnetQuirk
                        previewPixelHDRnetQuirk =
                        (PreviewPixelHDRnetQuirk)
                                InitHelper.quirks.get(
                                        PreviewPixelHDRnetQuirk.class);
                if (previewPixelHDRnetQuirk != null) {
                    Rational targetRatio = AspectRatios.RATIO_16_9;
                    if (!targetRatio.equals(
                            new Rational(
                                    resolution.getWidth(), resolution.getHeight()))) {
                        OptionsMerger tonemapOptions = OptionsMerger.createEmpty();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        Integer tonemapMode = 2;
                        tonemapOptions.insertOption(OptionBuilder.createCaptureRequestOption(key), tonemapMode);
                        OptionsConfig config2 = OptionsConfig.copyOf(tonemapOptions);

                        OptionBuilder optionBuilder = new OptionBuilder(config2, 11);
                        camera2ConfigBuilder.optionsBuilder.addImplementationOptions(optionBuilder);
                    }
                }
            }
            Object templateOption = OptionBuilder.TEMPLATE_TYPE_OPTION;
            // A template type set on the use case wins; otherwise the stored session's template
            // type is used, or the empty default's when none is stored.
            int resolvedTemplateType =
                    (Integer)
                            cameraConfig.retrieveOption(
                                    OptionBuilder.TEMPLATE_TYPE_OPTION, templateType);
            camera2ConfigBuilder.optionsBuilder.templateType = resolvedTemplateType;
            // When the use case has no device state callback, a new DefaultDeviceCallback is
            // retrieved in its place. Either way it is appended only if not already listed. The
            // session and capture callbacks below follow the same pattern.
            DefaultDeviceCallback defaultDeviceCallback = new DefaultDeviceCallback();
            CameraDevice.StateCallback deviceCallback =
                    (CameraDevice.StateCallback)
                            cameraConfig.retrieveOption(
                                    OptionBuilder.DEVICE_STATE_CALLBACK_OPTION, defaultDeviceCallback);
            ArrayList deviceCallbackList = camera2ConfigBuilder.deviceStateCallbacks;
            if (!deviceCallbackList.contains(deviceCallback)) {
                deviceCallbackList.add(deviceCallback);
            }
            DefaultSessionCallback defaultSessionCallback = new DefaultSessionCallback();
            CameraCaptureSession.StateCallback sessionCallback =
                    (CameraCaptureSession.StateCallback)
                            cameraConfig.retrieveOption(
                                    OptionBuilder.SESSION_STATE_CALLBACK_OPTION, defaultSessionCallback);
            ArrayList sessionCallbackList = camera2ConfigBuilder.sessionStateCallbacks;
            if (!sessionCallbackList.contains(sessionCallback)) {
                sessionCallbackList.add(sessionCallback);
            }
            DefaultCaptureCallback defaultCaptureCallback = new DefaultCaptureCallback();
            CameraCaptureSession.CaptureCallback captureCallback =
                    (CameraCaptureSession.CaptureCallback)
                            cameraConfig.retrieveOption(
                                    OptionBuilder.SESSION_CAPTURE_CALLBACK_OPTION, defaultCaptureCallback);
            // The capture callback is wrapped once, and the same wrapper goes both into the
            // options builder's capture callbacks and into the builder's own captureCallbacks
            // list.
            CaptureCallbackWrapper interopCaptureCallback =
                    new CaptureCallbackWrapper(
                            captureCallback);
            camera2ConfigBuilder.optionsBuilder.addCameraCaptureCallback(interopCaptureCallback);
            ArrayList captureCallbackList = camera2ConfigBuilder.captureCallbacks;
            if (!captureCallbackList.contains(interopCaptureCallback)) {
                captureCallbackList.add(interopCaptureCallback);
            }

            int templateId = cameraConfig.getTemplateId();
            // A template id of zero means none is set, so no key is written; the request type
            // below is handled the same way.
            if (templateId != 0) {
                LogConfig templateBuilder = camera2ConfigBuilder.optionsBuilder;
                if (templateId != 0) {
                    ConfigOption templateIdKey = CameraUseCaseConfig.TEMPLATE_ID_KEY;
                    Integer templateIdValue = templateId;
                    ((OptionsMerger) templateBuilder.mutableOptions).insertOption(templateIdKey, templateIdValue);
                }
            }

            int requestType = cameraConfig.getRequestType();
            if (requestType != 0) {
                LogConfig requestBuilder = camera2ConfigBuilder.optionsBuilder;
                if (requestType != 0) {
                    ConfigOption requestTypeKey = CameraUseCaseConfig.REQUEST_TYPE_KEY;
                    Integer requestTypeValue = requestType;
                    ((OptionsMerger) requestBuilder.mutableOptions).insertOption(requestTypeKey, requestTypeValue);
                }
            }

            // The physical camera id (null when absent) and the stream use case (-1 when absent)
            // go into a separate merger. That merger is then added as implementation options
            // rather than into the mutable options.
            OptionsMerger extraOptions = OptionsMerger.createEmpty();
            ConfigOption key2 = OptionBuilder.PHYSICAL_CAMERA_ID_OPTION;
            String str = (String) cameraConfig.retrieveOption(key2, null);
            extraOptions.insertOption(key2, str);
            ConfigOption key3 = OptionBuilder.STREAM_USE_CASE_OPTION;
            Long l =
                    (Long)
                            cameraConfig.retrieveOption(
                                    key3, -1L);
            extraOptions.insertOption(key3, l);
            camera2ConfigBuilder.optionsBuilder.addImplementationOptions(extraOptions);

            // Tag options built from the same use-case config are appended last, after the other
            // implementation options.
            TagOptions tagOptions = CameraOptionsExtender.from(cameraConfig).build();
            camera2ConfigBuilder.optionsBuilder.addImplementationOptions(tagOptions);

            return camera2ConfigBuilder;
        }
        // The log names the use case by its target name option, falling back to its toString text.
        // Callers must handle the null return.
        String description = cameraConfig.toString();
        ErrorLogger.logMissing((String) cameraConfig.retrieveOption(TargetOptions.TARGET_NAME_OPTION, description), "Implementation is missing option unpacker for ");
        return null;
    }

    /**
     * Passes the options straight to the options builder, adding to what fromOptions already put
     * there.
     */
    public final void addImplementationOptions(CameraCallbackCollector availableCameraCaptureCallback) {
        optionsBuilder.addImplementationOptions(availableCameraCaptureCallback);
    }

    /**
     * Wraps the output in a surface config with the given dynamic range and group id.
     */
    public final void addSurface(DynamicRangeOutput output, OutputDynamicRange dynamicRange, int surfaceGroupId) {
        SurfaceConfigBuilder surfaceConfigBuilder = OutputSurfaceConfig.builder(output);
        // A null dynamic range is logged and the method returns before anything is recorded, so
        // neither the surface config nor the output is added.
        if (dynamicRange == null) {
            ErrorLogger.logNull("Null dynamicRange");
            return;
        }
        surfaceConfigBuilder.dynamicRange = dynamicRange;
        surfaceConfigBuilder.surfaceGroupId = surfaceGroupId;
        OutputSurfaceConfig surfaceConfig = surfaceConfigBuilder.build();
        // The surface is recorded twice: in the surfaceConfigs list, where repeated calls add
        // duplicates, and in the options builder's surface set, which holds each output once.
        surfaceConfigs.add(surfaceConfig);
        ((HashSet) optionsBuilder.surfaces).add(output);
    }

    /**
     * Each list is copied into a new ArrayList, so builder changes made after build do not reach
     * the returned config.
     */
    public final CameraSessionConfig build() {
        return new CameraSessionConfig(
                new ArrayList(this.surfaceConfigs),
                new ArrayList(this.deviceStateCallbacks),
                new ArrayList(sessionStateCallbacks),
                new ArrayList(this.captureCallbacks),
                optionsBuilder.build(),
                sessionType,
                expectedType,
                implementationOptions);
    }
}
