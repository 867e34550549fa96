/*
 * Abstract base that implements ActionSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate implements ActionSource {
}
