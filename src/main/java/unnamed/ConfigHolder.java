/*
 * Shares one ObjectPool, built with 16, as a constant that every implementer sees.
 */
package unnamed;

public interface ConfigHolder {
    ObjectPool pool = new ObjectPool(16);
}
