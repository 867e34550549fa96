/*
 * Image-capture option unpacker for CameraX. It first runs the base unpacking, then builds extra
 * capture-request options. On devices with the Pixel HDR+ quirk, it turns zero-shutter-lag on for
 * capture mode 0 and off for mode 1, CameraX's maximize-quality and minimize-latency modes. Any
 * other mode or device adds no ZSL key. Settings that are not an image-capture config fail with an
 * error.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslOptionUpdater extends OptionUnpackerBase {
    public static final ZslOptionUpdater INSTANCE = new ZslOptionUpdater();

    @Override
    public final void unpack(UseCaseSettings settings, CaptureSettingsBuilder builder) {
        super.unpack(settings, builder);
        if (settings instanceof ImageCaptureSettings) {
            OptionSource source = (ImageCaptureSettings) settings;
            // The options are created for every image-capture config, so the addOptions call below
            // runs even when nothing was put into them.
            MutableOptions options = MutableOptions.create();
            OptionKey captureMode = ImageCaptureSettings.CAPTURE_MODE;
            if (source.hasOption(captureMode)) {
                int intValue = (Integer) source.getOption(captureMode);
                // Only devices with the HDR+ quirk get zero-shutter-lag toggled by capture mode
                if ((ImageCapturePixelHDRPlusQuirk) DeviceQuirkRegistry.QUIRKS.get(ImageCapturePixelHDRPlusQuirk.class) != null) {
                    // Modes other than 0 and 1 leave the ZSL key unset, so the device default
                    // applies.
                    if (intValue != 0) {
                        if (intValue == 1) {
                            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                            options.put(CaptureRequestOptions.keyFor(key), Boolean.FALSE);
                        }
                    } else {
                        CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                        options.put(CaptureRequestOptions.keyFor(key), Boolean.TRUE);
                    }
                }
            }
            builder.addOptions(new CaptureRequestOptions(FrozenOptions.copyOf(options), 11));
            return;
        }
        // Reached only when the settings are not an ImageCaptureSettings; base unpacking has
        // already run by then.
        ArgumentErrors.fail("config is not ImageCaptureConfig");
    }
}
