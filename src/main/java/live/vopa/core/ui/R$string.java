/*
 * Holds the integer IDs of string resources, resolved at run time with Context.getString or
 * Resources.getString so the text can follow the device locale. An entry holding format
 * placeholders is filled through getString(id, args...), which applies String.format rules. A
 * missing argument therefore fails only at run time, with a MissingFormatArgumentException.
 */
package live.vopa.core.ui;

public final class R$string {
    public static int core_ui_dialog_add = 2132017448;
    public static int core_ui_dialog_cancel = 2132017449;
    public static int core_ui_dialog_coin_price = 2132017450;
    public static int core_ui_dialog_confirm = 2132017451;
    public static int core_ui_dialog_empty_users = 2132017452;
    public static int core_ui_dialog_search = 2132017453;
    public static int core_ui_dialog_search_hint = 2132017454;
    public static int core_ui_id_with_value_format = 2132017455;
    public static int core_ui_loading = 2132017456;
    public static int core_ui_multimedia_extra_count = 2132017457;
    public static int core_ui_multimedia_video = 2132017458;
    public static int core_ui_picture_album = 2132017459;
    public static int core_ui_picture_confirm = 2132017460;
    public static int core_ui_picture_dynamic = 2132017461;
    public static int core_ui_picture_dynamic_expire_date = 2132017462;
    public static int core_ui_picture_dynamic_expired = 2132017463;
    public static int core_ui_picture_dynamic_got_it = 2132017464;
    public static int core_ui_picture_dynamic_locked = 2132017465;
    public static int core_ui_picture_dynamic_privilege_tip = 2132017466;
    public static int core_ui_picture_take_photo = 2132017467;
    public static int core_ui_picture_title = 2132017468;
    public static int core_ui_prompt_confirm = 2132017469;
    public static int core_ui_rank_first_top_add_friend = 2132017470;
    public static int core_ui_rank_first_top_message_format = 2132017471;
    public static int core_ui_rank_first_top_rank_format = 2132017472;
    public static int core_ui_select_country_close = 2132017473;
    public static int core_ui_select_country_title = 2132017474;
    /**
     * core_ui_sure, core_ui_dialog_confirm, core_ui_prompt_confirm and core_ui_picture_confirm are
     * four separate IDs, so changing the text of one leaves the others as they were.
     */
    public static int core_ui_sure = 2132017475;
    public static int core_ui_time_choose = 2132017476;
    public static int cp = 2132017483;
    public static int cp_level = 2132017574;
    public static int hello_blank_fragment = 2132017912;

    private R$string() {
    }
}
