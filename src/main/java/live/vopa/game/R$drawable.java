/*
 * Holds this module's drawable resource ids as public static ints that are not final; the private
 * constructor keeps the class a holder with no instances.
 */
package live.vopa.game;

public final class R$drawable {
    /**
     * The ids are not contiguous: the crystal_* run ends at 2131231287 and play_game_help_bg
     * starts at 2131232230, so read each id from its field.
     */
    public static int crystal_bg_shape = 2131231278;

    public static int crystal_btn_100_selector = 2131231279;

    public static int crystal_btn_auto = 2131231280;

    public static int crystal_btn_running_auto = 2131231281;

    public static int crystal_buy_count_btn_bg_selector = 2131231282;

    public static int crystal_check_selector = 2131231283;

    public static int crystal_default_one = 2131231284;

    public static int crystal_default_two = 2131231285;

    public static int crystal_game_level_progress_horizontal_1 = 2131231286;

    public static int crystal_help_tab_text_color_selector = 2131231287;

    public static int play_game_help_bg = 2131232230;

    public static int play_game_panel_bg = 2131232231;

    public static int play_game_retry_bg = 2131232232;

    private R$drawable() {
        super();
    }
}
