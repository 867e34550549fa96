/*
 * Holds a flat table of named int values, one public static field per name, each given its
 * starting value by an int literal when the class is first initialized. Nothing in the class
 * reads, combines or checks these values; callers read a field by name and get back its current
 * int. The class is final and its one constructor is private, so it is reached only through static
 * access such as R$string.accept. No field is final, so every read goes through the live field,
 * and an assignment made anywhere changes what every later reader in the same class loader sees.
 */
package live.vopa.base;

/** String resource IDs. */
public final class R$string {
  /**
   * This is the only constructor, and it is private, so code outside the class cannot create an
   * instance. The class is also final, so no subclass can call it. Every field is static, so there
   * is no per-instance state, and all access goes through the class name.
   */
  private R$string() {}

  /**
   * A static int field without final is not a constant variable. So javac does not copy 2132017181
   * into the code that reads it; each read loads the field at run time, and the first such read
   * triggers initialization of R$string. For the same reason this field cannot be a case label in
   * a switch, which requires a constant expression, so callers must compare with == or if/else.
   * The literal leaves 2147483647 − 2132017181 = 15466466 of headroom below Integer.MAX_VALUE.
   */
  public static int about_vopa = 2132017181;

  /**
   * The value is exactly one above about_vopa: 2132017182 − 2132017181 = 1. In this stretch the
   * literals rise as the names go down the alphabet, but nothing in the class enforces that order.
   * Nothing rejects a value that another field already holds either: a duplicate literal compiles
   * without complaint, and both names then yield the same int.
   */
  public static int accept = 2132017182;

  public static int accessible_area = 2132017183;

  /**
   * The field is public and not final, so any code can write to it, for example R$string.account =
   * 0. From then on every read in the same class loader returns 0 instead of 2132017184, and
   * nothing here restores the original literal.
   */
  public static int account = 2132017184;

  public static int account_ban_unseal_time_format = 2132017185;

  public static int account_banned_permanent = 2132017186;

  public static int account_banned_temporary = 2132017187;

  public static int account_logout = 2132017188;

  /**
   * Reflection sees these as ordinary public static fields, so Field.getInt(null) returns the
   * current value. Because the field is not final, Field.setInt(null, v) replaces that value, with
   * the same effect as a direct assignment. No setAccessible call is needed, because the field is
   * public.
   */
  public static int activity_rewards = 2132017190;

  public static int add = 2132017191;

  public static int add_black_list_can_not_match_this = 2132017192;

  public static int add_black_list_success = 2132017193;

  public static int add_first_comment = 2132017194;

  public static int add_follow = 2132017195;

  public static int add_music = 2132017196;

  public static int add_skill = 2132017197;

  /**
   * Writes to these fields are plain non-volatile stores. Under the Java memory model, a value one
   * thread assigns is not guaranteed to be visible to another thread without a happens-before
   * link, such as a shared lock or a volatile write. The initial literals are different: class
   * initialization is synchronized, so every thread that uses the class sees them.
   */
  public static int add_the_black_list = 2132017198;

  public static int add_to_black_list_success = 2132017199;

  public static int advance_high = 2132017200;

  public static int advertise = 2132017201;

  public static int advocate_green_interaction = 2132017202;

  public static int age_not_meet_requirement = 2132017203;

  public static int agree = 2132017205;

  public static int agree_money_back = 2132017206;

  public static int agree_right_now = 2132017207;

  public static int agree_vopa_detail = 2132017208;

  /**
   * The compiler matches field names exactly and case-sensitively, so a caller must spell this
   * identifier exactly as it stands. Renaming the field breaks every source reference to it, but
   * the int 2132017209 it holds does not depend on the name.
   */
  public static int alipa_cerify = 2132017209;

  public static int all = 2132017210;

  public static int all_blance_with = 2132017211;

  public static int all_gift = 2132017212;

  public static int allow_file_write_to_save = 2132017213;

  public static int allow_talk = 2132017214;

  public static int allow_the_mic = 2132017215;

  public static int alread_attention = 2132017216;

  public static int alread_complete_verify_name = 2132017217;

  public static int alread_complete_verify_qualification = 2132017218;

  public static int already_add_black_list = 2132017219;

  public static int already_added = 2132017220;

  public static int already_cancel = 2132017221;

  public static int already_finish = 2132017222;

  public static int already_received = 2132017223;

  public static int already_refund = 2132017224;

  public static int already_reject = 2132017225;

  public static int already_remove_black_list = 2132017226;

  public static int already_settled = 2132017227;

  public static int anim_clear_but_msg_not_clear = 2132017229;

  /**
   * The initializers run in textual order inside the class's static initializer. Each one is an
   * independent int literal that depends on no other field, so moving this line elsewhere in the
   * class changes neither its value, 2132017230, nor any other field's value.
   */
  public static int app_name = 2132017230;

  public static int application_list = 2132017232;

  public static int arabic_language = 2132017235;

  public static int are_you_agree = 2132017236;

  public static int area = 2132017237;

  public static int attention = 2132017238;

  public static int auto_sensing = 2132017239;

  public static int back_again_out_vopa = 2132017241;

  public static int back_to_last_room = 2132017242;

  public static int backpack_expire_time = 2132017244;

  public static int backpack_left_days = 2132017245;

  public static int backpack_remain_days = 2132017246;

  public static int bag_value = 2132017247;

  public static int balance = 2132017248;

  public static int balance_pay_for = 2132017249;

  public static int balance_with_value = 2132017250;

  public static int begin_match = 2132017251;

  public static int bill_detail_info = 2132017253;

  public static int bind_bank_card = 2132017254;

  public static int birthday = 2132017255;

  /**
   * Callers tell these fields apart only by their ints. So black_list (2132017259) and
   * room_black_list (2132019432) are distinct values, 2173 apart, despite their similar names.
   * Nothing in the class links the two or lets a caller find a field from its name text without
   * reflection.
   */
  public static int black_list = 2132017259;

  public static int buy_now = 2132017275;

  public static int can_choose_three = 2132017283;

  public static int can_not_black_self = 2132017284;

  public static int can_not_empty = 2132017285;

  public static int can_not_find_room = 2132017286;

  public static int can_not_find_user = 2132017287;

  public static int can_not_modify = 2132017288;

  public static int can_not_read_sd = 2132017289;

  public static int can_not_report_self = 2132017290;

  public static int can_not_talk_self = 2132017291;

  public static int can_you_sure_to_response = 2132017292;

  public static int cancel = 2132017293;

  /**
   * Opens a run of eight cancel_account_ fields whose values run from 2132017294 to 2132017301,
   * each one above the field before it. The shared prefix exists only in the names; the class has
   * no array, enum or method for listing or looping over the group, so code that needs all eight
   * must name each one.
   */
  public static int cancel_account_blocker_asset_balance = 2132017294;

  public static int cancel_account_blocker_default = 2132017295;

  public static int cancel_account_blocker_pending_recharge_order = 2132017296;

  public static int cancel_account_blocker_pending_withdraw_order = 2132017297;

  public static int cancel_account_blocker_unsettled_salary = 2132017298;

  public static int cancel_account_confirm_tip = 2132017299;

  public static int cancel_account_default_reason = 2132017300;

  public static int cancel_account_success = 2132017301;

  public static int cancel_black_list = 2132017302;

  public static int cancel_follow = 2132017303;

  public static int cancel_follow_successfully = 2132017304;

  public static int cancel_order = 2132017305;

  public static int cancel_order_success = 2132017306;

  public static int cancel_password = 2132017307;

  public static int cancel_success = 2132017308;

  public static int cancel_wear = 2132017309;

  public static int cancel_wear_on = 2132017310;

  public static int cancel_wearing = 2132017311;

  public static int certification = 2132017312;

  public static int certify_way = 2132017313;

  public static int change_immediately_without_clicking = 2132017314;

  public static int change_language = 2132017315;

  public static int change_password = 2132017316;

  public static int charm_function = 2132017320;

  public static int charm_level = 2132017321;

  public static int charm_value = 2132017322;

  public static int chat = 2132017323;

  public static int chat_btn = 2132017324;

  public static int chat_gift_name = 2132017325;

  public static int chat_header_more = 2132017326;

  public static int chat_header_photos = 2132017327;

  public static int chat_setting = 2132017328;

  /**
   * A field can be named check because check is not a Java keyword. The same holds for short names
   * such as all, more, out, to, time and type elsewhere in the class, which are ordinary
   * identifiers here.
   */
  public static int check = 2132017329;

  public static int check_group = 2132017330;

  public static int check_now_password = 2132017331;

  public static int check_phone = 2132017332;

  public static int check_update = 2132017333;

  public static int choose_give_gift_number = 2132017334;

  public static int choose_give_gift_to = 2132017335;

  public static int civilization_convention = 2132017336;

  public static int claim_now = 2132017337;

  public static int clear_chat_record = 2132017338;

  public static int clear_effect = 2132017339;

  public static int click_praise = 2132017341;

  public static int click_publish_dynamic = 2132017342;

  public static int click_sensing = 2132017343;

  public static int click_to_retry = 2132017344;

  public static int close = 2132017345;

  public static int close_charm = 2132017346;

  public static int close_common_screen = 2132017347;

  public static int close_count_down = 2132017348;

  public static int close_effect = 2132017349;

  public static int close_lucky_gift_vibration = 2132017350;

  public static int close_music = 2132017351;

  public static int close_pk = 2132017352;

  public static int close_ride_effect = 2132017353;

  public static int coin = 2132017354;

  public static int coin_exchange_money = 2132017355;

  public static int coin_is_not_enough = 2132017356;

  public static int coins = 2132017357;

  public static int collect_room_cancel_success = 2132017358;

  public static int collect_room_success = 2132017359;

  public static int comeback_powder = 2132017360;

  public static int comment = 2132017361;

  public static int comment_remark = 2132017362;

  public static int comment_service = 2132017363;

  public static int comment_success = 2132017364;

  /**
   * Starts a run of 47 common_permission_ fields with consecutive values from 2132017381 through
   * 2132017427 (427 − 381 + 1 = 47). The suffixes, including those that end in digits, are only
   * part of each identifier; no code here branches on them or on the platform it runs on.
   */
  public static int common_permission_access_media_location = 2132017381;

  public static int common_permission_activity_recognition_api29 = 2132017382;

  public static int common_permission_activity_recognition_api30 = 2132017383;

  public static int common_permission_alarms_reminders = 2132017384;

  public static int common_permission_alert = 2132017385;

  public static int common_permission_all_file_access = 2132017386;

  public static int common_permission_allow_notifications = 2132017387;

  public static int common_permission_allow_notifications_access = 2132017388;

  public static int common_permission_apps_with_usage_access = 2132017389;

  public static int common_permission_background_default_option_label = 2132017390;

  public static int common_permission_background_location_fail_hint = 2132017391;

  public static int common_permission_background_sensors_fail_hint = 2132017392;

  public static int common_permission_body_sensors = 2132017393;

  public static int common_permission_body_sensors_background = 2132017394;

  public static int common_permission_calendar = 2132017395;

  public static int common_permission_call_logs = 2132017396;

  public static int common_permission_camera = 2132017397;

  public static int common_permission_contacts = 2132017398;

  public static int common_permission_denied = 2132017399;

  public static int common_permission_description = 2132017400;

  public static int common_permission_display_over_other_apps = 2132017401;

  public static int common_permission_do_not_disturb_access = 2132017402;

  public static int common_permission_fail_assign_hint = 2132017403;

  public static int common_permission_fail_hint = 2132017404;

  public static int common_permission_get_installed_apps = 2132017405;

  public static int common_permission_goto_setting_page = 2132017406;

  public static int common_permission_granted = 2132017407;

  public static int common_permission_ignore_battery_optimize = 2132017408;

  public static int common_permission_image_and_video = 2132017409;

  public static int common_permission_install_unknown_apps = 2132017410;

  public static int common_permission_location = 2132017411;

  public static int common_permission_location_background = 2132017412;

  public static int common_permission_manual_assign_fail_hint = 2132017413;

  public static int common_permission_manual_fail_hint = 2132017414;

  public static int common_permission_media_location_hint_fail = 2132017415;

  public static int common_permission_message = 2132017416;

  public static int common_permission_microphone = 2132017417;

  public static int common_permission_modify_system_settings = 2132017418;

  public static int common_permission_music_and_audio = 2132017419;

  public static int common_permission_nearby_devices = 2132017420;

  public static int common_permission_phone = 2132017421;

  public static int common_permission_picture_in_picture = 2132017422;

  public static int common_permission_post_notifications = 2132017423;

  public static int common_permission_sms = 2132017424;

  public static int common_permission_storage = 2132017425;

  public static int common_permission_unknown = 2132017426;

  public static int common_permission_vpn = 2132017427;

  /**
   * The value 2132017428 is one above common_permission_vpn's 2132017427. The run of consecutive
   * values carries straight across the change of prefix, so these numbers follow the order of the
   * names rather than marking where a group of names begins or ends.
   */
  public static int common_screen_function = 2132017428;

  public static int common_screen_is_close = 2132017429;

  public static int complain_manage_setting = 2132017432;

  public static int complain_manager_add_failed = 2132017433;

  public static int complain_manager_add_success = 2132017434;

  public static int complain_manager_delete_success = 2132017435;

  public static int complaint_administrator = 2132017436;

  public static int complete_report_info = 2132017437;

  public static int concert_hall = 2132017438;

  public static int concessional_rate = 2132017439;

  public static int confirm_cancel_account = 2132017440;

  public static int confirm_cancel_account_countdown = 2132017441;

  public static int confirm_order = 2132017442;

  public static int congratulations_on_obtaining = 2132017443;

  public static int continue_btn = 2132017444;

  public static int copy = 2132017445;

  public static int copy_service_contact = 2132017446;

  public static int copy_success = 2132017447;

  public static int count_down = 2132017479;

  public static int count_new_message = 2132017480;

  public static int country_modify_once_tip = 2132017481;

  public static int coupon = 2132017482;

  public static int create_room = 2132017651;

  public static int crystal_is_over = 2132017652;

  public static int custom = 2132017653;

  public static int custom_number = 2132017654;

  public static int data_collect_info = 2132017655;

  public static int data_statistics = 2132017656;

  public static int day = 2132017657;

  public static int dayly = 2132017658;

  public static int default_rank_tip = 2132017659;

  /**
   * Despite the name, the field stores only the int 2132017660, like every field near it. No text
   * is held anywhere in this class, so reading the field yields that number and nothing more.
   */
  public static int default_web_client_id = 2132017660;

  public static int delete = 2132017661;

  public static int delete_failed = 2132017662;

  public static int delete_success = 2132017663;

  public static int delete_this_dialogue = 2132017664;

  public static int detail = 2132017666;

  /**
   * Begins a run of 25 diamond_counter_ fields with consecutive values from 2132017667 to
   * 2132017691 (691 − 667 + 1 = 25). As with the other prefixed runs, the class gives no way to
   * iterate over them, and reordering the lines would not change any value.
   */
  public static int diamond_counter_clear = 2132017667;

  public static int diamond_counter_clear_confirm = 2132017668;

  public static int diamond_counter_clear_failed = 2132017669;

  public static int diamond_counter_cleared = 2132017670;

  public static int diamond_counter_cleared_by = 2132017671;

  public static int diamond_counter_confirm = 2132017672;

  public static int diamond_counter_custom = 2132017673;

  public static int diamond_counter_duration = 2132017674;

  public static int diamond_counter_duration_updated = 2132017675;

  public static int diamond_counter_edit_confirm = 2132017676;

  public static int diamond_counter_edit_duration = 2132017677;

  public static int diamond_counter_end = 2132017678;

  public static int diamond_counter_end_at = 2132017679;

  public static int diamond_counter_end_confirm = 2132017680;

  public static int diamond_counter_end_failed = 2132017681;

  public static int diamond_counter_hour = 2132017682;

  public static int diamond_counter_minute = 2132017683;

  public static int diamond_counter_not_started = 2132017684;

  public static int diamond_counter_ranking = 2132017685;

  public static int diamond_counter_ranking_title = 2132017686;

  public static int diamond_counter_remaining = 2132017687;

  public static int diamond_counter_rules = 2132017688;

  public static int diamond_counter_start = 2132017689;

  public static int diamond_counter_started = 2132017690;

  public static int diamond_counter_title = 2132017691;

  public static int dress_up_preview = 2132017703;

  public static int dressing_by_screening = 2132017704;

  public static int edit = 2132017705;

  public static int edit_avatar = 2132017706;

  public static int edit_info = 2132017707;

  public static int edit_nickname = 2132017709;

  public static int email_simply = 2132017710;

  public static int emitting_light = 2132017711;

  public static int employ_administrator = 2132017712;

  public static int employ_manage_setting = 2132017713;

  public static int employ_manager_add_success = 2132017714;

  public static int employ_manager_delete_success = 2132017715;

  public static int empty_password_is_delete = 2132017716;

  /**
   * No locale handling lives in this class. This field holds 2132017717 whatever language the
   * device uses, and the same is true of arabic_language and simplified_chinese_language, since
   * each is set by a fixed literal.
   */
  public static int english_language = 2132017717;

  public static int enhanced_ktv = 2132017718;

  public static int enter_a_topic = 2132017719;

  public static int ethereal_effect = 2132017722;

  public static int european_imperial_list = 2132017723;

  public static int european_update_rule = 2132017724;

  public static int evaluate = 2132017725;

  public static int every_purchase = 2132017726;

  public static int evidence_picture = 2132017727;

  public static int exchange = 2132017728;

  public static int exchange_all = 2132017729;

  public static int exchange_coins_with = 2132017730;

  public static int exchange_money = 2132017731;

  public static int exchange_now = 2132017732;

  public static int exchange_password = 2132017733;

  public static int exchange_skill = 2132017734;

  public static int exchange_success = 2132017735;

  public static int exchange_with = 2132017736;

  public static int exclusive_emoji = 2132017737;

  public static int exhibition_hall = 2132017738;

  public static int expand_all = 2132017792;

  public static int experience_value = 2132017793;

  public static int explosion_rate = 2132017794;

  /**
   * Like default_web_client_id, this field holds only the int 2132017798. The class contains no
   * text, so no identifier or token is stored here.
   */
  public static int facebook_app_id = 2132017798;

  public static int facebook_client_token = 2132017799;

  public static int falsetto = 2132017800;

  public static int fans = 2132017801;

  public static int feedback = 2132017802;

  public static int female_energetic = 2132017803;

  public static int female_fresh = 2132017804;

  public static int file_not_exist = 2132017805;

  public static int find_no_user = 2132017806;

  public static int find_your_playmate_online = 2132017807;

  public static int finish = 2132017808;

  public static int finish_order = 2132017809;

  public static int finish_order_money_receive = 2132017810;

  public static int finish_order_success = 2132017811;

  public static int finish_service_than_finish_order = 2132017812;

  public static int finished_stage = 2132017813;

  public static int first_recharge = 2132017814;

  public static int first_recharge_discount = 2132017815;

  public static int follow = 2132017816;

  public static int follow_success = 2132017817;

  public static int follow_tab = 2132017818;

  public static int forever = 2132017819;

  public static int forget_to_find_psd = 2132017820;

  public static int free_mic_list = 2132017821;

  public static int friend = 2132017822;

  public static int from_top_one = 2132017823;

  public static int fullness = 2132017824;

  public static int game = 2132017825;

  public static int game_expert = 2132017826;

  public static int game_expert_center = 2132017827;

  public static int game_expert_consultation = 2132017828;

  public static int game_part = 2132017829;

  public static int game_rank = 2132017830;

  /**
   * The capital Z makes this identifier differ from an all-lowercase spelling, because Java names
   * are case-sensitive. A reference written with a lowercase z would fail to compile rather than
   * reach this field, whose value is 2132017835.
   */
  public static int game_zoneZserver = 2132017835;

  public static int get_order = 2132017836;

  public static int get_order_success = 2132017837;

  public static int get_room_info_failed = 2132017838;

  public static int get_user_info_failed = 2132017839;

  public static int get_verify_code = 2132017840;

  public static int gift_message = 2132017841;

  public static int gift_name = 2132017842;

  public static int gift_notify = 2132017843;

  public static int gift_total_value = 2132017844;

  public static int gift_value_worth = 2132017845;

  public static int gift_wall = 2132017846;

  public static int gifts_points = 2132017847;

  public static int give_it_a_try = 2132017848;

  public static int give_to = 2132017849;

  public static int gives_one_stone = 2132017850;

  public static int global_game_float_reward = 2132017851;

  public static int global_game_float_sender = 2132017852;

  public static int global_gift_float_reward = 2132017853;

  public static int global_gift_float_sender = 2132017854;

  public static int go_to_purchase = 2132017855;

  public static int going_on = 2132017856;

  public static int gold_conin = 2132017865;

  public static int good_can_not_purchased = 2132017886;

  public static int good_is_null = 2132017887;

  public static int google_pay = 2132017888;

  /**
   * Opens a run of fifteen fields sharing an _error_ infix, with consecutive values from
   * 2132017889 to 2132017903 (903 − 889 + 1 = 15). The class does not map error codes to these
   * ints; any such mapping has to be written where the fields are used.
   */
  public static int google_pay_error_billing_unavailable = 2132017889;

  public static int google_pay_error_check_order = 2132017890;

  public static int google_pay_error_create_order = 2132017891;

  public static int google_pay_error_developer_error = 2132017892;

  public static int google_pay_error_error = 2132017893;

  public static int google_pay_error_feature_not_supported = 2132017894;

  public static int google_pay_error_item_already_owned = 2132017895;

  public static int google_pay_error_item_not_owned = 2132017896;

  public static int google_pay_error_item_unavailable = 2132017897;

  public static int google_pay_error_order_canceled = 2132017898;

  public static int google_pay_error_product_not_found = 2132017899;

  public static int google_pay_error_service_disconnected = 2132017900;

  public static int google_pay_error_service_timeout = 2132017901;

  public static int google_pay_error_unknown = 2132017902;

  public static int google_pay_error_user_canceled = 2132017903;

  public static int grade = 2132017904;

  public static int gramo_phone = 2132017905;

  public static int group_chat = 2132017906;

  public static int guild_points = 2132017907;

  public static int harmonic_minor = 2132017908;

  public static int he_is_in_the_party = 2132017909;

  public static int he_leave_nothing = 2132017910;

  public static int head_img = 2132017911;

  public static int hello_everyone = 2132017913;

  public static int help_your_friend = 2132017914;

  public static int here_to_close_pop = 2132017915;

  public static int highly_resonant = 2132017917;

  public static int his_cp = 2132017918;

  public static int his_good_friend = 2132017919;

  public static int his_teacher = 2132017920;

  public static int history_record = 2132017921;

  public static int home_page = 2132017922;

  public static int home_page_bg = 2132017923;

  public static int homepage_receive_orders = 2132017924;

  public static int honor_expert = 2132017925;

  public static int hot_broadcasting = 2132017926;

  public static int hourly = 2132017928;

  public static int hunman_certify = 2132017929;

  public static int i_just_want_to_be_quiet = 2132017930;

  public static int i_want_join_in = 2132017931;

  public static int ic_card_is_wrong = 2132017932;

  public static int id_card_number = 2132017934;

  public static int ignore_unread = 2132017938;

  public static int im_connect_failed = 2132017939;

  public static int image_type = 2132017941;

  public static int immediate_evaluation = 2132017942;

  public static int immediately_order = 2132017943;

  public static int immediately_team_up = 2132017944;

  public static int immediately_wear = 2132017945;

  public static int in_the_room = 2132017946;

  public static int increase_exposure = 2132017947;

  public static int inpt_full_verycode = 2132017952;

  public static int input_complete_full_info = 2132017953;

  public static int input_content = 2132017954;

  public static int input_exchange_number = 2132017955;

  public static int input_feedback = 2132017956;

  public static int input_gift_number = 2132017957;

  public static int input_id_card_number = 2132017959;

  public static int input_new_password = 2132017960;

  public static int input_old_password = 2132017961;

  public static int input_play_content = 2132017962;

  public static int input_real_phone_number = 2132017963;

  public static int input_reason = 2132017964;

  public static int input_room_name = 2132017965;

  public static int input_room_password = 2132017966;

  public static int input_room_play_rule = 2132017967;

  public static int input_ten_number = 2132017968;

  public static int input_today_topic = 2132017969;

  public static int input_user_code = 2132017970;

  public static int input_usercode_or_name = 2132017971;

  public static int input_verify_code = 2132017972;

  public static int insufficient_induction_stone = 2132017973;

  /**
   * This is the first of four introduce_vopa_info fields, the others ending in 1, 2 and 3, with
   * consecutive values from 2132017974 to 2132017977. Java allows digits after an identifier's
   * first character, so the trailing numbers are just part of the names; nothing computes a field
   * from an index.
   */
  public static int introduce_vopa_info = 2132017974;

  public static int introduce_vopa_info1 = 2132017975;

  public static int introduce_vopa_info2 = 2132017976;

  public static int introduce_vopa_info3 = 2132017977;

  public static int introduction_your_service = 2132017978;

  public static int invite_to_party = 2132017979;

  public static int invite_to_publish_dynamic = 2132017980;

  public static int is_add_to_mic_list = 2132017981;

  public static int is_agree_refund = 2132017982;

  public static int is_checking = 2132017983;

  public static int is_clean_history = 2132017984;

  public static int is_clean_my_chat_record = 2132017985;

  public static int is_close = 2132017986;

  public static int is_coming = 2132017987;

  public static int is_followed = 2132017988;

  public static int is_not_open = 2132017989;

  public static int is_open = 2132017990;

  public static int is_pause = 2132017991;

  public static int is_publish_dynamic = 2132017992;

  public static int is_read = 2132017993;

  public static int is_remove_black_list = 2132017994;

  public static int is_running = 2132017995;

  public static int is_the_new_version = 2132017996;

  public static int is_wear_on = 2132017997;

  public static int is_wearing = 2132017998;

  public static int isloading = 2132017999;

  public static int isnothing = 2132018000;

  public static int isopen_activate_discounts = 2132018001;

  public static int jackpot = 2132018003;

  public static int join_and_talk = 2132018004;

  public static int join_blacklist = 2132018005;

  public static int join_group_success = 2132018007;

  public static int join_live_room = 2132018008;

  public static int jump_home_page = 2132018009;

  public static int jump_to = 2132018010;

  public static int just_now = 2132018011;

  public static int kick_off_room = 2132018012;

  public static int kick_off_the_mic = 2132018013;

  public static int kick_on_the_mic = 2132018014;

  public static int label_id = 2132018015;

  public static int large_room = 2132018016;

  public static int leave = 2132018017;

  public static int level_prefix_format = 2132018019;

  public static int lift_a_ban = 2132018020;

  public static int listen_to_introduce = 2132018021;

  public static int lock_mic = 2132018023;

  public static int login_error_code_format = 2132018036;

  public static int login_error_message_format = 2132018037;

  public static int login_failure = 2132018038;

  public static int login_out = 2132018043;

  public static int loud_clear = 2132018084;

  public static int lucky = 2132018085;

  /**
   * Starts a run of five lucky_gift_ fields with consecutive values from 2132018086 to 2132018090.
   * Each stays independently writable, so changing one at run time leaves its four neighbours
   * untouched.
   */
  public static int lucky_gift_card_public_message = 2132018086;

  public static int lucky_gift_coin_public_message = 2132018087;

  public static int lucky_gift_diamond_public_message = 2132018088;

  public static int lucky_gift_float_reward = 2132018089;

  public static int lucky_gift_sender_gave_to = 2132018090;

  public static int m_coin = 2132018110;

  public static int major_a = 2132018111;

  public static int major_c = 2132018112;

  public static int make_friend = 2132018113;

  public static int male_magnetic = 2132018114;

  public static int mall_buy_confirm_prefix = 2132018126;

  public static int mall_buy_confirm_suffix = 2132018127;

  public static int mall_buy_confirm_title = 2132018128;

  public static int mall_buy_success_message = 2132018131;

  public static int mall_mine = 2132018138;

  public static int mall_shop = 2132018153;

  public static int man = 2132018167;

  public static int manage_setting = 2132018168;

  public static int manager = 2132018169;

  public static int manager_add_success = 2132018170;

  public static int manager_delete_success = 2132018171;

  public static int manager_list = 2132018172;

  public static int manager_tag = 2132018173;

  public static int medal_of_honor = 2132018243;

  public static int men_to_child = 2132018244;

  public static int men_to_woman = 2132018245;

  public static int message = 2132018246;

  public static int message_notify = 2132018247;

  public static int message_send_failed_in_black_list = 2132018248;

  public static int message_send_success_but_reject = 2132018249;

  public static int message_too_long_can_not_send = 2132018250;

  public static int mic_already_on = 2132018251;

  public static int mic_already_on_toast = 2132018252;

  public static int mic_queue_apply = 2132018253;

  public static int mic_queue_cancel = 2132018254;

  public static int mic_water = 2132018255;

  public static int min_room_following = 2132018256;

  public static int min_room_recent = 2132018257;

  public static int mine = 2132018258;

  public static int mine_tab = 2132018259;

  public static int minions = 2132018260;

  public static int minute_later_send_again = 2132018261;

  public static int minutely = 2132018262;

  public static int minutes_ago = 2132018263;

  public static int mix_effect = 2132018264;

  public static int mix_sort = 2132018265;

  public static int money_is_not_enough = 2132018266;

  public static int money_is_not_enough_recharge = 2132018267;

  public static int month = 2132018268;

  public static int more = 2132018269;

  public static int more_9_word = 2132018270;

  public static int more_function = 2132018271;

  /**
   * The 500 belongs only to the identifier. The field's value is 2132018272, and no code in the
   * class compares anything against 500 or derives a value from it.
   */
  public static int more_than_500 = 2132018272;

  public static int more_than_choose_three_lable = 2132018273;

  public static int more_than_three_label = 2132018274;

  public static int motify_success = 2132018275;

  public static int move_to_cancel = 2132018276;

  public static int move_up_finish = 2132018277;

  public static int muffled = 2132018350;

  public static int music_add_success = 2132018351;

  public static int my_attention = 2132018352;

  public static int my_cp = 2132018353;

  public static int my_fans = 2132018354;

  public static int my_friend = 2132018355;

  public static int my_good_friend = 2132018356;

  public static int my_induction = 2132018357;

  public static int my_level = 2132018358;

  public static int my_order_taking = 2132018359;

  public static int my_place_order = 2132018360;

  public static int my_receive_order = 2132018361;

  public static int my_service = 2132018362;

  public static int my_skills = 2132018363;

  public static int my_sociaty = 2132018364;

  public static int my_teacher = 2132018365;

  public static int my_visitor = 2132018367;

  public static int need_audio_permission = 2132018372;

  public static int need_picture = 2132018373;

  public static int need_to_open_juewei = 2132018374;

  public static int need_to_remove_this_manager = 2132018375;

  public static int network_is_wrong_need_check = 2132018376;

  public static int new_fans_message_notify = 2132018377;

  public static int new_icon = 2132018378;

  public static int new_message_notify = 2132018379;

  public static int next_period = 2132018418;

  public static int nickname = 2132018419;

  public static int no_attention = 2132018420;

  public static int no_baidu_map = 2132018421;

  public static int no_dislike_people = 2132018423;

  public static int no_fans = 2132018424;

  public static int no_friend = 2132018425;

  public static int no_gaode_map = 2132018427;

  public static int no_local_music = 2132018428;

  public static int no_more_data = 2132018429;

  public static int no_more_tip = 2132018430;

  public static int no_one_add_me = 2132018431;

  public static int no_one_care_me = 2132018432;

  public static int no_play_role = 2132018433;

  public static int no_tecent_map = 2132018434;

  public static int no_visitor = 2132018435;

  public static int normal_emoji = 2132018436;

  public static int not_agree_and_out = 2132018437;

  public static int not_in_personally_list = 2132018438;

  public static int not_yet = 2132018439;

  public static int notify = 2132018440;

  /**
   * Holds the int 2132018441. An int field can never be null, so despite the name this value has
   * no connection to Java's null, and callers cannot use it to test a reference.
   */
  public static int now_is_null = 2132018441;

  public static int now_pay_for = 2132018442;

  public static int number = 2132018443;

  public static int number_of_people_int_hot_talk = 2132018444;

  public static int off_the_mic = 2132018445;

  public static int official = 2132018446;

  public static int official_message = 2132018447;

  public static int official_reminder = 2132018448;

  public static int on_the_mic = 2132018449;

  /**
   * The identifier starts with letters and then carries digits, which Java allows anywhere after
   * the first character. The field's value, 2132018450, has no arithmetic relation to the digits
   * in the name.
   */
  public static int one0000coins = 2132018450;

  public static int one_piece_of_song = 2132018451;

  public static int online = 2132018452;

  public static int online_list = 2132018453;

  public static int only_add_one_group = 2132018454;

  public static int open_charm = 2132018455;

  public static int open_common_screen = 2132018456;

  public static int open_effect = 2132018457;

  public static int open_lucky_gift_vibration = 2132018458;

  public static int open_message_notify = 2132018459;

  public static int open_minded = 2132018460;

  public static int open_music = 2132018461;

  public static int open_pk = 2132018462;

  public static int open_ride_effect = 2132018463;

  public static int open_translate = 2132018464;

  public static int open_write_permission_to_read_file = 2132018465;

  public static int open_write_permission_to_save_picture = 2132018466;

  public static int open_young_can_not_recharge = 2132018467;

  public static int optimus_prime = 2132018468;

  public static int order_center = 2132018469;

  public static int order_count_can_not_less_than_one = 2132018470;

  public static int order_detail = 2132018471;

  public static int order_fees = 2132018472;

  public static int order_message = 2132018473;

  public static int order_no = 2132018474;

  public static int order_pay_time = 2132018475;

  public static int order_per_price = 2132018476;

  public static int order_per_price_show = 2132018477;

  public static int order_setting = 2132018478;

  public static int order_status = 2132018479;

  public static int other_functions = 2132018480;

  public static int other_gender = 2132018481;

  public static int other_message_notify = 2132018482;

  public static int out = 2132018483;

  public static int out_of_room = 2132018484;

  public static int out_of_silent_time = 2132018485;

  public static int outstanding_income = 2132018486;

  public static int parse_failed = 2132018487;

  public static int password_close_success = 2132018488;

  public static int password_is_not_same = 2132018489;

  public static int password_set_success = 2132018490;

  public static int pay_failed = 2132018496;

  public static int pay_for = 2132018497;

  public static int pay_success = 2132018498;

  public static int people = 2132018499;

  public static int people_team = 2132018500;

  public static int people_think_good = 2132018501;

  public static int per_price_default = 2132018502;

  public static int personalized_attire = 2132018503;

  public static int personalized_tags = 2132018504;

  public static int phone_number_simply = 2132018505;

  public static int picture = 2132018506;

  public static int picture_not_exist_or_checking = 2132018507;

  public static int piece_of_comment = 2132018512;

  /**
   * Begins a run of six pk_ fields with consecutive values from 2132018513 to 2132018518. The 5 in
   * this identifier is only part of the name, and no duration or count is stored or computed here.
   */
  public static int pk_duration_5_m = 2132018513;

  public static int pk_duration_tip = 2132018514;

  public static int pk_minute = 2132018515;

  public static int pk_mode = 2132018516;

  public static int pk_room_inner = 2132018517;

  public static int pk_set = 2132018518;

  public static int place_another_order = 2132018519;

  public static int play = 2132018520;

  public static int play_by_order = 2132018521;

  public static int player_title = 2132018522;

  public static int please_buy_number = 2132018523;

  public static int please_choose_gift = 2132018524;

  public static int please_comment = 2132018525;

  public static int please_input_captcha = 2132018526;

  public static int please_input_full_password = 2132018527;

  public static int please_input_phone_number = 2132018528;

  public static int please_input_text = 2132018529;

  public static int please_input_verify_code = 2132018530;

  public static int please_install_instagram = 2132018531;

  public static int please_install_whatsapp = 2132018532;

  public static int please_open_camera_permission = 2132018533;

  public static int please_open_mic_permission = 2132018534;

  public static int please_record_introduce = 2132018535;

  public static int please_select_label = 2132018536;

  public static int please_upload_picture = 2132018537;

  public static int point_tip_title1 = 2132018538;

  public static int policy_for_young_people = 2132018539;

  public static int praise = 2132018540;

  public static int prefecture = 2132018541;

  public static int preferential = 2132018542;

  public static int press_to_send_voice = 2132018543;

  public static int preview_head_picture = 2132018544;

  public static int privacy_setting = 2132018545;

  public static int private_chat = 2132018546;

  public static int private_chat_ta = 2132018547;

  public static int privtate_gift_notify = 2132018553;

  public static int prize = 2132018554;

  public static int product_validity = 2132018555;

  public static int prohibition_list = 2132018579;

  public static int prohibition_of_mic = 2132018580;

  public static int prohibition_talk = 2132018581;

  public static int psd_is_wrong = 2132018658;

  public static int publish = 2132018659;

  public static int publish_success = 2132018660;

  public static int publishing = 2132018661;

  public static int purchase_quantity = 2132018662;

  public static int purchase_successful = 2132018663;

  public static int put_away = 2132018665;

  public static int qualification_certification = 2132018666;

  public static int query_product_error_format = 2132018667;

  public static int quick_pk_game = 2132018668;

  /**
   * Adjacent fields do not always differ by one. This one is 2132018682, and the next field,
   * ready_stage, is 2132019368, which is 686 higher. Code that steps from one field's value to the
   * next by adding 1 would not reach the neighbouring name.
   */
  public static int rank_level = 2132018682;

  public static int ready_stage = 2132019368;

  public static int real_name = 2132019369;

  public static int real_name_verify_failed = 2132019370;

  public static int receive_quick_match_messages = 2132019371;

  public static int receive_rewards_after_recharge = 2132019372;

  public static int received_orders_this_week = 2132019373;

  public static int received_orders_today = 2132019374;

  public static int recent_in_the_room_user = 2132019375;

  public static int recharge = 2132019376;

  public static int recharge_now = 2132019377;

  public static int recharge_now_with_price = 2132019378;

  public static int recharge_text = 2132019384;

  public static int recharge_way = 2132019385;

  public static int reckon_by_time = 2132019386;

  public static int recommend_tab = 2132019387;

  public static int recommended_for_you = 2132019388;

  public static int record_can_not_less = 2132019389;

  public static int record_failed = 2132019390;

  public static int record_life_and_share = 2132019391;

  public static int record_voice_to_show_your_skill = 2132019392;

  public static int recording = 2132019393;

  public static int recording_studio = 2132019394;

  public static int recored_too_long = 2132019395;

  public static int recored_too_short = 2132019396;

  public static int red_envelopes = 2132019397;

  public static int reduce = 2132019398;

  public static int refresh_captch = 2132019399;

  public static int refund_reason = 2132019400;

  public static int refund_success = 2132019401;

  public static int refuse = 2132019402;

  public static int register_phone = 2132019403;

  public static int reject = 2132019404;

  public static int reject_and_appeal = 2132019405;

  public static int reject_reason = 2132019406;

  public static int reject_refund_success = 2132019407;

  public static int reject_success = 2132019408;

  public static int relieve = 2132019409;

  public static int remark = 2132019410;

  public static int remark_with = 2132019411;

  public static int remove_black_list = 2132019412;

  public static int remove_black_list_success = 2132019413;

  public static int remove_silent_success = 2132019414;

  public static int remove_success_can_receive_message = 2132019415;

  public static int remove_user_out_of_blank_lsit = 2132019416;

  public static int reply = 2132019417;

  public static int report = 2132019418;

  public static int report_success_will_check = 2132019419;

  public static int request_failed = 2132019420;

  public static int response = 2132019421;

  public static int rich_ness = 2132019423;

  public static int robot_effect = 2132019424;

  public static int romm_consumption = 2132019425;

  /**
   * The room_ fields do not form one consecutive run. For example, room is 2132019426 while
   * room_add_black_list is 2132019427 and room_agreement is 2132019429. Code must refer to each by
   * name rather than by offset from this one.
   */
  public static int room = 2132019426;

  public static int room_add_black_list = 2132019427;

  public static int room_agreement = 2132019429;

  public static int room_background = 2132019430;

  public static int room_background_in_use = 2132019431;

  public static int room_black_list = 2132019432;

  public static int room_close_mic = 2132019444;

  public static int room_cover = 2132019446;

  public static int room_cover_setting_title = 2132019447;

  public static int room_has_been_banned_and_closed = 2132019578;

  public static int room_host = 2132019579;

  public static int room_inner_pk = 2132019580;

  public static int room_manager = 2132019601;

  public static int room_names = 2132019603;

  public static int room_notice = 2132019605;

  public static int room_open_mic = 2132019607;

  public static int room_password = 2132019614;

  public static int room_play_method = 2132019616;

  public static int room_play_rule = 2132019617;

  public static int room_remove_black_list = 2132019620;

  public static int room_setting = 2132019629;

  public static int room_switch_setting_title = 2132019630;

  public static int room_title = 2132019632;

  public static int room_type = 2132019634;

  public static int roundness = 2132019640;

  public static int rule_detail = 2132019641;

  public static int rule_introduce = 2132019642;

  public static int save = 2132019644;

  public static int save_failed_try_again = 2132019645;

  public static int save_picture = 2132019646;

  public static int save_picture_failed = 2132019647;

  public static int save_picture_success = 2132019648;

  public static int save_success = 2132019649;

  public static int say = 2132019650;

  public static int say_refund_reason = 2132019651;

  public static int say_reject_reason = 2132019652;

  public static int say_report_content = 2132019653;

  public static int say_something = 2132019654;

  public static int say_your_advice = 2132019655;

  public static int score = 2132019656;

  public static int search = 2132019657;

  public static int search_for_player_and_rooms = 2132019658;

  public static int search_history = 2132019659;

  public static int search_result = 2132019661;

  /**
   * Starts a run of eight seat_invite_ fields with consecutive values from 2132019665 to
   * 2132019672. The three result_ names among them are separate fields with separate values, and
   * no field here holds a state or enum that ties them together.
   */
  public static int seat_invite_accept_countdown = 2132019665;

  public static int seat_invite_content = 2132019666;

  public static int seat_invite_mic_not_empty = 2132019667;

  public static int seat_invite_reject = 2132019668;

  public static int seat_invite_result_accepted = 2132019669;

  public static int seat_invite_result_expired = 2132019670;

  public static int seat_invite_result_rejected = 2132019671;

  public static int seat_invite_target_left_room = 2132019672;

  public static int second = 2132019673;

  public static int second_password_is_cancel = 2132019674;

  public static int seconds_ago = 2132019675;

  /**
   * Holds the plain int 2132019676 like any other field here. Being public and non-final, it can
   * be read and reassigned by any code, regardless of its name.
   */
  public static int secret = 2132019676;

  public static int see_detail = 2132019677;

  public static int see_more_comment = 2132019678;

  public static int see_other_page = 2132019679;

  public static int select_all = 2132019680;

  public static int select_person = 2132019682;

  public static int select_picture = 2132019683;

  public static int send = 2132019684;

  public static int send_and_success = 2132019685;

  public static int send_failed = 2132019686;

  public static int send_gift = 2132019687;

  public static int send_success = 2132019688;

  public static int send_to = 2132019689;

  public static int send_verify_code_again = 2132019690;

  public static int sensing_100 = 2132019691;

  public static int service_time = 2132019692;

  public static int set_manager = 2132019693;

  public static int set_password = 2132019694;

  public static int set_room_name = 2132019695;

  public static int set_success = 2132019696;

  public static int set_super_manager = 2132019697;

  public static int set_to_black_list = 2132019698;

  public static int setting = 2132019699;

  public static int sex = 2132019700;

  public static int shake = 2132019701;

  public static int share = 2132019702;

  public static int share_confirm = 2132019703;

  public static int share_success = 2132019704;

  public static int share_to = 2132019705;

  public static int share_to_dynamic = 2132019706;

  public static int share_to_friends = 2132019707;

  public static int share_to_instagram = 2132019708;

  public static int share_to_twitter = 2132019709;

  public static int share_to_whatsapp = 2132019710;

  public static int shop_center = 2132019711;

  public static int show_in_room_list = 2132019712;

  public static int shuffle_play = 2132019713;

  public static int shut_down = 2132019714;

  public static int sign_info = 2132019717;

  public static int simple_say_your_word = 2132019718;

  public static int simplified_chinese_language = 2132019719;

  public static int simply_evaluate = 2132019720;

  public static int sing_crycle = 2132019721;

  public static int sing_song = 2132019722;

  public static int singing = 2132019723;

  public static int skill = 2132019724;

  public static int skill_introduction = 2132019725;

  public static int skill_introduction_by_voice = 2132019726;

  public static int skill_name = 2132019727;

  public static int skill_rank = 2132019728;

  public static int skill_test_info = 2132019729;

  public static int skills_introduction = 2132019730;

  public static int soft_room = 2132019731;

  public static int someone_room = 2132019732;

  public static int song_is_not_exist = 2132019733;

  public static int sort_mic_list_mode = 2132019734;

  public static int specail_lable = 2132019735;

  public static int specail_lable_with = 2132019736;

  public static int square = 2132019737;

  public static int square_tab = 2132019738;

  public static int star_expert = 2132019756;

  public static int start_a_party = 2132019757;

  public static int start_pk = 2132019758;

  public static int start_record = 2132019759;

  public static int stop_pk = 2132019761;

  public static int submit = 2132019763;

  public static int submit_an_appeal_application = 2132019764;

  public static int submit_certification = 2132019765;

  public static int submit_dynamic = 2132019766;

  public static int submit_emoj = 2132019767;

  public static int submit_evaluation = 2132019768;

  public static int submit_order = 2132019769;

  public static int submit_success = 2132019770;

  public static int submit_success_and_wait = 2132019771;

  public static int sucked = 2132019772;

  public static int super_manager = 2132019773;

  public static int supplementary_description = 2132019774;

  public static int supplementary_description_hint = 2132019775;

  public static int sure = 2132019776;

  public static int sure_to_add_to_black_list = 2132019777;

  public static int sure_to_delete_dynamic = 2132019778;

  public static int sure_to_login_out = 2132019779;

  public static int take_charge = 2132019780;

  public static int take_picture = 2132019781;

  public static int talk_expert_to_complete = 2132019782;

  public static int text_is_too_long = 2132019783;

  public static int the_first_one = 2132019784;

  public static int the_help_is_finish = 2132019785;

  public static int the_smallest = 2132019786;

  public static int the_text_is_out_of_limit = 2132019787;

  public static int the_title_length_is_not_the_same = 2132019788;

  public static int the_user_was_not_found = 2132019789;

  public static int there_is_no_dynamic = 2132019790;

  public static int think_again = 2132019791;

  public static int think_of_the_service = 2132019792;

  public static int this_day = 2132019793;

  public static int this_month = 2132019794;

  public static int this_one_say_nothing = 2132019795;

  public static int this_room_id_not_exist = 2132019796;

  public static int this_user_id_not_exist = 2132019797;

  public static int this_week = 2132019798;

  public static int this_weeks_earnings = 2132019799;

  public static int thumbs_up_success = 2132019800;

  public static int time = 2132019801;

  public static int time_choose = 2132019802;

  public static int times = 2132019803;

  public static int times_with = 2132019804;

  public static int tip = 2132019805;

  public static int tip_google_play_store_not_found = 2132019806;

  public static int tip_install_google_play = 2132019807;

  public static int to = 2132019808;

  public static int to_be_confirmed = 2132019809;

  public static int to_now = 2132019810;

  public static int to_open = 2132019811;

  public static int to_recharge = 2132019812;

  public static int today = 2132019813;

  public static int today_topic = 2132019814;

  public static int topic_edit = 2132019815;

  public static int total = 2132019816;

  public static int total_contribution = 2132019817;

  public static int total_pay = 2132019818;

  public static int total_water = 2132019819;

  public static int total_worth = 2132019820;

  public static int transfer_notify = 2132019821;

  public static int try_again = 2132019822;

  public static int try_again_later = 2132019823;

  /**
   * This identifier uses camel case while its neighbours use underscores. Both styles are legal
   * Java, but the compiler matches names exactly, so references must keep the capitals as they
   * appear.
   */
  public static int tvHelpTips = 2132019824;

  public static int type = 2132019825;

  public static int type_basement = 2132019826;

  public static int type_ktv = 2132019827;

  /**
   * Despite the name, the value is 2132019828, not zero or a sentinel. The class treats no field
   * specially, so a caller that needs an "unset" marker must define that meaning itself;
   * voice_none (2132019930) likewise has its own distinct literal.
   */
  public static int type_none = 2132019828;

  public static int type_popular = 2132019829;

  public static int type_rock = 2132019830;

  public static int type_valley = 2132019831;

  public static int unlock_mic = 2132019842;

  public static int update_now = 2132019843;

  public static int updated = 2132019844;

  public static int upgrade = 2132019845;

  public static int upload_failed = 2132019846;

  public static int upload_images = 2132019847;

  public static int upload_log = 2132019848;

  public static int upload_log_empty = 2132019849;

  public static int upload_log_success = 2132019850;

  public static int upload_personal_homepage = 2132019851;

  public static int use_code_or_password_after_setting = 2132019852;

  public static int use_mic = 2132019853;

  public static int use_netword = 2132019854;

  public static int use_off_mic = 2132019855;

  public static int use_right_for_what = 2132019856;

  public static int user = 2132019857;

  public static int user_agreement = 2132019858;

  public static int user_privacy_agreement = 2132019859;

  public static int username = 2132019860;

  public static int verify_again = 2132019861;

  public static int verify_code = 2132019862;

  public static int verify_code_can_not_empty = 2132019863;

  public static int verify_phone = 2132019864;

  public static int verify_success = 2132019865;

  public static int verifying_success = 2132019866;

  public static int version_no = 2132019867;

  public static int very_code_form_is_wrong = 2132019868;

  public static int very_code_is_send = 2132019869;

  public static int visit_record = 2132019921;

  public static int visited_100_users = 2132019922;

  public static int visitor = 2132019923;

  public static int vocal_concert = 2132019924;

  public static int voice = 2132019925;

  public static int voice_disabled_in_room = 2132019926;

  public static int voice_effect = 2132019927;

  public static int voice_introduce = 2132019928;

  public static int voice_is_using_try_again = 2132019929;

  public static int voice_none = 2132019930;

  public static int voice_type = 2132019931;

  public static int vopa_agree_detail = 2132019932;

  public static int vopa_user_agreement = 2132019933;

  public static int vopa_user_privacy_agreement = 2132019934;

  public static int wait_platform_approved = 2132019935;

  public static int wait_to_go_on = 2132019936;

  public static int wallet = 2132019937;

  /**
   * Opens a run of eight wallet_new_tip fields with consecutive values from 2132019942 to
   * 2132019949. The repeated word in wallet_new_tip3_content_content makes it a separate
   * identifier from wallet_new_tip3_content, so the two hold different values, 2132019948 and
   * 2132019947.
   */
  public static int wallet_new_tip1_content = 2132019942;

  public static int wallet_new_tip1_title = 2132019943;

  public static int wallet_new_tip2_content_1 = 2132019944;

  public static int wallet_new_tip2_content_2 = 2132019945;

  public static int wallet_new_tip2_title = 2132019946;

  public static int wallet_new_tip3_content = 2132019947;

  public static int wallet_new_tip3_content_content = 2132019948;

  public static int wallet_new_tip3_title = 2132019949;

  public static int wealth_value = 2132019951;

  public static int wechat = 2132019952;

  public static int wechat_moments = 2132019953;

  public static int wechat_not_installed_tip = 2132019954;

  public static int wechat_pay = 2132019955;

  public static int welcome = 2132019956;

  public static int where_is_he = 2132019957;

  public static int woman = 2132019958;

  public static int woman_to_child = 2132019959;

  public static int woman_to_men = 2132019960;

  public static int year = 2132019961;

  public static int yesterday = 2132019962;

  public static int you_already_in_this_room = 2132019963;

  public static int you_can_not_speak = 2132019964;

  public static int you_invite_is_accept = 2132019965;

  public static int you_invite_is_reject = 2132019966;

  public static int you_m_not_enn = 2132019967;

  public static int your_advice_is_good = 2132019968;

  public static int your_has_been_kick_off_of_room = 2132019969;

  public static int your_level_not_encough_to_improve = 2132019970;

  public static int your_status_is_silent = 2132019971;

  /**
   * This field has the largest literal in the class, 2132019972, which is 2132019972 − 2132017181
   * = 2791 above the first field's. It still leaves 2147483647 − 2132019972 = 15463675 of headroom
   * below Integer.MAX_VALUE, so adding a small offset to any value here cannot overflow an int.
   */
  public static int your_voice_is_good = 2132019972;
}
