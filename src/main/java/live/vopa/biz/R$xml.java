/*
 * Holds the integer resource ID of one XML resource; the private constructor prevents instances.
 */
package live.vopa.biz;

public final class R$xml {
    public static int biz_file_paths = 2132213762;

    private R$xml() {
    }
}
