/*
 * Drawable resource IDs for the icons and backgrounds of the login and take-picture screens.
 */
package live.vopa.feature.login;

public final class R$drawable {
  /**
   * Fields are static but not final, so Java code reads them at run time rather than inlining a
   * constant.
   */
  public static int google_logo = 2131231669;

  public static int ic_arrow = 2131231704;

  public static int ic_country_flag_ae = 2131231734;

  public static int ic_login_arrow_right = 2131231767;

  public static int ic_login_back = 2131231768;

  /**
   * The checked and unchecked checkbox icons have their own IDs, separate from
   * login_checkbox_selector further down.
   */
  public static int ic_login_checkbox_checked = 2131231769;

  public static int ic_login_checkbox_unchecked = 2131231770;

  public static int ic_login_clear = 2131231771;

  public static int ic_login_close = 2131231772;

  public static int ic_login_country_code_arrow = 2131231773;

  public static int ic_login_eye = 2131231774;

  public static int ic_login_mail_placeholder = 2131231775;

  public static int ic_login_more = 2131231776;

  public static int ic_login_phone_placeholder = 2131231777;

  public static int ic_login_profile_refresh = 2131231778;

  public static int ic_login_tiktok_placeholder = 2131231779;

  public static int login_bg_main = 2131231950;

  public static int login_camera_img = 2131231951;

  public static int login_checkbox_selector = 2131231952;

  public static int login_circle_dark_bg = 2131231953;

  public static int login_circle_white_bg = 2131231954;

  public static int login_divider_line = 2131231955;

  /**
   * The female and male backgrounds each come as a selected and an unselected pair.
   */
  public static int login_female_selected_bg = 2131231956;

  public static int login_female_unselected_bg = 2131231957;

  public static int login_gift_banner_bg = 2131231958;

  public static int login_input_bg = 2131231959;

  public static int login_male_selected_bg = 2131231960;

  public static int login_male_unselected_bg = 2131231961;

  /**
   * The circle method button and the social button each have a plain background and a selected
   * one.
   */
  public static int login_method_circle_button_bg = 2131231962;

  public static int login_method_circle_button_selected_bg = 2131231963;

  public static int login_primary_button_bg = 2131231964;

  public static int login_profile_apple_panel_bg = 2131231965;

  public static int login_profile_arrow = 2131231966;

  public static int login_profile_camera_bg = 2131231967;

  public static int login_profile_field_bg = 2131231968;

  public static int login_social_button_bg = 2131231969;

  public static int login_social_button_selected_bg = 2131231970;

  public static int login_stars_placeholder = 2131231971;

  /**
   * The take_picture_ drawables share this class with the login_ ones, even though their prefix
   * differs.
   */
  public static int take_picture_avatar_placeholder_bg = 2131233217;

  public static int take_picture_avatar_selected_bg = 2131233218;

  public static int take_picture_dialog_bg = 2131233219;

  private R$drawable() {
  }
}
