/*
 * Adds nothing to s43; it only gives s43 another name.
 */
package unnamed;

public interface ExtendedCallback extends s43 {
}
