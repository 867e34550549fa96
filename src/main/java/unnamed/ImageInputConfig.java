/*
 * Declares the input-format and input-dynamic-range option keys, with default getters that read
 * them through retrieveOption and retrieveValue.
 */
package unnamed;

public interface ImageInputConfig extends ConfigDelegate {
    public static final CaptureOption INPUT_FORMAT = new CaptureOption("camerax.core.imageInput.inputFormat", int.class, null);
    public static final CaptureOption INPUT_DYNAMIC_RANGE = new CaptureOption("camerax.core.imageInput.inputDynamicRange", DynamicRange.class, null);

    default DynamicRange getInputDynamicRange() {
        // Falls back to DynamicRange.UNSPECIFIED when the option is absent.
        DynamicRange dynamicRange = (DynamicRange) retrieveOption(INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
        dynamicRange.getClass();
        return dynamicRange;
    }

    default int getInputFormat() {
        // Unboxing throws a NullPointerException if the stored value is null.
        return ((Integer) retrieveValue(INPUT_FORMAT)).intValue();
    }
}
