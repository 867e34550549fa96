/*
 * Wraps an OptionStore and returns it as its config; CAPTURE_TYPES_OPTION is a List-typed option
 * keyed by the stream sharing capture types name.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfigProvider implements UseCaseSettings, OptionsHolder, ConfigHolder {
    public static final CaptureOption CAPTURE_TYPES_OPTION =
            new CaptureOption("camerax.core.streamSharing.captureTypes", List.class, null);

    public final OptionStore useCase;

    public StreamSharingConfigProvider(OptionStore useCaseConfig) {
        useCase = useCaseConfig;
    }

    @Override
    public final Config3 getConfig() {
        return useCase;
    }
}
