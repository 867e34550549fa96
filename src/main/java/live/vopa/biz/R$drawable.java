/*
 * Holds the integer resource ID of one drawable; the private constructor prevents instances.
 */
package live.vopa.biz;

public final class R$drawable {
    public static int biz_ic_diamond_counter_ranking_close = 2131231071;

    private R$drawable() {
    }
}
