/*
 * Media extractor factory that also exposes a DescriptorScope configuration.
 */
package unnamed;

public interface ConfigSource extends MediaExtractorFactory {
   DescriptorScope getConfig();
}
