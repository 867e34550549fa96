/*
 * Abstract BaseEntity subtype that holds only one shared constant, DEFAULT_INDEX, set to zero.
 */
package unnamed;

public abstract class AbstractConstants extends BaseEntity {
    public static final int DEFAULT_INDEX = 0;
}
