/*
 * Supplies a piece of text on demand through its single getText method.
 */
package unnamed;

public interface TextSource {

    public abstract String getText();

}
