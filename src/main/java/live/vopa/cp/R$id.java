/*
 * Holds integer view IDs that findViewById-style lookups match against each view's id; such a
 * lookup returns null when nothing in the searched tree carries the value. Every value shares the
 * upper bits 0x7f0a. Like the other tables, the fields are mutable statics, so reassigning one
 * would redirect every later lookup that reads it.
 */
package live.vopa.cp;

public final class R$id {
  /**
   * clCpConfirm is the only field without the cp prefix, and at 0x7f0a014e it lies far below the
   * 0x7f0a01dd to 0x7f0a02f0 span of the rest.
   */
  public static int clCpConfirm = 0x7f0a014e;
  public static int cpAnimatedScene = 0x7f0a01dd;
  public static int cpAppBarLayout = 0x7f0a01de;
  /**
   * When one view tree holds several views with the same ID, findViewById returns the first one
   * its traversal reaches, so reusing an ID such as cpAvatar across included layouts makes lookups
   * from a common parent ambiguous.
   */
  public static int cpAvatar = 0x7f0a01df;
  public static int cpAvatarACenter = 0x7f0a01e0;
  public static int cpAvatarBCenter = 0x7f0a01e1;
  public static int cpAvatarCenterY = 0x7f0a01e2;
  public static int cpAvatarFrame = 0x7f0a01e3;
  public static int cpAvatarTop = 0x7f0a01e4;
  public static int cpBack = 0x7f0a01e5;
  public static int cpBackground = 0x7f0a01e6;
  public static int cpBadges = 0x7f0a01e7;
  /**
   * cpCandidatesRetry is one of several per-screen retry IDs, alongside cpInfoRetry,
   * cpOverviewRetry, cpRankingRetry and others, all with different values. Because the fields are
   * not final, a shared click handler has to compare view.getId() with if/else chains instead of
   * switch case labels.
   */
  public static int cpCandidatesRetry = 0x7f0a01e8;
  public static int cpClose = 0x7f0a01e9;
  public static int cpComposeControls = 0x7f0a01ea;
  public static int cpConfirm = 0x7f0a01eb;
  public static int cpConnection = 0x7f0a01ec;
  public static int cpContentCenterY = 0x7f0a01ed;
  public static int cpContentContainer = 0x7f0a01ee;
  /**
   * Empty-state IDs differ per area, for example cpContentEmpty 0x7f0a01ef, cpEmpty 0x7f0a01fa and
   * cpGiftEmpty 0x7f0a020c, so showing or hiding an empty state must use the ID of that particular
   * view.
   */
  public static int cpContentEmpty = 0x7f0a01ef;
  public static int cpCoordinatorLayout = 0x7f0a01f0;
  public static int cpCoverAvatar = 0x7f0a01f1;
  public static int cpCoverClose = 0x7f0a01f2;
  public static int cpCoverMessage = 0x7f0a01f3;
  public static int cpCoverTitle = 0x7f0a01f4;
  public static int cpDecline = 0x7f0a01f5;
  public static int cpDescription = 0x7f0a01f6;
  public static int cpDescriptionTitle = 0x7f0a01f7;
  public static int cpDesk = 0x7f0a01f8;
  public static int cpDismiss = 0x7f0a01f9;
  public static int cpEmpty = 0x7f0a01fa;
  public static int cpEntryAvatar = 0x7f0a01fb;
  public static int cpEntryAvatarCenterX = 0x7f0a01fc;
  public static int cpEntryAvatarCenterY = 0x7f0a01fd;
  public static int cpEntryBackground = 0x7f0a01fe;
  public static int cpEntryFirstBadge = 0x7f0a01ff;
  public static int cpEntryNickname = 0x7f0a0200;
  public static int cpEntrySecondBadge = 0x7f0a0201;
  public static int cpEntryText = 0x7f0a0202;
  public static int cpEntryTextEnd = 0x7f0a0203;
  public static int cpEntryTextStart = 0x7f0a0204;
  public static int cpEntryTextTop = 0x7f0a0205;
  public static int cpEntryWelcome = 0x7f0a0206;
  public static int cpFirst = 0x7f0a0207;
  public static int cpFirstAvatar = 0x7f0a0208;
  public static int cpFirstName = 0x7f0a0209;
  public static int cpFrame = 0x7f0a020a;
  public static int cpGiftChoices = 0x7f0a020b;
  public static int cpGiftEmpty = 0x7f0a020c;
  public static int cpGiftImage = 0x7f0a020d;
  public static int cpGiftPrice = 0x7f0a020e;
  public static int cpGiftScroll = 0x7f0a020f;
  public static int cpGiftStatus = 0x7f0a0210;
  public static int cpGrowth = 0x7f0a0211;
  public static int cpGrowthDays = 0x7f0a0212;
  public static int cpHeaderContainer = 0x7f0a0213;
  public static int cpHeart = 0x7f0a0214;
  public static int cpHeartTop = 0x7f0a0215;
  public static int cpHelp = 0x7f0a0216;
  public static int cpHero = 0x7f0a0217;
  public static int cpHeroIntimacy = 0x7f0a0218;
  public static int cpHeroSize = 0x7f0a0219;
  /**
   * The cpHistory IDs form their own set, apart from similarly named IDs such as cpGrowth,
   * cpIntimacy and cpLevel. For example, cpHistoryLevel is 0x7f0a0221 while cpLevel is 0x7f0a025c,
   * so looking up the plain name inside a history layout returns null unless that layout uses it
   * too.
   */
  public static int cpHistoryBack = 0x7f0a021a;
  public static int cpHistoryBg = 0x7f0a021b;
  public static int cpHistoryContent = 0x7f0a021c;
  public static int cpHistoryDays = 0x7f0a021d;
  public static int cpHistoryDesk = 0x7f0a021e;
  public static int cpHistoryGrowth = 0x7f0a021f;
  public static int cpHistoryIntimacy = 0x7f0a0220;
  public static int cpHistoryLevel = 0x7f0a0221;
  public static int cpHistoryLevelHeart = 0x7f0a0222;
  public static int cpHistoryList = 0x7f0a0223;
  public static int cpHistoryNextLevel = 0x7f0a0224;
  public static int cpHistoryPartner = 0x7f0a0225;
  public static int cpHistoryProgress = 0x7f0a0226;
  public static int cpHistorySelf = 0x7f0a0227;
  public static int cpHistoryStatus = 0x7f0a0228;
  public static int cpHomeFragment = 0x7f0a0229;
  public static int cpInfoHeading = 0x7f0a022a;
  public static int cpInfoList = 0x7f0a022b;
  public static int cpInfoRetry = 0x7f0a022c;
  public static int cpInfoStatus = 0x7f0a022d;
  public static int cpInfoSubtitle = 0x7f0a022e;
  public static int cpInfoTitle = 0x7f0a022f;
  public static int cpIntimacy = 0x7f0a0230;
  public static int cpIntimacyRecords = 0x7f0a0231;
  public static int cpIntimacySummary = 0x7f0a0232;
  public static int cpIntroductionAvatar = 0x7f0a0233;
  public static int cpIntroductionContent = 0x7f0a0234;
  public static int cpIntroductionCreate = 0x7f0a0235;
  public static int cpIntroductionDemo = 0x7f0a0236;
  public static int cpIntroductionDemoPlaceholder = 0x7f0a0237;
  public static int cpIntroductionDescription = 0x7f0a0238;
  public static int cpIntroductionFloor = 0x7f0a0239;
  public static int cpIntroductionName = 0x7f0a023a;
  public static int cpIntroductionPanel = 0x7f0a023b;
  public static int cpIntroductionPartnerAvatar = 0x7f0a023c;
  public static int cpIntroductionPartnerName = 0x7f0a023d;
  public static int cpIntroductionRetry = 0x7f0a023e;
  public static int cpIntroductionRewards = 0x7f0a023f;
  public static int cpIntroductionScene = 0x7f0a0240;
  public static int cpIntroductionScroll = 0x7f0a0241;
  public static int cpIntroductionStatus = 0x7f0a0242;
  public static int cpIntroductionTip = 0x7f0a0243;
  public static int cpInvitationActions = 0x7f0a0244;
  public static int cpInvitationBody = 0x7f0a0245;
  public static int cpInvitationColumn = 0x7f0a0246;
  public static int cpInvitationConnection = 0x7f0a0247;
  public static int cpInvitationCoverSlot = 0x7f0a0248;
  public static int cpInvitationDetails = 0x7f0a0249;
  public static int cpInvitationError = 0x7f0a024a;
  public static int cpInvitationExpiry = 0x7f0a024b;
  /**
   * cpInvitationFloatRoot is a different ID from the other float IDs; findViewById searches only
   * the view it is called on and that view's descendants, so a lookup started from a child will
   * not reach the root by this ID.
   */
  public static int cpInvitationFloatButton = 0x7f0a024c;
  public static int cpInvitationFloatCount = 0x7f0a024d;
  public static int cpInvitationFloatDrag = 0x7f0a024e;
  public static int cpInvitationFloatRoot = 0x7f0a024f;
  public static int cpInvitationFooter = 0x7f0a0250;
  public static int cpInvitationHeader = 0x7f0a0251;
  public static int cpInvitationPaper = 0x7f0a0252;
  public static int cpInvitationRetry = 0x7f0a0253;
  public static int cpInvitationRewardEmpty = 0x7f0a0254;
  public static int cpInvitationRewards = 0x7f0a0255;
  public static int cpInvitationSender = 0x7f0a0256;
  public static int cpInvitationStatus = 0x7f0a0257;
  public static int cpInvitationTitle = 0x7f0a0258;
  public static int cpInvite = 0x7f0a0259;
  public static int cpInviteHeading = 0x7f0a025a;
  public static int cpKeep = 0x7f0a025b;
  public static int cpLevel = 0x7f0a025c;
  public static int cpLevelBackground = 0x7f0a025d;
  public static int cpLevelCard = 0x7f0a025e;
  public static int cpLevelHeart = 0x7f0a025f;
  public static int cpList = 0x7f0a0260;
  public static int cpLogo = 0x7f0a0261;
  public static int cpMessage = 0x7f0a0262;
  public static int cpMore = 0x7f0a0263;
  public static int cpName = 0x7f0a0264;
  public static int cpNamesBackground = 0x7f0a0265;
  public static int cpNextLevel = 0x7f0a0266;
  public static int cpNickname = 0x7f0a0267;
  public static int cpOpenInvitation = 0x7f0a0268;
  /**
   * The cpOverview loading, message, retry and status IDs are consecutive values, 0x7f0a0269 to
   * 0x7f0a026c, yet each matches its own view, so changing one of those views leaves the others as
   * they were.
   */
  public static int cpOverviewLoading = 0x7f0a0269;
  public static int cpOverviewMessage = 0x7f0a026a;
  public static int cpOverviewRetry = 0x7f0a026b;
  public static int cpOverviewStatus = 0x7f0a026c;
  public static int cpOwnRank = 0x7f0a026d;
  public static int cpOwnRankContainer = 0x7f0a026e;
  public static int cpOwnRankEmpty = 0x7f0a026f;
  public static int cpOwnRankGap = 0x7f0a0270;
  public static int cpOwnRankStatus = 0x7f0a0271;
  public static int cpPaging = 0x7f0a0272;
  public static int cpPair = 0x7f0a0273;
  public static int cpPairSize = 0x7f0a0274;
  /**
   * The paper pieces run bottom, middle, top in value (0x7f0a0275, 0x7f0a0276, 0x7f0a0277), the
   * reverse of top-down reading order, so iterating over the ID range would visit them bottom
   * first.
   */
  public static int cpPaperBottom = 0x7f0a0275;
  public static int cpPaperMiddle = 0x7f0a0276;
  public static int cpPaperTop = 0x7f0a0277;
  public static int cpPartner = 0x7f0a0278;
  /**
   * Period IDs sort as day, total, week, so their values (0x7f0a0279, 0x7f0a027b, 0x7f0a027d) do
   * not follow period length. Each also has a separate Label ID one above it, which is a different
   * lookup target.
   */
  public static int cpPeriodDay = 0x7f0a0279;
  public static int cpPeriodDayLabel = 0x7f0a027a;
  public static int cpPeriodTotal = 0x7f0a027b;
  public static int cpPeriodTotalLabel = 0x7f0a027c;
  public static int cpPeriodWeek = 0x7f0a027d;
  public static int cpPeriodWeekLabel = 0x7f0a027e;
  public static int cpPeriods = 0x7f0a027f;
  public static int cpPodiumScore = 0x7f0a0280;
  public static int cpPodiumSize = 0x7f0a0281;
  public static int cpPortrait = 0x7f0a0282;
  public static int cpPriceIcon = 0x7f0a0283;
  public static int cpPrivilegeArea = 0x7f0a0284;
  public static int cpPrivilegeArtwork = 0x7f0a0285;
  public static int cpPrivilegeBackground = 0x7f0a0286;
  public static int cpPrivilegeFrame = 0x7f0a0287;
  public static int cpPrivilegeHeading = 0x7f0a0288;
  public static int cpPrivilegeHeadingText = 0x7f0a0289;
  public static int cpPrivilegeImage = 0x7f0a028a;
  public static int cpPrivilegeName = 0x7f0a028b;
  public static int cpPrivileges = 0x7f0a028c;
  public static int cpProgress = 0x7f0a028d;
  public static int cpRank = 0x7f0a028e;
  public static int cpRankBackground = 0x7f0a028f;
  public static int cpRankBadge = 0x7f0a0290;
  public static int cpRankDivider = 0x7f0a0291;
  public static int cpRankHeart = 0x7f0a0292;
  public static int cpRankScorePill = 0x7f0a0293;
  public static int cpRankScoreTop = 0x7f0a0294;
  public static int cpRankSize = 0x7f0a0295;
  public static int cpRankingRetry = 0x7f0a0296;
  public static int cpRecommendationTitle = 0x7f0a0297;
  public static int cpRecordAmount = 0x7f0a0298;
  public static int cpRecordDescription = 0x7f0a0299;
  public static int cpRecordTime = 0x7f0a029a;
  public static int cpRemove = 0x7f0a029b;
  public static int cpRemoveBackground = 0x7f0a029c;
  public static int cpRemoveClose = 0x7f0a029d;
  public static int cpRemoveContinue = 0x7f0a029e;
  public static int cpRemoveDays = 0x7f0a029f;
  public static int cpRemoveError = 0x7f0a02a0;
  public static int cpRemoveHeart = 0x7f0a02a1;
  public static int cpRemoveMessage = 0x7f0a02a2;
  public static int cpRemoveTitle = 0x7f0a02a3;
  public static int cpRewardChoices = 0x7f0a02a4;
  public static int cpRewardChoicesScroll = 0x7f0a02a5;
  public static int cpRewardEmpty = 0x7f0a02a6;
  public static int cpRewardHeading = 0x7f0a02a7;
  public static int cpRewardHeadingContainer = 0x7f0a02a8;
  public static int cpRewardPreview = 0x7f0a02a9;
  public static int cpRewardPreviewArea = 0x7f0a02aa;
  public static int cpRewardPreviewEmpty = 0x7f0a02ab;
  public static int cpRewardRange = 0x7f0a02ac;
  public static int cpRewardRibbon = 0x7f0a02ad;
  public static int cpRewardThreshold = 0x7f0a02ae;
  public static int cpRewardValidity = 0x7f0a02af;
  public static int cpRewardsRetry = 0x7f0a02b0;
  public static int cpScene = 0x7f0a02b1;
  public static int cpScore = 0x7f0a02b2;
  public static int cpScoreCenter = 0x7f0a02b3;
  public static int cpScorePlate = 0x7f0a02b4;
  public static int cpScoreTop = 0x7f0a02b5;
  public static int cpSearch = 0x7f0a02b6;
  public static int cpSearchInput = 0x7f0a02b7;
  public static int cpSecond = 0x7f0a02b8;
  public static int cpSecondAvatar = 0x7f0a02b9;
  public static int cpSecondName = 0x7f0a02ba;
  public static int cpSelf = 0x7f0a02bb;
  public static int cpSelfAvatar = 0x7f0a02bc;
  public static int cpSelfGuide = 0x7f0a02bd;
  public static int cpSelfName = 0x7f0a02be;
  public static int cpTabCompose = 0x7f0a02bf;
  public static int cpTabComposeLabel = 0x7f0a02c0;
  public static int cpTabRanking = 0x7f0a02c1;
  public static int cpTabRankingLabel = 0x7f0a02c2;
  public static int cpTabRewards = 0x7f0a02c3;
  public static int cpTabRewardsLabel = 0x7f0a02c4;
  public static int cpTabs = 0x7f0a02c5;
  public static int cpTargetAvatar = 0x7f0a02c6;
  public static int cpTargetGuide = 0x7f0a02c7;
  public static int cpTargetName = 0x7f0a02c8;
  public static int cpTextEnd = 0x7f0a02c9;
  public static int cpTextStart = 0x7f0a02ca;
  public static int cpTitle = 0x7f0a02cb;
  public static int cpTogetherDays = 0x7f0a02cc;
  public static int cpToolbar = 0x7f0a02cd;
  public static int cpTopLabel = 0x7f0a02ce;
  /**
   * The top-rank IDs sort as one, three, two, so cpTopOne 0x7f0a02cf, cpTopThree 0x7f0a02d1 and
   * cpTopTwo 0x7f0a02d3 do not rise with rank. Each has a Start partner one above it, and code
   * mapping rank 2 or 3 to a view must name the field.
   */
  public static int cpTopOne = 0x7f0a02cf;
  public static int cpTopOneStart = 0x7f0a02d0;
  public static int cpTopThree = 0x7f0a02d1;
  public static int cpTopThreeStart = 0x7f0a02d2;
  public static int cpTopTwo = 0x7f0a02d3;
  public static int cpTopTwoStart = 0x7f0a02d4;
  public static int cpUpgradeAvatarsBottom = 0x7f0a02d5;
  public static int cpUpgradeAvatarsTop = 0x7f0a02d6;
  public static int cpUpgradeCanvas = 0x7f0a02d7;
  public static int cpUpgradeClose = 0x7f0a02d8;
  public static int cpUpgradePartner = 0x7f0a02d9;
  public static int cpUpgradeRetry = 0x7f0a02da;
  public static int cpUpgradeRewardImage = 0x7f0a02db;
  public static int cpUpgradeRewardName = 0x7f0a02dc;
  public static int cpUpgradeRewardStatus = 0x7f0a02dd;
  public static int cpUpgradeRewards = 0x7f0a02de;
  public static int cpUpgradeRewardsBottom = 0x7f0a02df;
  public static int cpUpgradeRewardsPanel = 0x7f0a02e0;
  public static int cpUpgradeRewardsTitleTop = 0x7f0a02e1;
  public static int cpUpgradeRewardsTop = 0x7f0a02e2;
  public static int cpUpgradeSelf = 0x7f0a02e3;
  public static int cpUpgradeStatus = 0x7f0a02e4;
  public static int cpUpgradeSubtitle = 0x7f0a02e5;
  public static int cpUpgradeTitle = 0x7f0a02e6;
  public static int cpUpgradeTitleTop = 0x7f0a02e7;
  public static int cpUpgradeView = 0x7f0a02e8;
  public static int cpUserId = 0x7f0a02e9;
  public static int cpView = 0x7f0a02ea;
  public static int cpViewCenterX = 0x7f0a02eb;
  public static int cpViewCenterY = 0x7f0a02ec;
  public static int cpViewHome = 0x7f0a02ed;
  /**
   * This cp_graph, 0x7f0a02ee, is an ID-table entry and differs from R$navigation.cp_graph,
   * 0x7f110001, the navigation resource itself, so the two are not interchangeable in navigation
   * calls.
   */
  public static int cp_graph = 0x7f0a02ee;
  /**
   * As an ID-table entry, cp_nav_host, 0x7f0a02f0, matches a view's id rather than a graph, so it
   * cannot be passed where R$navigation.cp_graph is expected.
   */
  public static int cp_nav_host = 0x7f0a02f0;

  private R$id() {}
}
