/*
 * Holds integer identifiers, one per public static field, that other code reads to name views and
 * other elements by number. The class has no behaviour of its own: it cannot be instantiated, and
 * each field is a separate int assignment with no link to its neighbours. Because the fields are
 * static but not final, they are not compile-time constants. Every reader loads the current value
 * at run time, and none of them can be used as a case label in a switch statement, so dispatch on
 * them has to use if/else comparisons. A value only means something when another use of the same
 * field matches it, so callers compare these ints for equality and never rely on their size or
 * order.
 */
package live.vopa.room;

/**
 * Declared final, so no subclass can add fields under the same name or hide these ones. Callers
 * refer to the class by its name exactly as written, R$id.
 */
public final class R$id {
  /**
   * Private and empty, so the only way to use the class is through its static fields. No instance
   * is ever needed, because nothing here reads instance state.
   */
  private R$id() {
  }

  /**
   * Distinct from tv_user_id further down: this one is 2131361843 and that one is 2131365635. Code
   * that looks up an element under one name will not find an element tagged with the other, so the
   * leading underscore changes which element is meant.
   */
  public static int _tv_user_id = 2131361843;

  /**
   * A plain int like every other field. Nothing in this class connects it to roomHomeFragment
   * (2131364558) or quitRoomModeFragment (2131364147), so any pairing of this value with those two
   * is made only by the code that reads the numbers.
   */
  public static int action_roomHomeFragment_to_quitRoomModeFragment = 2131361905;

  /**
   * Same pattern as the field above. roomManagementFragment is 2131364559 and
   * roomBlacklistFragment is 2131364542, and neither is derived from this value or from each
   * other.
   */
  public static int action_roomManagementFragment_to_roomBlacklistFragment = 2131361906;

  public static int all_tv = 2131361922;

  public static int anim_view = 2131361925;

  public static int apply_audience_recycler_view = 2131361932;

  public static int apply_title = 2131361933;

  /**
   * avatar, civ_avatar, riv_avatar, self_avatar and room_owner_avatar each hold their own number.
   * Swapping one of these names for another in a lookup still compiles, but it silently changes
   * which element is found.
   */
  public static int avatar = 2131361947;

  public static int bottom_tv = 2131361984;

  public static int bt_pw = 2131361993;

  public static int btn_cancel = 2131362017;

  public static int btn_customized_animation_change = 2131362025;

  public static int btn_customized_cover_change = 2131362026;

  public static int btn_customized_preview_close = 2131362027;

  public static int btn_customized_upload = 2131362028;

  public static int btn_mic_apply = 2131362033;

  public static int btn_save_setting = 2131362039;

  public static int btn_select_audience_agree = 2131362040;

  public static int btn_select_audience_return = 2131362041;

  public static int btn_sort = 2131362043;

  public static int bubble = 2131362055;

  public static int button_cancel = 2131362057;

  public static int button_confirm = 2131362058;

  /**
   * The three card_info fields happen to be consecutive (2131362070 to 2131362072), but each is
   * assigned on its own. No rule here keeps them adjacent, so code should list them by name rather
   * than compute card_info_1 + n.
   */
  public static int card_info_1 = 2131362070;

  public static int card_info_2 = 2131362071;

  public static int card_info_3 = 2131362072;

  public static int cb_select = 2131362083;

  public static int cb_select_all = 2131362084;

  /**
   * charmDesc (2131362095) and charm_level (2131362096) are separate fields, as are wealthDesc and
   * tv_wealth_level later on. Names in different styles never share a value just because they
   * describe related things.
   */
  public static int charmDesc = 2131362095;

  public static int charm_level = 2131362096;

  public static int chat_bubble = 2131362098;

  public static int chat_pager = 2131362102;

  public static int chat_tabs = 2131362103;

  public static int civ = 2131362113;

  public static int civ_avatar = 2131362116;

  public static int cl = 2131362125;

  public static int clCpContainer = 2131362127;

  public static int clRoomOwnerProfileCard = 2131362128;

  public static int cl_container = 2131362137;

  public static int cl_customized_gift = 2131362140;

  public static int cl_gift_combo = 2131362151;

  public static int cl_gift_panel = 2131362153;

  public static int cl_icon = 2131362155;

  public static int cl_panel = 2131362166;

  public static int cl_pk_container = 2131362167;

  public static int cl_root = 2131362177;

  public static int cl_topic = 2131362181;

  public static int cl_upgrade = 2131362182;

  public static int cl_wheat = 2131362187;

  public static int close_iv = 2131362193;

  public static int common_empty_view = 2131362201;

  public static int complain_manager_layout = 2131362207;

  public static int complain_rv = 2131362208;

  public static int complain_title = 2131362209;

  public static int complain_tv = 2131362210;

  public static int container = 2131362218;

  public static int content_view = 2131362227;

  public static int cp_link_layer = 2131362543;

  public static int customizedContentFragment = 2131362562;

  public static int customized_animation_picker = 2131362563;

  public static int customized_cover_picker = 2131362564;

  public static int customized_preview_content = 2131362565;

  public static int customized_preview_loading = 2131362566;

  public static int customized_preview_player = 2131362567;

  public static int customized_top1 = 2131362568;

  public static int customized_top2 = 2131362569;

  public static int customized_top3 = 2131362570;

  public static int dgav = 2131362596;

  /**
   * The dhv fields are listed in text order, so dhv10 (2131362599) follows dhv1 (2131362598), and
   * dhv2 is 2131362608. A position n therefore cannot be turned into an id by adding n to dhv1:
   * for n = 1 that gives 2131362599, which is dhv10, not dhv2. Map positions through an explicit
   * array of the named fields instead.
   */
  public static int dhv1 = 2131362598;

  public static int dhv10 = 2131362599;

  public static int dhv11 = 2131362600;

  public static int dhv12 = 2131362601;

  public static int dhv13 = 2131362602;

  public static int dhv14 = 2131362603;

  public static int dhv15 = 2131362604;

  public static int dhv16 = 2131362605;

  public static int dhv17 = 2131362606;

  public static int dhv18 = 2131362607;

  public static int dhv2 = 2131362608;

  public static int dhv3 = 2131362609;

  public static int dhv4 = 2131362610;

  public static int dhv5 = 2131362611;

  public static int dhv6 = 2131362612;

  public static int dhv7 = 2131362613;

  public static int dhv8 = 2131362614;

  public static int dhv9 = 2131362615;

  /**
   * dhv_assistant (2131362617) and dhv_host (2131362619) sit outside the numbered run. A loop over
   * dhv1 to dhv18 does not reach them, so they have to be handled by name.
   */
  public static int dhv_assistant = 2131362617;

  public static int dhv_host = 2131362619;

  public static int dialog_content = 2131362625;

  public static int dialog_gift = 2131362627;

  public static int dialog_tips = 2131362628;

  public static int dismiss_area = 2131362641;

  public static int divider = 2131362655;

  /**
   * Each divider field has its own value. divider itself (2131362655) is not a base value from
   * which divider_ban_wheat or the other divider fields can be computed.
   */
  public static int divider_ban_wheat = 2131362656;

  public static int divider_bao_wheat = 2131362657;

  public static int divider_chat = 2131362658;

  public static int divider_gift = 2131362660;

  public static int divider_line = 2131362661;

  public static int divider_lock_wheat = 2131362662;

  public static int divider_up_wheat = 2131362664;

  public static int divider_wheat_self = 2131362665;

  public static int edit_btn = 2131362689;

  public static int edit_query = 2131362691;

  public static int employ_tv = 2131362699;

  public static int employment_layout = 2131362700;

  public static int employment_rv = 2131362701;

  public static int employment_title = 2131362702;

  /**
   * empty (2131362703), empty_view (2131362709) and common_empty_view (2131362201) are three
   * different values. A check against one of them will not match an element registered under
   * another.
   */
  public static int empty = 2131362703;

  public static int empty_bg_iv = 2131362706;

  public static int empty_content_tv = 2131362707;

  public static int empty_title_tv = 2131362708;

  public static int empty_view = 2131362709;

  public static int et_customized_gift_name = 2131362734;

  public static int et_customized_gift_price = 2131362735;

  public static int et_name = 2131362738;

  public static int et_num = 2131362739;

  public static int et_play = 2131362741;

  public static int et_topic = 2131362746;

  public static int first_discount = 2131362818;

  public static int flRoomOwnerIdentityTags = 2131362835;

  public static int fl_cp_gift_tips = 2131362847;

  public static int fl_customized_top_sender = 2131362848;

  public static int fl_header = 2131362851;

  public static int fl_lucky_entry = 2131362853;

  public static int fl_lucky_gift_tips = 2131362854;

  public static int fl_lucky_reward_badge = 2131362856;

  public static int fl_pk_progress_container = 2131362858;

  public static int fl_root = 2131362860;

  public static int fl_select_all = 2131362862;

  public static int fl_view_cp = 2131362868;

  public static int float_windows_room = 2131362873;

  public static int flow_audience_seats = 2131362875;

  public static int flow_top_seats = 2131362876;

  public static int gift_broadcast_card = 2131362898;

  public static int gift_combo_overlay = 2131362899;

  public static int gift_iv = 2131362900;

  public static int gift_num_tv = 2131362901;

  public static int gift_type_tv = 2131362902;

  public static int giving_tv = 2131362905;

  public static int gpv_pswView = 2131362940;

  public static int group_customized_upload_locked = 2131362949;

  public static int group_manage = 2131362951;

  public static int group_running = 2131362957;

  public static int group_running_actions = 2131362958;

  public static int head_view = 2131362973;

  public static int hot_tv = 2131363012;

  public static int hot_value = 2131363013;

  public static int image = 2131363033;

  /**
   * image, imageView, image_iv and image_view are four distinct fields (2131363033, 2131363037,
   * 2131363039 and 2131363042). The spelling picked in a lookup has to be the one the target
   * element was given.
   */
  public static int imageView = 2131363037;

  public static int image_iv = 2131363039;

  public static int image_layout = 2131363040;

  public static int image_view = 2131363042;

  public static int img_room_sort = 2131363048;

  public static int img_sort_avatar = 2131363049;

  public static int img_sort_charm = 2131363050;

  public static int img_sort_vip = 2131363054;

  public static int img_sort_wealth = 2131363056;

  public static int input_view = 2131363075;

  public static int ivFirstGift = 2131363116;

  public static int ivLuckyEntry = 2131363142;

  public static int ivReceiveLuckyCard = 2131363154;

  public static int ivRemove = 2131363155;

  public static int ivRoomOwnerAvatar = 2131363157;

  public static int ivRoomOwnerCardBg = 2131363158;

  public static int ivRoomOwnerCountry = 2131363159;

  public static int ivRoomOwnerCpConnection = 2131363160;

  public static int ivRoomOwnerCpPartner = 2131363161;

  /**
   * ivRoomOwnerGift0 to ivRoomOwnerGift4 run from 2131363162 to 2131363166 and are numbered from
   * zero. layoutRoomOwnerGift, tvRoomOwnerGift and tvRoomOwnerGiftCount use the same 0 to 4
   * suffixes. Slot k is reached by taking suffix k from each family, never by adding a fixed gap
   * between two families' values.
   */
  public static int ivRoomOwnerGift0 = 2131363162;

  public static int ivRoomOwnerGift1 = 2131363163;

  public static int ivRoomOwnerGift2 = 2131363164;

  public static int ivRoomOwnerGift3 = 2131363165;

  public static int ivRoomOwnerGift4 = 2131363166;

  public static int ivRoomOwnerGiftWallArrow = 2131363167;

  public static int ivRoomOwnerReport = 2131363168;

  public static int ivSecondGift = 2131363169;

  public static int ivSelectAll = 2131363170;

  public static int ivThreeGift = 2131363177;

  public static int iv_anim = 2131363192;

  public static int iv_apply_bg = 2131363194;

  public static int iv_apply_lock = 2131363195;

  /**
   * These rank suffixes start at 1, unlike the room-owner gift fields above that start at 0. A
   * zero-based position p therefore selects iv_avatar_frame_rank_(p + 1): for example, p = 0
   * selects iv_avatar_frame_rank_1, which is 2131363199.
   */
  public static int iv_avatar_frame_rank_1 = 2131363199;

  public static int iv_avatar_frame_rank_2 = 2131363200;

  public static int iv_avatar_frame_rank_3 = 2131363201;

  public static int iv_back = 2131363202;

  public static int iv_bg = 2131363206;

  public static int iv_bg_gift = 2131363208;

  /**
   * iv_blue with no suffix (2131363211) is its own field, separate from iv_blue_1 to iv_blue_3.
   * iv_red (2131363435) with iv_red_1 to iv_red_3 follows the same layout, so treating the bare
   * name as item zero would pick a different element.
   */
  public static int iv_blue = 2131363211;

  public static int iv_blue_1 = 2131363212;

  public static int iv_blue_2 = 2131363213;

  public static int iv_blue_3 = 2131363214;

  public static int iv_bottom_play = 2131363215;

  public static int iv_card = 2131363223;

  public static int iv_charm = 2131363228;

  public static int iv_close = 2131363231;

  public static int iv_coin = 2131363232;

  public static int iv_copyright = 2131363237;

  public static int iv_custom_edit_leading = 2131363241;

  public static int iv_custom_edit_trailing = 2131363242;

  public static int iv_customized_animation_add = 2131363243;

  public static int iv_customized_back = 2131363244;

  public static int iv_customized_cover_add = 2131363245;

  public static int iv_customized_creator_avatar = 2131363246;

  public static int iv_customized_creator_avatar_frame = 2131363247;

  public static int iv_customized_gift = 2131363248;

  public static int iv_customized_gift_background = 2131363249;

  public static int iv_customized_gift_frame = 2131363250;

  public static int iv_customized_period_end = 2131363251;

  public static int iv_customized_period_start = 2131363252;

  public static int iv_customized_preview_image = 2131363253;

  public static int iv_customized_rules = 2131363254;

  /**
   * For each of top1 to top3 there are four separate fields: avatar, avatar_frame, frame and gift.
   * For top1 these are 2131363255 to 2131363258. Mixing ranks means pairing fields by their shared
   * top number.
   */
  public static int iv_customized_top1_avatar = 2131363255;

  public static int iv_customized_top1_avatar_frame = 2131363256;

  public static int iv_customized_top1_frame = 2131363257;

  public static int iv_customized_top1_gift = 2131363258;

  public static int iv_customized_top2_avatar = 2131363259;

  public static int iv_customized_top2_avatar_frame = 2131363260;

  public static int iv_customized_top2_frame = 2131363261;

  public static int iv_customized_top2_gift = 2131363262;

  public static int iv_customized_top3_avatar = 2131363263;

  public static int iv_customized_top3_avatar_frame = 2131363264;

  public static int iv_customized_top3_frame = 2131363265;

  public static int iv_customized_top3_gift = 2131363266;

  public static int iv_customized_top_sender_avatar = 2131363267;

  public static int iv_customized_upload_background = 2131363268;

  public static int iv_customized_upload_divider = 2131363269;

  public static int iv_customized_upload_gift_frame = 2131363270;

  public static int iv_customized_upload_gift_preview = 2131363271;

  public static int iv_customized_upload_panel = 2131363272;

  public static int iv_desc_background = 2131363278;

  public static int iv_desc_image = 2131363279;

  public static int iv_duration = 2131363282;

  public static int iv_edit_duration = 2131363284;

  public static int iv_expression = 2131363290;

  public static int iv_gender = 2131363296;

  public static int iv_gift = 2131363297;

  public static int iv_gift_combo = 2131363299;

  public static int iv_gift_combo_coin = 2131363300;

  public static int iv_gift_cover = 2131363301;

  public static int iv_gift_frame = 2131363302;

  public static int iv_grade = 2131363307;

  /**
   * iv_in_the_room (2131363329) stands apart from the numbered iv_in_the_room1 to iv_in_the_room3.
   * A loop over the numbered three does not touch the unsuffixed one.
   */
  public static int iv_in_the_room = 2131363329;

  public static int iv_in_the_room1 = 2131363330;

  public static int iv_in_the_room2 = 2131363331;

  public static int iv_in_the_room3 = 2131363332;

  public static int iv_indicator = 2131363334;

  public static int iv_info = 2131363335;

  public static int iv_input = 2131363336;

  public static int iv_lock = 2131363349;

  public static int iv_love_rank = 2131363352;

  public static int iv_lucky_currency = 2131363355;

  public static int iv_lucky_gift_tips_bilateral = 2131363357;

  public static int iv_lucky_reward_badge = 2131363358;

  public static int iv_main_card = 2131363359;

  public static int iv_mask = 2131363360;

  public static int iv_message = 2131363364;

  public static int iv_mic = 2131363365;

  public static int iv_more = 2131363370;

  public static int iv_music_list_delete = 2131363371;

  public static int iv_music_list_label_icon = 2131363372;

  public static int iv_music_play_style = 2131363374;

  public static int iv_name_special = 2131363378;

  public static int iv_new = 2131363379;

  public static int iv_nobility = 2131363383;

  public static int iv_owner_status = 2131363386;

  public static int iv_pk_start_or_end = 2131363394;

  public static int iv_pk_status = 2131363395;

  public static int iv_purchase = 2131363422;

  public static int iv_rank = 2131363423;

  public static int iv_rank_background = 2131363426;

  public static int iv_ranking = 2131363431;

  public static int iv_ranking_info = 2131363432;

  public static int iv_red = 2131363435;

  public static int iv_red_1 = 2131363436;

  public static int iv_red_2 = 2131363437;

  public static int iv_red_3 = 2131363438;

  public static int iv_rich_rank = 2131363444;

  public static int iv_room_follow = 2131363453;

  public static int iv_room_label = 2131363454;

  public static int iv_room_manager = 2131363455;

  public static int iv_room_notice = 2131363456;

  public static int iv_room_official = 2131363457;

  public static int iv_room_owner = 2131363458;

  public static int iv_search_icon = 2131363465;

  public static int iv_sex = 2131363472;

  public static int iv_split = 2131363483;

  public static int iv_streamer_icon = 2131363485;

  public static int iv_tag = 2131363494;

  public static int iv_tag_customized = 2131363498;

  public static int iv_tag_upgrade = 2131363503;

  public static int iv_task = 2131363504;

  public static int iv_title_topic = 2131363511;

  public static int iv_tool = 2131363512;

  public static int iv_upgrade_hint_end = 2131363519;

  public static int iv_upgrade_hint_start = 2131363520;

  public static int iv_vip_requirement = 2131363528;

  public static int iv_voice = 2131363529;

  public static int iv_wagginh = 2131363531;

  public static int iv_wealth = 2131363535;

  public static int join_room_bg = 2131363540;

  public static int layer_top1_profile = 2131363546;

  public static int layer_top2_profile = 2131363547;

  public static int layer_top3_profile = 2131363548;

  public static int layoutRoomOwnerAvatars = 2131363574;

  public static int layoutRoomOwnerCode = 2131363575;

  public static int layoutRoomOwnerContent = 2131363576;

  public static int layoutRoomOwnerGift0 = 2131363577;

  public static int layoutRoomOwnerGift1 = 2131363578;

  public static int layoutRoomOwnerGift2 = 2131363579;

  public static int layoutRoomOwnerGift3 = 2131363580;

  public static int layoutRoomOwnerGift4 = 2131363581;

  /**
   * layout_user_code1 to 3 and tv_user_code1 to 3 both count from 1. tv_user_code, with no suffix
   * (2131365631), is a fourth field and is not the same as tv_user_code1 (2131365632).
   */
  public static int layout_user_code1 = 2131363601;

  public static int layout_user_code2 = 2131363602;

  public static int layout_user_code3 = 2131363603;

  /**
   * ll0 (2131363620) and ll_0 (2131363631) differ only by an underscore, yet they hold different
   * values and name different elements.
   */
  public static int ll0 = 2131363620;

  public static int llRoomOwnerGiftWall = 2131363627;

  public static int llRoomOwnerInfoTags = 2131363628;

  public static int llRoomOwnerLevelInfo = 2131363629;

  public static int llRoomOwnerProfileInfo = 2131363630;

  public static int ll_0 = 2131363631;

  public static int ll_account = 2131363633;

  public static int ll_backpack_value = 2131363635;

  public static int ll_bottom = 2131363636;

  public static int ll_container_online_user = 2131363643;

  public static int ll_content = 2131363644;

  public static int ll_cotainer = 2131363645;

  public static int ll_custom = 2131363646;

  public static int ll_dot = 2131363651;

  public static int ll_end = 2131363654;

  public static int ll_indicator = 2131363667;

  public static int ll_input = 2131363668;

  public static int ll_operate = 2131363683;

  public static int ll_rank = 2131363695;

  public static int ll_recharge = 2131363696;

  public static int ll_room_notice = 2131363700;

  public static int ll_score = 2131363702;

  public static int ll_select_count = 2131363704;

  public static int ll_signature = 2131363706;

  public static int ll_sort_labels = 2131363707;

  public static int ll_tabs = 2131363711;

  public static int ll_vip_requirement = 2131363726;

  public static int loading_view = 2131363735;

  public static int lucky_card_receive_overlay = 2131363745;

  public static int lucky_gift_combo_anim = 2131363746;

  public static int lucky_gift_launch_overlay = 2131363747;

  public static int lucky_multiplier_resource = 2131363748;

  public static int manager_rv = 2131363758;

  public static int manager_title = 2131363759;

  public static int manager_tv = 2131363760;

  /**
   * Being public and not final, this field, like every other one here, can be reassigned by any
   * code. After a reassignment, every later reader sees the new number, including code that
   * compares an id it stored earlier against this field.
   */
  public static int managers = 2131363761;

  public static int material = 2131363766;

  public static int media_customized_animation = 2131363811;

  public static int media_customized_cover = 2131363812;

  public static int message = 2131363822;

  public static int mic_item_view = 2131363825;

  public static int month_tv = 2131363845;

  public static int music_view = 2131363880;

  public static int new_view = 2131363912;

  public static int nopitTv = 2131363944;

  public static int normal_gift_launch_overlay = 2131363946;

  public static int panel_container = 2131363990;

  public static int panel_switch_layout = 2131363993;

  public static int picker_hour = 2131364015;

  public static int picker_minute = 2131364016;

  public static int pk_image = 2131364031;

  public static int pk_switch = 2131364032;

  public static int podium_content = 2131364037;

  public static int progress = 2131364120;

  public static int progress_charm = 2131364122;

  public static int progress_customized_upload = 2131364124;

  public static int progress_wealth = 2131364126;

  public static int queue_apply_recycler_view = 2131364146;

  public static int quitRoomModeFragment = 2131364147;

  public static int quit_room = 2131364148;

  public static int receive_tv = 2131364457;

  /**
   * recycleView (2131364461), recycle_view (2131364462) and recycler_view (2131364471) are three
   * separate identifiers. recycle_view_helper and recycle_view_set are further separate fields,
   * not variants derived from recycle_view.
   */
  public static int recycleView = 2131364461;

  public static int recycle_view = 2131364462;

  public static int recycle_view_helper = 2131364463;

  public static int recycle_view_set = 2131364466;

  public static int recycler_view = 2131364471;

  public static int refresh = 2131364474;

  public static int refresh_customized_rank = 2131364476;

  public static int release_silent_tv = 2131364478;

  public static int retry = 2131364485;

  public static int right_iv = 2131364500;

  /**
   * riv_1 to riv_3 are 2131364505 to 2131364507. riv_avatar, riv_user_head and riv_user_head_bg
   * follow with their own values, so they are not part of the numbered run.
   */
  public static int riv_1 = 2131364505;

  public static int riv_2 = 2131364506;

  public static int riv_3 = 2131364507;

  public static int riv_avatar = 2131364508;

  public static int riv_user_head = 2131364514;

  public static int riv_user_head_bg = 2131364515;

  public static int rl_gift_desc = 2131364520;

  public static int rl_music_min_view = 2131364525;

  public static int roomAllBg = 2131364540;

  public static int roomBlacklistFragment = 2131364542;

  public static int roomCpAvatarCenterY = 2131364543;

  public static int roomCpButtonCenterY = 2131364544;

  public static int roomCpCard = 2131364545;

  public static int roomCpMessage = 2131364546;

  public static int roomCpMessageTop = 2131364547;

  public static int roomCpNameCenterY = 2131364548;

  public static int roomCpReceiverAvatar = 2131364549;

  public static int roomCpReceiverCenter = 2131364550;

  public static int roomCpReceiverName = 2131364551;

  public static int roomCpSendSame = 2131364552;

  public static int roomCpSendSameBackground = 2131364553;

  public static int roomCpSenderAvatar = 2131364554;

  public static int roomCpSenderCenter = 2131364555;

  public static int roomCpSenderName = 2131364556;

  public static int roomGiveGiftDialogFragment = 2131364557;

  public static int roomHomeFragment = 2131364558;

  public static int roomManagementFragment = 2131364559;

  public static int roomOwnerContentBottomBarrier = 2131364560;

  public static int roomOwnerUserCode = 2131364561;

  public static int room_background_video_container = 2131364563;

  public static int room_banner = 2131364564;

  public static int room_black_list_item_view = 2131364566;

  public static int room_content = 2131364567;

  public static int room_cover = 2131364568;

  public static int room_effect = 2131364569;

  public static int room_entry_background = 2131364570;

  public static int room_entry_chrome = 2131364571;

  public static int room_entry_close = 2131364572;

  public static int room_entry_full_screen = 2131364573;

  public static int room_entry_header = 2131364574;

  public static int room_entry_loading_stub = 2131364575;

  public static int room_entry_placeholder = 2131364576;

  public static int room_fullscreen_border_effect = 2131364577;

  public static int room_gift_server_tag = 2131364578;

  public static int room_graph = 2131364579;

  public static int room_info_layout = 2131364580;

  public static int room_item_head = 2131364582;

  public static int room_legacy_animation_overlay = 2131364583;

  public static int room_load_error = 2131364584;

  public static int room_load_error_message = 2131364585;

  public static int room_main_sing_view = 2131364586;

  public static int room_manager_bg = 2131364588;

  public static int room_manager_bottom_layout = 2131364589;

  public static int room_manager_cover = 2131364590;

  public static int room_manager_layout = 2131364591;

  public static int room_manager_list = 2131364592;

  public static int room_manager_mic_count_text = 2131364593;

  public static int room_manager_name = 2131364594;

  public static int room_manager_password = 2131364595;

  public static int room_manager_play = 2131364596;

  public static int room_manager_top_layout = 2131364597;

  public static int room_more_view = 2131364602;

  public static int room_nav_host = 2131364604;

  public static int room_online_user_layout = 2131364605;

  public static int room_owner_avatar = 2131364606;

  public static int room_owner_hot_value = 2131364607;

  public static int room_owner_id = 2131364608;

  public static int room_owner_info_layout = 2131364609;

  public static int room_owner_name = 2131364610;

  public static int room_public_chat = 2131364614;

  public static int room_public_chat_root = 2131364615;

  public static int room_quit_view = 2131364616;

  public static int room_retry = 2131364617;

  public static int room_retry_loading = 2131364618;

  public static int room_rv_seat_count = 2131364619;

  public static int room_save_error = 2131364620;

  public static int room_stage = 2131364621;

  public static int room_stage_mic_container = 2131364622;

  public static int room_stage_root = 2131364623;

  public static int room_toolbar = 2131364624;

  public static int room_toolbar_root = 2131364625;

  /**
   * root (2131364631), rootView (2131364633) and root_view (2131364636) are three distinct values.
   * cl_root and fl_root above are different again.
   */
  public static int root = 2131364631;

  public static int rootView = 2131364633;

  public static int root_view = 2131364636;

  public static int rtv_cover_pic = 2131364646;

  public static int rvRoomGiftWall = 2131364654;

  public static int rvRoomOwnerActions = 2131364655;

  public static int rv_category = 2131364659;

  public static int rv_customized_rank = 2131364664;

  public static int rv_emoji = 2131364666;

  public static int rv_gift = 2131364668;

  public static int rv_gift_num_window = 2131364669;

  public static int rv_gift_upgrade = 2131364670;

  public static int rv_local_music = 2131364676;

  public static int rv_manager = 2131364677;

  public static int rv_manager_history = 2131364678;

  public static int rv_manager_title = 2131364679;

  public static int rv_money = 2131364682;

  public static int rv_music_list = 2131364683;

  public static int rv_pit = 2131364686;

  public static int rv_rewards = 2131364691;

  public static int rv_visit = 2131364695;

  public static int screen_icon_view = 2131364704;

  public static int scroll_customized_upload_form = 2131364709;

  public static int searchResult = 2131364712;

  public static int search_empty_layout = 2131364718;

  public static int search_layout = 2131364720;

  public static int search_result_layout = 2131364723;

  public static int seats_container = 2131364728;

  public static int selcet_icon = 2131364730;

  public static int select_room_btn = 2131364740;

  public static int select_to_talk = 2131364741;

  public static int select_user_btn = 2131364742;

  public static int self_avatar = 2131364745;

  public static int send_tv = 2131364749;

  public static int set_manager = 2131364750;

  public static int set_super_manager = 2131364751;

  public static int sex_tv = 2131364753;

  public static int silent_item_view = 2131364767;

  public static int siv_head = 2131364788;

  public static int sliding_tab_layout = 2131364804;

  public static int smart_refresh = 2131364809;

  public static int sort_search = 2131364817;

  public static int sort_title = 2131364818;

  public static int space_gift_visual = 2131364825;

  public static int srl_online_refresh = 2131364846;

  public static int start_pk = 2131364860;

  public static int state_customized_rank = 2131364862;

  public static int state_layout = 2131364863;

  public static int status = 2131364868;

  /**
   * The numbers 10 and 20 here belong to the names only; the values are 2131364872 and 2131364873.
   * ten_mic_seat and twenty_mic_seat further down are separate fields with their own values.
   */
  public static int stub_mic_10 = 2131364872;

  public static int stub_mic_20 = 2131364873;

  public static int sv_rules = 2131364881;

  public static int svga_gift = 2131364883;

  public static int tab_customized = 2131364898;

  public static int tab_customized_period = 2131364899;

  public static int tab_indicator = 2131364900;

  public static int ten_mic_seat = 2131364919;

  public static int text = 2131364920;

  public static int textView = 2131364929;

  public static int time_tv = 2131364949;

  /**
   * title, titleTv, title_tv, tvTitle, tv_title and tx_title are six fields with six different
   * values. A lookup must use the exact one the target element carries.
   */
  public static int title = 2131364951;

  public static int titleTv = 2131364953;

  public static int title_layout = 2131364957;

  public static int title_ll = 2131364958;

  public static int title_tv = 2131364961;

  public static int today_tv = 2131364962;

  public static int toolbar = 2131364970;

  public static int topList_tv = 2131364988;

  public static int tvFirstContent = 2131365059;

  public static int tvFirstGiftDes = 2131365060;

  public static int tvReceiveLuckCard = 2131365105;

  public static int tvRoomOwnerCharm = 2131365113;

  public static int tvRoomOwnerCp = 2131365114;

  public static int tvRoomOwnerGender = 2131365115;

  public static int tvRoomOwnerGift0 = 2131365116;

  public static int tvRoomOwnerGift1 = 2131365117;

  public static int tvRoomOwnerGift2 = 2131365118;

  public static int tvRoomOwnerGift3 = 2131365119;

  public static int tvRoomOwnerGift4 = 2131365120;

  public static int tvRoomOwnerGiftCount0 = 2131365121;

  public static int tvRoomOwnerGiftCount1 = 2131365122;

  public static int tvRoomOwnerGiftCount2 = 2131365123;

  public static int tvRoomOwnerGiftCount3 = 2131365124;

  public static int tvRoomOwnerGiftCount4 = 2131365125;

  public static int tvRoomOwnerGiftWallTitle = 2131365126;

  public static int tvRoomOwnerName = 2131365127;

  public static int tvRoomOwnerUnion = 2131365128;

  public static int tvRoomOwnerVip = 2131365129;

  public static int tvRoomOwnerWealth = 2131365130;

  public static int tvSecondContent = 2131365133;

  public static int tvSecondGiftDes = 2131365134;

  public static int tvSelectAll = 2131365136;

  public static int tvThreeContent = 2131365153;

  public static int tvThreeGiftDes = 2131365154;

  public static int tvTitle = 2131365156;

  public static int tv_add_btn = 2131365176;

  public static int tv_already_added = 2131365188;

  public static int tv_announcement = 2131365192;

  public static int tv_backpack_value = 2131365199;

  public static int tv_balance = 2131365201;

  public static int tv_ban_chat = 2131365203;

  public static int tv_ban_wheat = 2131365204;

  public static int tv_bao_wheat = 2131365205;

  public static int tv_black = 2131365206;

  public static int tv_blue_score = 2131365208;

  public static int tv_cancel = 2131365212;

  public static int tv_category = 2131365216;

  public static int tv_charm = 2131365219;

  public static int tv_charm_level = 2131365220;

  public static int tv_charm_tab = 2131365221;

  public static int tv_chat = 2131365222;

  public static int tv_clear = 2131365226;

  public static int tv_code = 2131365228;

  public static int tv_commit = 2131365234;

  public static int tv_confirm = 2131365236;

  public static int tv_content = 2131365240;

  public static int tv_contribution_value = 2131365242;

  public static int tv_count = 2131365244;

  public static int tv_cp_gift_tips = 2131365247;

  public static int tv_cp_recipient_name = 2131365248;

  public static int tv_custom = 2131365254;

  public static int tv_customized_creator_name = 2131365255;

  public static int tv_customized_gift = 2131365256;

  public static int tv_customized_gift_name = 2131365257;

  public static int tv_customized_period_info = 2131365258;

  public static int tv_customized_preview_error = 2131365259;

  public static int tv_customized_rank = 2131365260;

  public static int tv_customized_score = 2131365261;

  public static int tv_customized_top1_creator_name = 2131365262;

  public static int tv_customized_top1_gift_name = 2131365263;

  public static int tv_customized_top1_score = 2131365264;

  public static int tv_customized_top2_creator_name = 2131365265;

  public static int tv_customized_top2_gift_name = 2131365266;

  public static int tv_customized_top2_score = 2131365267;

  public static int tv_customized_top3_creator_name = 2131365268;

  public static int tv_customized_top3_gift_name = 2131365269;

  public static int tv_customized_top3_score = 2131365270;

  public static int tv_customized_upload_action = 2131365271;

  public static int tv_customized_upload_animation_label = 2131365272;

  public static int tv_customized_upload_animation_spec = 2131365273;

  public static int tv_customized_upload_condition = 2131365274;

  public static int tv_customized_upload_cover_label = 2131365275;

  public static int tv_customized_upload_cover_spec = 2131365276;

  public static int tv_customized_upload_entitlement = 2131365277;

  public static int tv_customized_upload_monthly_recharge = 2131365278;

  public static int tv_customized_upload_name_rule = 2131365279;

  public static int tv_customized_upload_price_rule = 2131365280;

  public static int tv_customized_upload_status = 2131365281;

  public static int tv_customized_upload_title = 2131365282;

  public static int tv_desc = 2131365288;

  public static int tv_desc_action = 2131365289;

  public static int tv_desc_content = 2131365290;

  public static int tv_desc_name = 2131365291;

  public static int tv_draw_one = 2131365299;

  public static int tv_draw_ten = 2131365300;

  public static int tv_duration = 2131365302;

  public static int tv_end_time = 2131365308;

  public static int tv_follow = 2131365327;

  public static int tv_gift = 2131365336;

  public static int tv_gift_broadcast_content = 2131365337;

  public static int tv_gift_broadcast_count = 2131365338;

  public static int tv_gift_combo_action = 2131365339;

  public static int tv_gift_combo_balance = 2131365340;

  public static int tv_gift_content = 2131365341;

  public static int tv_gift_mum = 2131365342;

  public static int tv_gift_name = 2131365343;

  public static int tv_gift_sender = 2131365347;

  public static int tv_give = 2131365349;

  public static int tv_grant_status = 2131365356;

  public static int tv_help = 2131365370;

  public static int tv_honr = 2131365373;

  public static int tv_index = 2131365380;

  public static int tv_kick_out_room = 2131365393;

  public static int tv_layout = 2131365396;

  public static int tv_length = 2131365399;

  public static int tv_lock_wheat = 2131365403;

  public static int tv_lucky_content = 2131365406;

  public static int tv_lucky_entry_count = 2131365408;

  public static int tv_lucky_gift_tips = 2131365410;

  public static int tv_lucky_multiplier = 2131365411;

  public static int tv_lucky_title = 2131365412;

  public static int tv_me_up_wheat = 2131365414;

  public static int tv_message_dot = 2131365418;

  public static int tv_money = 2131365420;

  public static int tv_more = 2131365421;

  public static int tv_music_info = 2131365424;

  public static int tv_music_name = 2131365425;

  public static int tv_music_play_count = 2131365426;

  public static int tv_music_play_style = 2131365427;

  public static int tv_music_singer_list = 2131365428;

  public static int tv_music_upload = 2131365430;

  /**
   * tv_name (2131365433) is separate from tv_name1 to tv_name3. Likewise tv_nick_name
   * (2131365441), tv_nickname (2131365442) and tv_user_nickname (2131365637) are three different
   * identifiers.
   */
  public static int tv_name = 2131365433;

  public static int tv_name1 = 2131365434;

  public static int tv_name2 = 2131365435;

  public static int tv_name3 = 2131365436;

  public static int tv_next_level = 2131365440;

  public static int tv_nick_name = 2131365441;

  public static int tv_nickname = 2131365442;

  public static int tv_no = 2131365446;

  public static int tv_not_started = 2131365447;

  public static int tv_number = 2131365451;

  public static int tv_online_count = 2131365454;

  public static int tv_play_tag = 2131365469;

  public static int tv_preset_first = 2131365472;

  public static int tv_preset_second = 2131365473;

  public static int tv_preset_third = 2131365474;

  public static int tv_price = 2131365475;

  public static int tv_progress_blue = 2131365506;

  public static int tv_progress_red = 2131365507;

  public static int tv_queue_count = 2131365509;

  public static int tv_receive = 2131365512;

  public static int tv_red_score = 2131365517;

  public static int tv_remain_count = 2131365521;

  public static int tv_remaining = 2131365523;

  public static int tv_report = 2131365529;

  public static int tv_result_title = 2131365532;

  public static int tv_room_helper = 2131365537;

  public static int tv_room_notice = 2131365540;

  public static int tv_room_set = 2131365541;

  public static int tv_row_count = 2131365542;

  public static int tv_rules = 2131365543;

  public static int tv_running_end_time = 2131365544;

  public static int tv_save = 2131365545;

  public static int tv_seat_number = 2131365555;

  public static int tv_select_audience_title = 2131365557;

  public static int tv_signature = 2131365572;

  public static int tv_sort_nick_name = 2131365577;

  public static int tv_start = 2131365578;

  public static int tv_status = 2131365581;

  public static int tv_sure = 2131365589;

  public static int tv_text_length = 2131365610;

  public static int tv_time = 2131365611;

  public static int tv_title = 2131365614;

  public static int tv_title_value = 2131365616;

  public static int tv_today_value = 2131365618;

  public static int tv_tool = 2131365619;

  public static int tv_topic = 2131365620;

  public static int tv_total = 2131365621;

  public static int tv_up = 2131365627;

  public static int tv_up_wheat = 2131365628;

  public static int tv_user_code = 2131365631;

  public static int tv_user_code1 = 2131365632;

  public static int tv_user_code2 = 2131365633;

  public static int tv_user_code3 = 2131365634;

  /**
   * The counterpart of _tv_user_id near the top. The values 2131365635 and 2131361843 differ, so
   * code that reads one of these names never sees the other's element.
   */
  public static int tv_user_id = 2131365635;

  public static int tv_user_name = 2131365636;

  public static int tv_user_nickname = 2131365637;

  public static int tv_value = 2131365639;

  public static int tv_view_cp = 2131365649;

  public static int tv_vip_requirement = 2131365653;

  public static int tv_wealth = 2131365659;

  public static int tv_wealth_level = 2131365660;

  public static int tv_wealth_tab = 2131365661;

  public static int tv_wheat_self = 2131365662;

  public static int tv_wifi_state = 2131365663;

  public static int twenty_mic_seat = 2131365666;

  public static int tx_title = 2131365667;

  public static int use_hint_txt = 2131365679;

  public static int user_code_view = 2131365681;

  public static int users = 2131365685;

  public static int v_drag_bar = 2131365694;

  public static int viewRoomOwnerLoading = 2131365716;

  public static int view_bg = 2131365717;

  public static int view_blue_1 = 2131365719;

  public static int view_blue_2 = 2131365720;

  public static int view_blue_3 = 2131365721;

  public static int view_gift_combo_dismiss = 2131365724;

  public static int view_outer = 2131365735;

  /**
   * view_pager is 2131365737, while viewpager is 2131365757 and vp_gift and vp_customized have
   * their own values. The underscore is part of the identity.
   */
  public static int view_pager = 2131365737;

  public static int view_red_1 = 2131365738;

  public static int view_red_2 = 2131365739;

  public static int view_red_3 = 2131365740;

  /**
   * view_top1 to view_top3 count from 1, like the customized top1 to top3 fields. A zero-based
   * index p maps to view_top(p + 1).
   */
  public static int view_top1 = 2131365745;

  public static int view_top2 = 2131365746;

  public static int view_top3 = 2131365747;

  public static int viewpager = 2131365757;

  public static int visit_item_view = 2131365766;

  public static int vp_customized = 2131365771;

  public static int vp_gift = 2131365772;

  public static int wav = 2131365789;

  public static int wealthDesc = 2131365791;

  public static int wealth_podium_content = 2131365792;

  public static int web_view = 2131365794;

  /**
   * Like every value in the class, 2131365795 is positive, so no field here can equal View.NO_ID,
   * which is -1 and marks an element without an id. A comparison against any of these fields
   * therefore never matches an element that has no id.
   */
  public static int week_tv = 2131365795;
}
