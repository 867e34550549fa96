/*
 * Marker interface that extends ComponentFactory and declares no members.
 */
package unnamed;

public interface MediaExtractorFactory extends ComponentFactory {
}
