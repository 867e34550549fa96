/*
 * Builds a fixed lookup from layout tag strings to generated layout resource ids, filled once in
 * the static initializer when the class is first loaded. Keys take the form "layout/<resource
 * name>_0" and each value is the matching R$layout constant boxed as an Integer. The class is
 * abstract and exposes only the shared map, so callers read LAYOUT_IDS directly.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.game.R$layout;

public abstract class DataBindingLayoutMap {
    /**
     * Raw-typed public map holding 18 entries; a lookup with a tag not listed here returns null,
     * and nothing stops a caller from adding or removing entries.
     */
    public static final HashMap LAYOUT_IDS = new HashMap<String, Integer>(18);

    static {
        // Each key repeats the resource name of its value with the _0 suffix, so a caller must
        // build the tag in that same form to get a hit.
        LAYOUT_IDS.put("layout/crystal_game_level_relation_item_view_0", Integer.valueOf(R$layout.crystal_game_level_relation_item_view));
        LAYOUT_IDS.put("layout/crystal_help_fragment_view_0", Integer.valueOf(R$layout.crystal_help_fragment_view));
        LAYOUT_IDS.put("layout/crystal_help_goods_fragment_view_0", Integer.valueOf(R$layout.crystal_help_goods_fragment_view));
        LAYOUT_IDS.put("layout/crystal_lucky_goods_item_view_0", Integer.valueOf(R$layout.crystal_lucky_goods_item_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_buy_view_0", Integer.valueOf(R$layout.crystal_moka_game_buy_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_ececute_view_0", Integer.valueOf(R$layout.crystal_moka_game_ececute_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_help_goods_item_view_0", Integer.valueOf(R$layout.crystal_moka_game_help_goods_item_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_help_view_0", Integer.valueOf(R$layout.crystal_moka_game_help_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_main_page_view_0", Integer.valueOf(R$layout.crystal_moka_game_main_page_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_no_crystal_view_0", Integer.valueOf(R$layout.crystal_moka_game_no_crystal_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_rank_item_view_0", Integer.valueOf(R$layout.crystal_moka_game_rank_item_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_record_item_view_0", Integer.valueOf(R$layout.crystal_moka_game_record_item_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_result_item_view_0", Integer.valueOf(R$layout.crystal_moka_game_result_item_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_result_view_0", Integer.valueOf(R$layout.crystal_moka_game_result_view));
        LAYOUT_IDS.put("layout/crystal_moka_game_sort_item_view_0", Integer.valueOf(R$layout.crystal_moka_game_sort_item_view));
        LAYOUT_IDS.put("layout/crystal_rank_list_view_0", Integer.valueOf(R$layout.crystal_rank_list_view));
        LAYOUT_IDS.put("layout/crystal_record_list_view_0", Integer.valueOf(R$layout.crystal_record_list_view));
        LAYOUT_IDS.put("layout/play_game_dialog_0", Integer.valueOf(R$layout.play_game_dialog));
    }
}
