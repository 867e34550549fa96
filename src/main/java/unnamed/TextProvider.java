/*
 * Interface for any object that supplies a text string on demand.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
