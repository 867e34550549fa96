/*
 * Holds the integer IDs of layout resources, passed to inflation calls such as
 * LayoutInflater.inflate or setContentView to build a view tree. Each inflation builds fresh
 * views. findViewById with an R$id value only finds a view in a tree inflated from a layout that
 * declares that ID.
 */
package live.vopa.core.ui;

public final class R$layout {
    public static int common_tip_check_dialog_fragment = 2131558475;
    public static int core_single_round_image = 2131558489;
    public static int core_ui_big_gift_anim = 2131558490;
    public static int core_ui_cp_card = 2131558491;
    public static int core_ui_dialog_bottom_menu = 2131558492;
    public static int core_ui_dialog_date_select = 2131558493;
    public static int core_ui_dialog_rank_first_top = 2131558494;
    public static int core_ui_dialog_showcase_action = 2131558495;
    public static int core_ui_dialog_two_action = 2131558496;
    public static int core_ui_dialog_user_action_list = 2131558497;
    public static int core_ui_dialog_user_confirm = 2131558498;
    public static int core_ui_item_bottom_menu = 2131558499;
    public static int core_ui_item_dialog_user_action = 2131558500;
    public static int core_ui_item_gift_wall = 2131558501;
    public static int core_ui_item_select_country = 2131558502;
    public static int core_ui_prompt_dialog = 2131558503;
    public static int core_ui_select_country_dialog = 2131558504;
    public static int core_ui_small_gift_anim = 2131558505;
    public static int core_ui_view_user_code = 2131558506;
    /**
     * dialog_loading (2131558593) and take_picture_common_fragment (2131559273) sit well apart
     * from the core_ui_ group, so neighbouring names say nothing about neighbouring numbers.
     */
    public static int dialog_loading = 2131558593;
    public static int take_picture_common_fragment = 2131559273;

    private R$layout() {
    }
}
