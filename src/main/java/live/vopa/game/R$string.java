/*
 * Holds this module's string resource ids as public static ints that are not final, so each read
 * sees the field's current value; the private constructor prevents instances.
 */
package live.vopa.game;

public final class R$string {
    public static int game_render_gone_tip = 2132017831;

    public static int game_title = 2132017832;

    public static int game_url_empty_tip = 2132017833;

    public static int game_url_invalid_tip = 2132017834;

    public static int loading = 2132018022;

    public static int no_games_available = 2132018426;

    public static int retry = 2132019422;

    private R$string() {
        super();
    }
}
