/*
 * Holds view ids as named public static ints, one field per id, read by other code to refer to
 * views. None of the fields is final, so none is a compile-time constant. Each read fetches the
 * current value at run time, any class can reassign a field, and no field can be a switch case
 * label, so matching a view's id against them takes if/else comparisons. Names and values rise
 * together through the whole table, from barrier_tips at 2131361959 to view_voice at 2131365756.
 */
package live.vopa.news;

/**
 * Several names here also appear in R$drawable, R$layout or R$string with different values, so the
 * class prefix decides which int a reference yields.
 */
public final class R$id {

    public static int barrier_tips = 2131361959;
    public static int card_avatar = 2131362068;
    public static int card_right = 2131362073;
    public static int cb_black = 2131362081;
    public static int chat_content = 2131362099;
    public static int chat_input_menu = 2131362101;
    public static int civ_activity_head = 2131362115;
    /**
     * civ_avatar, civ_header_avatar, card_avatar, iv_avatar and iv_bg_avatar are five unrelated
     * ids despite the shared word, so a lookup must use the exact field.
     */
    public static int civ_avatar = 2131362116;
    public static int civ_header_avatar = 2131362119;
    public static int cl_activity_message = 2131362129;
    public static int cl_notice = 2131362164;
    public static int container = 2131362218;
    public static int content_view = 2131362227;
    /**
     * dhv at 2131362597 and dhvUserHeader at 2131362616 are separate ids; the common prefix links
     * them by name only.
     */
    public static int dhv = 2131362597;
    public static int dhvUserHeader = 2131362616;
    public static int empty_view = 2131362709;
    /**
     * et_content and et_text_message are distinct ids, so code searching for one will not match a
     * view tagged with the other.
     */
    public static int et_content = 2131362733;
    public static int et_text_message = 2131362745;
    public static int fl_audio_image = 2131362842;
    public static int fl_header_collapse = 2131362852;
    public static int followTv = 2131362880;
    public static int header_user_info = 2131362976;
    public static int ic_tips = 2131363020;
    public static int image = 2131363033;
    public static int item_view_notice = 2131363082;
    public static int ivAddRoom = 2131363086;
    public static int ivCancel = 2131363095;
    public static int ivChat = 2131363097;
    /**
     * ivHeader0 through ivHeader4 hold consecutive values, 2131363124 to 2131363128, so ivHeader0
     * + 3 equals ivHeader3, but only because of these literals. The fields are independent and
     * reassignable, so index arithmetic over them is not backed by this class.
     */
    public static int ivHeader0 = 2131363124;
    public static int ivHeader1 = 2131363125;
    public static int ivHeader2 = 2131363126;
    public static int ivHeader3 = 2131363127;
    public static int ivHeader4 = 2131363128;
    /**
     * ivHeaderAnimal follows directly at 2131363129 yet is not part of the numbered run by name.
     */
    public static int ivHeaderAnimal = 2131363129;
    public static int ivHostIcon = 2131363131;
    public static int ivIconClose = 2131363134;
    public static int ivIconRecommend = 2131363135;
    /**
     * ivMsgCharmLevel to ivMsgWealthLevel fill 2131363145 to 2131363149 with no gaps.
     * ivMsgVipLevel, at 2131363148, is a different id from iv_vip_level further down.
     */
    public static int ivMsgCharmLevel = 2131363145;
    public static int ivMsgCountry = 2131363146;
    public static int ivMsgCpLevel = 2131363147;
    public static int ivMsgVipLevel = 2131363148;
    public static int ivMsgWealthLevel = 2131363149;
    public static int iv_activity = 2131363185;
    public static int iv_anim_room = 2131363193;
    public static int iv_avatar = 2131363196;
    public static int iv_back = 2131363202;
    public static int iv_bg = 2131363206;
    public static int iv_bg_avatar = 2131363207;
    public static int iv_camera = 2131363220;
    public static int iv_clear = 2131363230;
    public static int iv_close = 2131363231;
    public static int iv_country = 2131363238;
    public static int iv_detail = 2131363280;
    public static int iv_emoji = 2131363286;
    public static int iv_empty = 2131363287;
    public static int iv_follow = 2131363293;
    /**
     * This iv_friends, 2131363294, is a view id. R$drawable.iv_friends is 2131231914, so swapping
     * one for the other points at a different resource.
     */
    public static int iv_friends = 2131363294;
    public static int iv_gift = 2131363297;
    public static int iv_header_collapse_arrow = 2131363312;
    public static int iv_header_country = 2131363313;
    public static int iv_header_family_icon = 2131363314;
    public static int iv_header_level_icon = 2131363315;
    /**
     * iv_header_photo_1 to iv_header_photo_5 run from 2131363316 to 2131363320. Numbering starts
     * at 1 here, while the ivHeader run starts at 0.
     */
    public static int iv_header_photo_1 = 2131363316;
    public static int iv_header_photo_2 = 2131363317;
    public static int iv_header_photo_3 = 2131363318;
    public static int iv_header_photo_4 = 2131363319;
    public static int iv_header_photo_5 = 2131363320;
    public static int iv_header_sex = 2131363321;
    public static int iv_header_shipping_icon = 2131363322;
    public static int iv_input_open_album = 2131363337;
    public static int iv_love_rank = 2131363352;
    public static int iv_more = 2131363370;
    public static int iv_online = 2131363385;
    public static int iv_pic = 2131363392;
    public static int iv_pic_add = 2131363393;
    public static int iv_rich_rank = 2131363444;
    public static int iv_room_anim_tag = 2131363450;
    public static int iv_send = 2131363470;
    public static int iv_success = 2131363486;
    public static int iv_vip_level = 2131363527;
    public static int iv_voice_text_input = 2131363530;
    public static int line = 2131363613;
    public static int llMsgBadges = 2131363625;
    public static int ll_add_black = 2131363634;
    public static int ll_bubble = 2131363638;
    public static int ll_content = 2131363644;
    public static int ll_delete_history = 2131363648;
    /**
     * The six ll_header ids, ll_header_family to ll_header_tags2, occupy 2131363659 to 2131363664
     * consecutively.
     */
    public static int ll_header_family = 2131363659;
    public static int ll_header_level = 2131363660;
    public static int ll_header_photos = 2131363661;
    public static int ll_header_shipping = 2131363662;
    public static int ll_header_tags1 = 2131363663;
    public static int ll_header_tags2 = 2131363664;
    public static int ll_in_room = 2131363666;
    public static int ll_jb = 2131363669;
    public static int ll_levels = 2131363670;
    public static int ll_notice = 2131363682;
    public static int ll_tips = 2131363719;
    public static int ll_title = 2131363720;
    public static int main_bg = 2131363752;
    public static int message_content = 2131363824;
    public static int new_love = 2131363911;
    /**
     * news_cp_art through news_cp_view form a gapless run of 26 ids, 2131363913 to 2131363938.
     */
    public static int news_cp_art = 2131363913;
    public static int news_cp_card = 2131363914;
    public static int news_cp_card_viewport = 2131363915;
    /**
     * news_cp_compact is 2131363916 here but 2132018390 in R$string. news_cp_home and
     * news_cp_together_days likewise have string ids that differ from their view ids.
     */
    public static int news_cp_compact = 2131363916;
    public static int news_cp_expanded = 2131363917;
    public static int news_cp_flourish = 2131363918;
    public static int news_cp_home = 2131363919;
    public static int news_cp_home_label = 2131363920;
    public static int news_cp_level = 2131363921;
    public static int news_cp_nickname = 2131363922;
    public static int news_cp_peer_avatar = 2131363923;
    public static int news_cp_peer_avatar_group = 2131363924;
    public static int news_cp_peer_name = 2131363925;
    public static int news_cp_peer_online = 2131363926;
    public static int news_cp_pending = 2131363927;
    public static int news_cp_seal_shadow = 2131363928;
    public static int news_cp_self_avatar = 2131363929;
    public static int news_cp_self_avatar_group = 2131363930;
    public static int news_cp_self_name = 2131363931;
    public static int news_cp_signature = 2131363932;
    public static int news_cp_status = 2131363933;
    public static int news_cp_title = 2131363934;
    public static int news_cp_together_days = 2131363935;
    public static int news_cp_toggle = 2131363936;
    public static int news_cp_top_shadow = 2131363937;
    public static int news_cp_view = 2131363938;
    /**
     * panel_container, panel_emoji_root, panel_emotion and panel_switch_layout take 2131363990 to
     * 2131363993.
     */
    public static int panel_container = 2131363990;
    public static int panel_emoji_root = 2131363991;
    public static int panel_emotion = 2131363992;
    public static int panel_switch_layout = 2131363993;
    public static int rb_message = 2131364186;
    public static int rc_audio_anim = 2131364204;
    public static int rc_audio_cancel_image = 2131364205;
    public static int rc_audio_image = 2131364206;
    public static int rc_cl_content = 2131364215;
    public static int rc_content = 2131364219;
    public static int rc_conversation_unread_count = 2131364233;
    public static int rc_download_progress = 2131364263;
    public static int rc_duration = 2131364265;
    public static int rc_edit = 2131364266;
    /**
     * rc_ext_emoji_item is 2131364294 as a view id and 2131559014 in R$layout, so the class used
     * must match the kind of lookup.
     */
    public static int rc_ext_emoji_item = 2131364294;
    public static int rc_extension = 2131364299;
    public static int rc_image = 2131364309;
    public static int rc_indicator = 2131364311;
    public static int rc_layout = 2131364315;
    public static int rc_left_portrait = 2131364316;
    public static int rc_mention_message_count = 2131364329;
    public static int rc_message_list = 2131364336;
    public static int rc_msg = 2131364337;
    public static int rc_new_message_number = 2131364344;
    public static int rc_notification_container = 2131364345;
    public static int rc_progress = 2131364355;
    public static int rc_read_receipt = 2131364375;
    public static int rc_read_receipt_request = 2131364377;
    public static int rc_read_receipt_status = 2131364378;
    public static int rc_refresh = 2131364389;
    public static int rc_right_portrait = 2131364392;
    public static int rc_selected = 2131364400;
    public static int rc_text = 2131364421;
    public static int rc_time = 2131364422;
    public static int rc_title = 2131364423;
    public static int rc_unread_message_count = 2131364435;
    public static int rc_v_edit = 2131364440;
    public static int rc_view_pager = 2131364441;
    /**
     * rc_voice_anim to rc_voice_download_error are consecutive, 2131364443 to 2131364446, while
     * rc_voice_unread skips to 2131364448.
     */
    public static int rc_voice_anim = 2131364443;
    public static int rc_voice_anim_send = 2131364444;
    public static int rc_voice_bg = 2131364445;
    public static int rc_voice_download_error = 2131364446;
    public static int rc_voice_unread = 2131364448;
    public static int rc_warning = 2131364449;
    public static int rc_warning_fail = 2131364450;
    public static int real_time_blur = 2131364456;
    public static int recycle_view = 2131364462;
    public static int red_shape_iv = 2131364473;
    public static int rg_tab = 2131364495;
    public static int riv_user_head = 2131364514;
    public static int rl_content = 2131364518;
    public static int rl_progress = 2131364531;
    public static int roodCardRecyclerView = 2131364539;
    /**
     * root_layout and root_view are two ids, 2131364635 and 2131364636; neither stands in for the
     * other.
     */
    public static int root_layout = 2131364635;
    public static int root_view = 2131364636;
    public static int rv_messages = 2131364681;
    public static int rv_news = 2131364684;
    /**
     * scrollView and scrollview differ only in letter case, which Java treats as different names,
     * and hold different ids, 2131364708 and 2131364711.
     */
    public static int scrollView = 2131364708;
    public static int scrollview = 2131364711;
    public static int sl_info = 2131364798;
    /**
     * smart_refresh, smart_refresh_layout and srl are three separate ids: 2131364809, 2131364811
     * and 2131364839.
     */
    public static int smart_refresh = 2131364809;
    public static int smart_refresh_layout = 2131364811;
    public static int srl = 2131364839;
    public static int state_layout = 2131364863;
    public static int text = 2131364920;
    public static int title_layout = 2131364957;
    public static int toolbar = 2131364970;
    public static int top_bar = 2131364990;
    public static int tv0 = 2131365007;
    public static int tv1 = 2131365008;
    public static int tvChatContent = 2131365026;
    public static int tvCountDownTime = 2131365037;
    public static int tvIdPrefix = 2131365070;
    public static int tvImage = 2131365071;
    /**
     * tvMessagePopCopy, tvMessagePopDelete and tvMsgBadgeMore sit side by side at 2131365084 to
     * 2131365086 despite their different prefixes.
     */
    public static int tvMessagePopCopy = 2131365084;
    public static int tvMessagePopDelete = 2131365085;
    public static int tvMsgBadgeMore = 2131365086;
    public static int tvRoom = 2131365111;
    public static int tvRoomName = 2131365112;
    public static int tvRoomPersonCount = 2131365131;
    public static int tvShareHotValue = 2131365139;
    public static int tvShareId = 2131365140;
    /**
     * tvTime at 2131365155, rc_time at 2131364422 and tv_time at 2131365611 are three different
     * ids with near-identical names.
     */
    public static int tvTime = 2131365155;
    public static int tvUnReadTitle = 2131365160;
    public static int tvUserName = 2131365163;
    public static int tvVoiceTime = 2131365166;
    /**
     * The four tv_activity ids take 2131365172 to 2131365175 in order.
     */
    public static int tv_activity_content = 2131365172;
    public static int tv_activity_count = 2131365173;
    public static int tv_activity_nickname = 2131365174;
    public static int tv_activity_time = 2131365175;
    public static int tv_black = 2131365206;
    public static int tv_charm = 2131365219;
    public static int tv_content = 2131365240;
    public static int tv_count = 2131365244;
    public static int tv_delete_history = 2131365287;
    public static int tv_detail = 2131365292;
    public static int tv_fail_message = 2131365318;
    public static int tv_gender_age = 2131365333;
    public static int tv_gift_name = 2131365343;
    /**
     * tv_header_family to tv_header_shipping fill 2131365362 to 2131365368, seven consecutive ids.
     */
    public static int tv_header_family = 2131365362;
    public static int tv_header_language = 2131365363;
    public static int tv_header_level = 2131365364;
    public static int tv_header_name = 2131365365;
    public static int tv_header_photos_more = 2131365366;
    public static int tv_header_photos_title = 2131365367;
    public static int tv_header_shipping = 2131365368;
    public static int tv_in_room = 2131365378;
    public static int tv_jb = 2131365392;
    public static int tv_message_read_status = 2131365419;
    public static int tv_name = 2131365433;
    /**
     * tv_nick_name and tv_nickname differ by one underscore and by one in value, 2131365441 and
     * 2131365442, so a slip in the name silently selects the neighbour. tv_name and tvUserName are
     * separate ids again.
     */
    public static int tv_nick_name = 2131365441;
    public static int tv_nickname = 2131365442;
    public static int tv_num = 2131365450;
    public static int tv_platform_tips = 2131365467;
    public static int tv_progress = 2131365505;
    public static int tv_room_name = 2131365538;
    public static int tv_save = 2131365545;
    public static int tv_sign = 2131365571;
    public static int tv_success = 2131365588;
    public static int tv_text = 2131365609;
    public static int tv_time = 2131365611;
    public static int tv_tips = 2131365613;
    public static int tv_title = 2131365614;
    public static int tv_total = 2131365621;
    public static int tv_user_code = 2131365631;
    public static int v_divider = 2131365693;
    public static int view_header_bg = 2131365725;
    public static int view_online_status = 2131365734;
    /**
     * view_space and view_space1 are distinct ids, 2131365743 and 2131365744.
     */
    public static int view_space = 2131365743;
    public static int view_space1 = 2131365744;
    public static int view_voice = 2131365756;

    /**
     * Private and never called inside the class, so no instance is made; all access goes through
     * the static fields.
     */
    private R$id() {
    }
}
