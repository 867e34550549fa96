/*
 * Abstract base that declares Comparable and adds no members of its own.
 */
package unnamed;

public abstract class BaseComparable implements Comparable {
}
