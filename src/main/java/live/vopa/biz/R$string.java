/*
 * Holds the integer resource IDs of three strings; the private constructor prevents instances.
 */
package live.vopa.biz;

public final class R$string {
    public static int biz_cp_card_first_day = 2132017256;
    public static int biz_web_privacy_policy_title = 2132017257;
    public static int biz_web_user_agreement_title = 2132017258;

    private R$string() {
    }
}
