/*
 * One shared p42, built from "java.lang.Class" when the class loads.
 */
package unnamed;

public abstract class TypeConstants {
    public static final p42 classType =
            new p42("java.lang.Class");
}
