/*
 * Holds this module's mipmap resource ids as public static ints that are not final, behind a
 * private constructor.
 */
package live.vopa.game;

public final class R$mipmap {
    /**
     * The 35 crystal_* ids run without a break from 2131755037 to 2131755071 (2131755037 + 34),
     * while navbar_title_areabtn_left jumps to 2131755193. The run is an observation, not a rule
     * for computing ids.
     */
    public static int crystal_bg_buy = 2131755037;

    public static int crystal_bg_count = 2131755038;

    public static int crystal_bg_count_small = 2131755039;

    public static int crystal_bg_game = 2131755040;

    public static int crystal_bg_game_main_page = 2131755041;

    public static int crystal_bg_game_result = 2131755042;

    public static int crystal_bg_level = 2131755043;

    public static int crystal_bg_msg = 2131755044;

    public static int crystal_bg_progress = 2131755045;

    public static int crystal_bg_recorder = 2131755046;

    public static int crystal_btn_100 = 2131755047;

    public static int crystal_btn_100_pre = 2131755048;

    /**
     * crystal_btn_auto here (2131755049) is a different id from R$drawable.crystal_btn_auto
     * (2131231280), so the class named in a reference decides which resource is used. The same
     * holds for crystal_btn_running_auto: 2131755050 here and 2131231281 in R$drawable.
     */
    public static int crystal_btn_auto = 2131755049;

    public static int crystal_btn_running_auto = 2131755050;

    public static int crystal_buy_count_item_nor = 2131755051;

    public static int crystal_buy_count_item_select = 2131755052;

    public static int crystal_ic_add = 2131755053;

    public static int crystal_ic_close = 2131755054;

    public static int crystal_ic_close_down_arrow = 2131755055;

    public static int crystal_ic_coin_small = 2131755056;

    public static int crystal_ic_coin_smalls = 2131755057;

    public static int crystal_ic_down = 2131755058;

    public static int crystal_ic_game_reslt_vip = 2131755059;

    public static int crystal_ic_help = 2131755060;

    public static int crystal_ic_logo = 2131755061;

    public static int crystal_ic_lucky = 2131755062;

    public static int crystal_ic_lucky_text = 2131755063;

    public static int crystal_ic_sort = 2131755064;

    public static int crystal_ic_sort_one = 2131755065;

    public static int crystal_ic_sort_three = 2131755066;

    public static int crystal_ic_sort_two = 2131755067;

    public static int crystal_ic_stone = 2131755068;

    public static int crystal_levle_1 = 2131755069;

    public static int crystal_rank_close_btn = 2131755070;

    public static int crystal_rank_list_bg = 2131755071;

    public static int navbar_title_areabtn_left = 2131755193;

    private R$mipmap() {
        super();
    }
}
