/*
 * Maps each view name of this package to the integer ID that layouts assign and that lookups such
 * as findViewById use to find a view. Values rise strictly down the list, so no two names share
 * one. The fields are static but not final: code reads them at run time, any code can reassign
 * them, and they cannot be switch case labels. A lookup for an ID that the inflated layout does
 * not contain finds no view.
 */
package live.vopa.dynamic;

public final class R$id {
    public static int barrier = 2131361957;
    public static int card_video = 2131362074;
    public static int ci_like_head = 2131362110;
    public static int civ_avatar = 2131362116;
    public static int civ_head_bottom = 2131362117;
    /**
     * The four numbered head IDs are consecutive, 2131362120 to 2131362123, while ci_like_head
     * (2131362110) and iv_like_head_more (2131363346) stand apart. Refer to each head by its own
     * field, not by adding an index to the first, since nothing here ties a value to its number.
     */
    public static int civ_like_head_1 = 2131362120;
    public static int civ_like_head_2 = 2131362121;
    public static int civ_like_head_3 = 2131362122;
    public static int civ_like_head_4 = 2131362123;
    public static int cl_bottom = 2131362135;
    public static int cl_comment = 2131362136;
    public static int cl_content_card = 2131362139;
    public static int cl_dd = 2131362141;
    public static int cl_images = 2131362156;
    public static int cl_like = 2131362160;
    public static int cl_publish_content = 2131362174;
    public static int cl_room = 2131362175;
    public static int cl_tool = 2131362180;
    public static int cl_video = 2131362183;
    public static int common_empty_view = 2131362201;
    /**
     * contentTv (2131362225) and tv_content (2131365240) are distinct IDs, so a view tagged with
     * one is not found by looking up the other. The same holds for likeIv and iv_like, and for
     * sexIv and iv_sex.
     */
    public static int contentTv = 2131362225;
    public static int content_view = 2131362227;
    public static int drag_layout = 2131362674;
    /**
     * et_comment and et_content differ by one (2131362732 and 2131362733), so a slip between them
     * still compiles but finds a different view.
     */
    public static int et_comment = 2131362732;
    public static int et_content = 2131362733;
    public static int exo_progress = 2131362786;
    public static int fatherLayout = 2131362809;
    public static int image = 2131363033;
    public static int image_iv = 2131363039;
    public static int iv_add = 2131363186;
    public static int iv_anchor_skill = 2131363191;
    public static int iv_avatar = 2131363196;
    public static int iv_back = 2131363202;
    public static int iv_close = 2131363231;
    public static int iv_comment = 2131363233;
    public static int iv_cover = 2131363240;
    public static int iv_delete = 2131363277;
    public static int iv_emoji = 2131363286;
    public static int iv_follow = 2131363293;
    public static int iv_fullscreen = 2131363295;
    public static int iv_head = 2131363311;
    public static int iv_like = 2131363345;
    public static int iv_like_head_more = 2131363346;
    public static int iv_media = 2131363363;
    public static int iv_message = 2131363364;
    public static int iv_more = 2131363370;
    public static int iv_nickname_material = 2131363382;
    public static int iv_pic = 2131363392;
    public static int iv_post_dynamic = 2131363401;
    public static int iv_publish = 2131363421;
    public static int iv_rank = 2131363423;
    public static int iv_say_hi = 2131363461;
    public static int iv_select_media = 2131363469;
    public static int iv_sex = 2131363472;
    public static int iv_share = 2131363474;
    public static int iv_video = 2131363523;
    public static int iv_video_delete = 2131363524;
    public static int likeIv = 2131363611;
    public static int likeTv = 2131363612;
    public static int ll_bottom = 2131363636;
    public static int ll_video_control = 2131363725;
    public static int menu_layout = 2131363820;
    public static int nine_grid_view = 2131363940;
    public static int panel_container = 2131363990;
    public static int panel_emoji_root = 2131363991;
    public static int panel_emotion = 2131363992;
    public static int panel_switch_layout = 2131363993;
    /**
     * player_view, playingTv and playview hold three neighbouring but distinct values, 2131364034
     * to 2131364036. A slip between these names still compiles but finds a different view or none.
     */
    public static int player_view = 2131364034;
    public static int playingTv = 2131364035;
    public static int playview = 2131364036;
    public static int radio_second = 2131364151;
    /**
     * Each of the two rb_ names has its own _line ID one above it: 2131364181 and 2131364182, then
     * 2131364187 and 2131364188.
     */
    public static int rb_follow = 2131364181;
    public static int rb_follow_line = 2131364182;
    public static int rb_square = 2131364187;
    public static int rb_square_line = 2131364188;
    public static int rc_indicator = 2131364311;
    public static int rc_view_pager = 2131364441;
    public static int rg_tab = 2131364495;
    public static int room_cover = 2131364568;
    public static int root_view = 2131364636;
    public static int rv_comment = 2131364660;
    public static int rv_comment_children = 2131364661;
    public static int rv_dynamic = 2131364665;
    public static int rv_like_list = 2131364675;
    public static int rv_media = 2131364680;
    public static int rv_picture = 2131364685;
    public static int sexIv = 2131364752;
    public static int srl = 2131364839;
    public static int startIv = 2131364856;
    public static int state_layout = 2131364863;
    public static int submit_dynamicTv = 2131364876;
    public static int timeTv = 2131364948;
    public static int titleTv = 2131364953;
    public static int title_layout = 2131364957;
    public static int toolbar = 2131364970;
    public static int tv_blue = 2131365207;
    public static int tv_cancel = 2131365212;
    public static int tv_comment = 2131365230;
    public static int tv_comment_count = 2131365231;
    public static int tv_comment_num_2 = 2131365232;
    public static int tv_comment_text = 2131365233;
    public static int tv_confirm = 2131365236;
    public static int tv_content = 2131365240;
    public static int tv_error = 2131365309;
    public static int tv_gender = 2131365332;
    public static int tv_images = 2131365377;
    public static int tv_introduce = 2131365382;
    public static int tv_like_count = 2131365400;
    public static int tv_like_name = 2131365401;
    public static int tv_more = 2131365421;
    public static int tv_more_point = 2131365422;
    public static int tv_nickname = 2131365442;
    public static int tv_pack_up = 2131365457;
    public static int tv_share = 2131365569;
    public static int tv_text_length = 2131365610;
    public static int tv_time = 2131365611;
    public static int tv_time_one = 2131365612;
    /**
     * The three tv_video_ IDs are 2131365645 to 2131365647, apart from video_time_bar (2131365706)
     * and exo_progress (2131362786).
     */
    public static int tv_video_duration = 2131365645;
    public static int tv_video_position = 2131365646;
    public static int tv_video_total = 2131365647;
    public static int v_line = 2131365696;
    public static int video_container = 2131365702;
    public static int video_time_bar = 2131365706;
    public static int viewpager = 2131365757;
    public static int vp_images = 2131365774;

    /**
     * Private so the class is never instantiated and serves only its static fields.
     */
    private R$id() {
    }
}
