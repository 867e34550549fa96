/*
 * Holds named int constants for the profile feature's view and destination ids as public static
 * fields of a class that cannot be instantiated. Code looks these up by field name and passes the
 * number on; nothing here derives, validates or links one value to another. Several names also
 * appear in R$drawable, R$layout or R$navigation with different numbers, so the qualifying class
 * always matters.
 */
package live.vopa.feature.profile;

/**
 * Because these fields are static but not final, they are not constant expressions: a switch over
 * view ids cannot use them as case labels, and each comparison has to be written as an if/else on
 * the field's current value.
 */
public final class R$id {
  public static int FlProfileInfo = 2131361816;

  /**
   * Separate from giftFragment (2131362897) and profileFragment (2131364081); each name is its own
   * constant, and swapping one for another yields a different number.
   */
  public static int action_profileFragment_to_giftFragment = 2131361904;

  public static int cl_profile_guardian_rank = 2131362168;

  public static int cl_profile_guild_card = 2131362169;

  public static int cl_profile_room_card = 2131362170;

  /**
   * The cl_, gl_, iv_ and tv_ fields carrying top1, top2 or top3 form three parallel sets. Their
   * steps differ: cl_ values step by 1 (2131362171, 2131362172, 2131362173), iv_ avatars by 2
   * (2131363415, 2131363417, 2131363419) and tv_ ids by 3 (2131365495, 2131365498, 2131365501). No
   * single offset maps one slot to the next, so each slot's field has to be named explicitly.
   */
  public static int cl_profile_union_top1 = 2131362171;

  public static int cl_profile_union_top2 = 2131362172;

  public static int cl_profile_union_top3 = 2131362173;

  public static int giftFragment = 2131362897;

  public static int gl_profile_union_top1_text = 2131362912;

  public static int gl_profile_union_top2_text = 2131362913;

  public static int gl_profile_union_top3_text = 2131362914;

  public static int iv_profile_gift = 2131363406;

  public static int iv_profile_gift_bg = 2131363407;

  public static int iv_profile_gift_name = 2131363408;

  public static int iv_profile_guardian_rank_bg = 2131363409;

  public static int iv_profile_honor_icon = 2131363410;

  public static int iv_profile_moment_comment = 2131363411;

  public static int iv_profile_moment_like = 2131363412;

  public static int iv_profile_report = 2131363413;

  public static int iv_profile_room_cover = 2131363414;

  public static int iv_profile_union_top1_avatar = 2131363415;

  public static int iv_profile_union_top1_frame = 2131363416;

  public static int iv_profile_union_top2_avatar = 2131363417;

  public static int iv_profile_union_top2_frame = 2131363418;

  public static int iv_profile_union_top3_avatar = 2131363419;

  public static int iv_profile_union_top3_frame = 2131363420;

  public static int iv_union_label = 2131363518;

  public static int layout_profile_moment_comment = 2131363593;

  public static int layout_profile_moment_like = 2131363594;

  public static int ll_profile_gift_section = 2131363692;

  public static int ll_profile_honor_container = 2131363693;

  public static int moment_recycler_view = 2131363836;

  public static int multimedia_grid_view = 2131363877;

  public static int profileAppBarLayout = 2131364057;

  public static int profileAvatar = 2131364058;

  public static int profileBackButton = 2131364059;

  public static int profileBottomActionBar = 2131364060;

  public static int profileCharmLevel = 2131364061;

  public static int profileChat = 2131364062;

  public static int profileChatButton = 2131364063;

  public static int profileChatIcon = 2131364064;

  public static int profileCollapsingToolbar = 2131364065;

  public static int profileContentContainer = 2131364066;

  public static int profileContentScrollView = 2131364067;

  public static int profileCoordinatorLayout = 2131364068;

  public static int profileCountry = 2131364069;

  public static int profileCover = 2131364070;

  public static int profileCpCard = 2131364071;

  public static int profileCpConnection = 2131364072;

  public static int profileCpLevel = 2131364073;

  public static int profileCpPartnerAvatar = 2131364074;

  public static int profileCpPartnerFrame = 2131364075;

  public static int profileCpPartnerGroup = 2131364076;

  public static int profileEditInfo = 2131364077;

  public static int profileFollow = 2131364078;

  public static int profileFollowButton = 2131364079;

  public static int profileFollowIcon = 2131364080;

  /**
   * R$layout.profile_fragment has a similar name but holds 2131558945, not 2131364081, so a layout
   * constant cannot stand in for this one.
   */
  public static int profileFragment = 2131364081;

  public static int profileGender = 2131364082;

  public static int profileHeaderBottomSpace = 2131364083;

  public static int profileHeaderContainer = 2131364084;

  public static int profileHeaderContentBottomBarrier = 2131364085;

  public static int profileInRoom = 2131364086;

  public static int profileInfoCard = 2131364087;

  /**
   * The next value after profileInfo_2 (2131364089) that any field here holds is profileIntro's
   * 2131364091, which is another sign that the numbers are not a dense sequence.
   */
  public static int profileInfo_1 = 2131364088;

  public static int profileInfo_2 = 2131364089;

  public static int profileIntro = 2131364091;

  public static int profileName = 2131364092;

  public static int profileReport = 2131364093;

  public static int profileRichLevel = 2131364094;

  public static int profileRoomBadge = 2131364095;

  public static int profileStateLayout = 2131364097;

  public static int profileStats = 2131364098;

  public static int profileTag = 2131364099;

  public static int profileToolbar = 2131364100;

  public static int profileUserCode = 2131364101;

  public static int profileUserUnion = 2131364102;

  public static int profileVipLevel = 2131364103;

  public static int profileWaveView = 2131364104;

  public static int profile_content = 2131364105;

  public static int profile_gift_recycler_view = 2131364106;

  /**
   * R$navigation.profile_graph has the same name but holds 2131820550 rather than 2131364107, so
   * the two are not interchangeable.
   */
  public static int profile_graph = 2131364107;

  public static int profile_level_recycler_view = 2131364108;

  public static int profile_moment_actions = 2131364109;

  public static int profile_moment_divider = 2131364110;

  public static int profile_moment_empty_action = 2131364111;

  public static int profile_moment_empty_image = 2131364112;

  public static int profile_moment_empty_text = 2131364113;

  public static int profile_moment_empty_view = 2131364114;

  public static int profile_nav_host = 2131364115;

  /**
   * R$drawable.profile_tab_indicator has the same name but holds 2131232244, so only this class
   * gives 2131364117.
   */
  public static int profile_tab_indicator = 2131364117;

  public static int profile_tab_title = 2131364118;

  public static int profile_view_pager = 2131364119;

  /**
   * Distinct from moment_recycler_view (2131363836), profile_gift_recycler_view and
   * profile_level_recycler_view; each list view has its own constant.
   */
  public static int recycler_view = 2131364471;

  public static int tab_profile = 2131364901;

  public static int toolbar = 2131364970;

  /**
   * Each rank has four fields in the same order (CharmLevel, Level, RichLevel, VipLevel). In the
   * values shown, ranks sit four apart (top1CharmLevel 2131364973, top2CharmLevel 2131364977,
   * top3CharmLevel 2131364981), but the spacing is not enforced, so code should still name each
   * field.
   */
  public static int top1CharmLevel = 2131364973;

  public static int top1Level = 2131364974;

  public static int top1RichLevel = 2131364975;

  public static int top1VipLevel = 2131364976;

  public static int top2CharmLevel = 2131364977;

  public static int top2Level = 2131364978;

  public static int top2RichLevel = 2131364979;

  public static int top2VipLevel = 2131364980;

  public static int top3CharmLevel = 2131364981;

  public static int top3Level = 2131364982;

  public static int top3RichLevel = 2131364983;

  public static int top3VipLevel = 2131364984;

  public static int tv_gift_title = 2131365348;

  public static int tv_profile = 2131365480;

  public static int tv_profile_count = 2131365481;

  public static int tv_profile_fans_count = 2131365482;

  public static int tv_profile_gift_count = 2131365483;

  public static int tv_profile_guild_title = 2131365484;

  public static int tv_profile_honor_text = 2131365485;

  public static int tv_profile_honor_title = 2131365486;

  public static int tv_profile_moment_comment_count = 2131365487;

  public static int tv_profile_moment_date = 2131365488;

  public static int tv_profile_moment_like_count = 2131365489;

  public static int tv_profile_my_room_title = 2131365490;

  public static int tv_profile_room_card_name = 2131365491;

  public static int tv_profile_room_card_visitor_count = 2131365492;

  public static int tv_profile_room_id = 2131365493;

  public static int tv_profile_room_name = 2131365494;

  public static int tv_profile_union_top1_id = 2131365495;

  public static int tv_profile_union_top1_name = 2131365496;

  public static int tv_profile_union_top1_rank = 2131365497;

  public static int tv_profile_union_top2_id = 2131365498;

  public static int tv_profile_union_top2_name = 2131365499;

  public static int tv_profile_union_top2_rank = 2131365500;

  public static int tv_profile_union_top3_id = 2131365501;

  public static int tv_profile_union_top3_name = 2131365502;

  public static int tv_profile_union_top3_rank = 2131365503;

  public static int tv_profile_visitor_count = 2131365504;

  /**
   * Unrelated in value to profileUserCode (2131364101), although the names are alike.
   */
  public static int userCodeView = 2131365680;

  /**
   * view_line and view_line_1 to view_line_3 hold four consecutive values, 2131365728 to
   * 2131365731; the unsuffixed name is the first of the run.
   */
  public static int view_line = 2131365728;

  public static int view_line_1 = 2131365729;

  public static int view_line_2 = 2131365730;

  public static int view_line_3 = 2131365731;

  private R$id() {}
}
