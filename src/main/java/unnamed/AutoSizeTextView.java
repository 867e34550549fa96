/*
 * Declares one call that sets uniform text auto-sizing bounds, step and unit.
 */
package unnamed;

public interface AutoSizeTextView {
    void setAutoSizeTextTypeUniformWithConfiguration(int minTextSize, int maxTextSize, int stepGranularity, int unit);
}
