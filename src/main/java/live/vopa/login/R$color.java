/*
 * Color resource IDs for this module, stored as static ints.
 */
package live.vopa.login;

public final class R$color {

    public static int black = 2131099708, white = 2131101065;

    private R$color() {
    }
}
