/*
 * Extends Identifiable with a getter for an integer code.
 */
package unnamed;

public interface ItemIdentifier extends Identifiable {
   int getCode();
}
