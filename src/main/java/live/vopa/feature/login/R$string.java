/*
 * String resource IDs for the login, profile and take-picture screens, including their error
 * messages and debug-environment messages.
 */
package live.vopa.feature.login;

public final class R$string {
  public static int login_clear_input = 2132018024;

  public static int login_close = 2132018025;

  public static int login_continue = 2132018026;

  public static int login_country_code = 2132018027;

  /**
   * There are four debug-environment strings: current, production, switch failed and test.
   */
  public static int login_debug_environment_current = 2132018028;

  public static int login_debug_environment_production = 2132018029;

  public static int login_debug_environment_switch_failed = 2132018030;

  public static int login_debug_environment_test = 2132018031;

  /**
   * Email, password and phone each have hint and label strings, and the password also has a
   * compact label.
   */
  public static int login_email_hint = 2132018032;

  public static int login_email_label = 2132018033;

  public static int login_email_title = 2132018034;

  public static int login_enter_mobile_phone = 2132018035;

  public static int login_logo_placeholder = 2132018039;

  public static int login_more_methods = 2132018040;

  public static int login_new_player_gift = 2132018041;

  public static int login_or = 2132018042;

  public static int login_password_hint = 2132018044;

  public static int login_password_label = 2132018045;

  public static int login_password_label_compact = 2132018046;

  public static int login_phone_hint = 2132018047;

  public static int login_privacy_policy = 2132018048;

  /**
   * The login_profile_ strings cover the profile form's labels, values, actions and errors.
   */
  public static int login_profile_avatar_hint = 2132018049;

  public static int login_profile_avatar_select_failed = 2132018050;

  public static int login_profile_back = 2132018051;

  public static int login_profile_birthday_value = 2132018052;

  public static int login_profile_completed = 2132018053;

  public static int login_profile_confirm = 2132018054;

  public static int login_profile_country_label = 2132018055;

  public static int login_profile_country_value = 2132018056;

  /**
   * There are seven profile error strings: age not met, nickname missing, countries failing to
   * load, nickname too long, and no birthday, country or gender selected.
   */
  public static int login_profile_error_age_not_met = 2132018057;

  public static int login_profile_error_input_nickname = 2132018058;

  public static int login_profile_error_load_countries = 2132018059;

  public static int login_profile_error_nickname_too_long = 2132018060;

  public static int login_profile_error_select_birthday = 2132018061;

  public static int login_profile_error_select_country = 2132018062;

  public static int login_profile_error_select_gender = 2132018063;

  public static int login_profile_female = 2132018064;

  public static int login_profile_male = 2132018065;

  public static int login_profile_nickname_hint = 2132018066;

  public static int login_profile_refresh = 2132018067;

  public static int login_profile_title = 2132018068;

  public static int login_profile_upload_avatar = 2132018069;

  public static int login_select_phone_country_code = 2132018070;

  public static int login_submit = 2132018071;

  /**
   * The take_picture strings are default avatar, default avatar item, photo album and take photos.
   */
  public static int login_take_picture_default_avatar = 2132018072;

  public static int login_take_picture_default_avatar_item = 2132018073;

  public static int login_take_picture_photo_album = 2132018074;

  public static int login_take_picture_take_photos = 2132018075;

  /**
   * The terms text comes in pieces: a prefix and an "and", alongside login_user_agreement and
   * login_privacy_policy.
   */
  public static int login_terms_and = 2132018076;

  public static int login_terms_prefix = 2132018077;

  public static int login_toggle_password = 2132018078;

  public static int login_user_agreement = 2132018079;

  /**
   * There is one login_with_ label for each login method named in the field suffix.
   */
  public static int login_with_email = 2132018080;

  public static int login_with_google = 2132018081;

  public static int login_with_phone = 2132018082;

  public static int login_with_tiktok = 2132018083;

  private R$string() {
  }
}
