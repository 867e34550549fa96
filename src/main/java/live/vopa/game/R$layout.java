/*
 * Holds this module's layout resource ids as public static ints that are not final.
 * DataBinderMapperImpl copies 18 of them into its lookup table when that class is initialized, so
 * a change to one of these fields after that point is not seen there.
 */
package live.vopa.game;

public final class R$layout {
    public static int crystal_game_level_relation_item_view = 2131558540;

    public static int crystal_help_fragment_view = 2131558541;

    public static int crystal_help_goods_fragment_view = 2131558542;

    public static int crystal_lucky_goods_item_view = 2131558543;

    public static int crystal_moka_game_buy_view = 2131558544;

    public static int crystal_moka_game_ececute_view = 2131558545;

    public static int crystal_moka_game_help_goods_item_view = 2131558546;

    public static int crystal_moka_game_help_view = 2131558547;

    public static int crystal_moka_game_main_page_view = 2131558548;

    public static int crystal_moka_game_no_crystal_view = 2131558549;

    public static int crystal_moka_game_rank_item_view = 2131558550;

    public static int crystal_moka_game_record_item_view = 2131558551;

    public static int crystal_moka_game_result_item_view = 2131558552;

    public static int crystal_moka_game_result_view = 2131558553;

    public static int crystal_moka_game_sort_item_view = 2131558554;

    /**
     * This id is not in DataBinderMapperImpl's table, and neither are
     * crystal_record_item_list_view, mall_new_backpack_category_item_view or play_game_item.
     * getDataBinder therefore returns null for all four.
     */
    public static int crystal_rank_item_list_view = 2131558555;

    public static int crystal_rank_list_view = 2131558556;

    public static int crystal_record_item_list_view = 2131558557;

    public static int crystal_record_list_view = 2131558558;

    public static int mall_new_backpack_category_item_view = 2131558790;

    public static int play_game_dialog = 2131558939;

    public static int play_game_item = 2131558940;

    private R$layout() {
        super();
    }
}
