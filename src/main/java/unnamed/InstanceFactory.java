/*
 * Declares one no-argument construct() method that returns an Object.
 */
package unnamed;

public interface InstanceFactory {
    Object construct();
}
