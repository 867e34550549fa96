/*
 * Layout resource IDs for the login, email, phone and profile fragments, and for the take-picture
 * dialog and its default-avatar item.
 */
package live.vopa.feature.login;

public final class R$layout {
  public static int email_login_fragment = 2131558606;

  public static int item_take_picture_default_avatar = 2131558730;

  public static int login_fragment = 2131558751;

  public static int phone_login_fragment = 2131558937;

  public static int profile_info_fragment = 2131558949;

  public static int take_picture_dialog = 2131559274;

  private R$layout() {
  }
}
