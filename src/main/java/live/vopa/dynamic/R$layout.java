/*
 * Maps each layout name of this package to the integer ID passed to inflation calls such as
 * LayoutInflater.inflate or setContentView. Values rise strictly down the list, so every name has
 * its own ID. The fields are static but not final, so they are read at run time and cannot be
 * switch case labels.
 */
package live.vopa.dynamic;

public final class R$layout {
    public static int activity_dynamic_details = 2131558432;
    public static int activity_dynamic_publish = 2131558433;
    public static int activity_video_preview = 2131558448;
    public static int adapter_item_comment = 2131558450;
    public static int adapter_item_comment_children = 2131558451;
    /**
     * The four numbered media layouts take consecutive IDs, 2131558452 to 2131558455. Code that
     * picks one by a count should still name each field, since nothing in this class ties an ID to
     * a number.
     */
    public static int adapter_item_dynamic_1_media = 2131558452;
    public static int adapter_item_dynamic_2_media = 2131558453;
    public static int adapter_item_dynamic_3_media = 2131558454;
    public static int adapter_item_dynamic_4_media = 2131558455;
    public static int common_view_empty_dynamic = 2131558481;
    public static int dialog_details_dynamic = 2131558584;
    public static int dialog_fragment_dynamic_like = 2131558585;
    public static int exo_styled_player_control_view = 2131558612;
    public static int fragment_dynamic = 2131558621;
    public static int fragment_dynamic_list = 2131558622;
    public static int fragment_dynamic_list_home = 2131558623;
    public static int fragment_recommend_user = 2131558640;
    public static int item_dynamic_detail_image = 2131558690;
    public static int item_dynamic_image = 2131558691;
    public static int item_dynamic_like = 2131558692;
    public static int item_dynamic_playing_user = 2131558693;
    public static int item_dynamic_room = 2131558694;
    public static int item_dynamic_single_image = 2131558695;
    public static int item_dynamic_text = 2131558696;
    public static int item_dynamic_video = 2131558697;
    public static int item_grid_media = 2131558701;
    public static int item_recommend_user = 2131558713;
    public static int item_select_picture_add = 2131558728;
    public static int item_select_picture_normal = 2131558729;
    public static int layout_header_dynamic_details = 2131558732;
    public static int layout_safe_90dp = 2131558742;
    public static int panel_dynamic_emoji_layout = 2131558934;

    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {
    }
}
