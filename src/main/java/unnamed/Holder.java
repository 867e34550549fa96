/*
 * Eagerly creates a Holder singleton and one shared TypeCompatibilityChecker when the class
 * initializes.
 */
package unnamed;

public final class Holder {
    public static final TypeCompatibilityChecker secondInstance;
    public static final Holder INSTANCE;

    static {
        Holder holder = new Holder();
        INSTANCE = holder;
        secondInstance = new TypeCompatibilityChecker();
    }

}
