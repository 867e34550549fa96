/*
 * View, action, fragment and graph IDs for the login screens' layouts and the login navigation
 * graph.
 */
package live.vopa.feature.login;

public final class R$id {
  /**
   * There are four action IDs: login to email, login to phone, phone login to profile, and phone
   * to email.
   */
  public static int actionLoginToEmail = 2131361883;

  public static int actionLoginToPhone = 2131361884;

  public static int actionPhoneLoginToProfile = 2131361885;

  public static int actionPhoneToEmail = 2131361886;

  /**
   * The btn IDs cover back, three clear buttons (email, nickname, phone), confirm, continue,
   * nickname refresh, password toggle and one button per login method.
   */
  public static int btnBack = 2131361995;

  public static int btnClearEmail = 2131361999;

  public static int btnClearNickName = 2131362000;

  public static int btnClearPhone = 2131362001;

  public static int btnConfirm = 2131362002;

  public static int btnContinue = 2131362003;

  public static int btnEmailLogin = 2131362004;

  public static int btnFacebookLogin = 2131362005;

  public static int btnGoogleLogin = 2131362006;

  public static int btnLogin = 2131362007;

  public static int btnMoreLogin = 2131362008;

  public static int btnPhoneLogin = 2131362010;

  public static int btnRefreshNickName = 2131362012;

  public static int btnTiktokLogin = 2131362014;

  public static int btnTogglePassword = 2131362015;

  public static int cbTerms = 2131362079;

  public static int cl_gift_container = 2131362152;

  public static int contentRoot = 2131362223;

  public static int contentScrollView = 2131362224;

  /**
   * The fragment destination IDs are emailLoginFragment, loginFragment, loginProfileFragment and
   * phoneLoginFragment. login_graph is the graph's element ID and holds a different value from
   * R$navigation.login_graph.
   */
  public static int emailLoginFragment = 2131362695;

  public static int etEmail = 2131362722;

  public static int etNickName = 2131362724;

  public static int etPassword = 2131362726;

  public static int etPhone = 2131362727;

  /**
   * There are four gift text guide IDs, one for each edge: bottom, end, start and top.
   */
  public static int guideGiftTextBottom = 2131362964;

  public static int guideGiftTextEnd = 2131362965;

  public static int guideGiftTextStart = 2131362966;

  public static int guideGiftTextTop = 2131362967;

  public static int ivAvatar = 2131363088;

  public static int ivCamera = 2131363094;

  public static int ivCountryCodeArrow = 2131363103;

  public static int ivCountryFlag = 2131363104;

  public static int ivCountryPicker = 2131363105;

  /**
   * The female and male gender entries each have an iv, a tv and a layout ID, and
   * layoutGenderGroup is separate from these.
   */
  public static int ivFemaleGender = 2131363115;

  public static int ivGoogleLoginLogo = 2131363122;

  public static int ivMaleGender = 2131363144;

  public static int ivStars = 2131363176;

  public static int iv_gift_bg = 2131363298;

  public static int iv_login_logo = 2131363350;

  public static int layoutAvatar = 2131363550;

  public static int layoutBirthday = 2131363551;

  public static int layoutCountry = 2131363553;

  public static int layoutCountryCodeSelector = 2131363554;

  public static int layoutEmailInput = 2131363557;

  public static int layoutFemaleGender = 2131363558;

  public static int layoutGenderGroup = 2131363560;

  public static int layoutMaleGender = 2131363561;

  public static int layoutNickName = 2131363563;

  public static int layoutOr = 2131363565;

  public static int layoutOtherLogin = 2131363566;

  public static int layoutPasswordInput = 2131363568;

  public static int layoutPhoneInput = 2131363569;

  public static int layoutQuickLogin = 2131363571;

  public static int layoutSocialButtons = 2131363585;

  public static int layoutTerms = 2131363586;

  public static int loginFragment = 2131363737;

  public static int loginProfileFragment = 2131363738;

  public static int login_graph = 2131363739;

  /**
   * pagLogin shares its name stem with R$raw.pag_login, but it is a view ID with a different
   * value.
   */
  public static int pagLogin = 2131363988;

  public static int phoneLoginFragment = 2131364006;

  public static int profileScrollView = 2131364096;

  public static int rootLogin = 2131364632;

  public static int rvDefaultAvatar = 2131364651;

  public static int tvAvatarHint = 2131365014;

  public static int tvCountryCode = 2131365039;

  public static int tvCountryLabel = 2131365041;

  public static int tvDefaultAvatar = 2131365047;

  public static int tvEmailLabel = 2131365053;

  public static int tvFemaleGender = 2131365058;

  public static int tvGift = 2131365062;

  public static int tvGoogleLogin = 2131365066;

  public static int tvMaleGender = 2131365080;

  public static int tvPasswordLabel = 2131365094;

  public static int tvPhotoAlbum = 2131365097;

  /**
   * The terms IDs are tvTermsPrefix, tvTermsAnd, tvUserAgreement and tvPrivacyPolicy, with cbTerms
   * and layoutTerms declared earlier.
   */
  public static int tvPrivacyPolicy = 2131365098;

  public static int tvTakePhotos = 2131365148;

  public static int tvTermsAnd = 2131365149;

  public static int tvTermsPrefix = 2131365150;

  public static int tvTitle = 2131365156;

  public static int tvUserAgreement = 2131365161;

  public static int tv_app_name = 2131365195;

  public static int tv_country = 2131365246;

  /**
   * These are the divider and input-background IDs for the password and phone fields.
   */
  public static int viewInputDivider = 2131365710;

  public static int viewPasswordDivider = 2131365712;

  public static int viewPasswordInputBg = 2131365713;

  public static int viewPhoneInputBg = 2131365714;

  private R$id() {
  }
}
