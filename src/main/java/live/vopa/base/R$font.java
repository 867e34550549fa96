/*
 * Holds one static integer value, din, on a non-instantiable class.
 */
package live.vopa.base;

public final class R$font {
    private R$font() {}
    
    public static int din = 2131296256;
}
