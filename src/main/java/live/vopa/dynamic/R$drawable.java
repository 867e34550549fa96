/*
 * Maps each drawable name of this package to the integer resource ID Android uses to find it.
 * Values rise strictly down the list, so no two names share one. The fields are static but not
 * final: code reads them at run time, any code can reassign them, and they cannot be switch case
 * labels.
 */
package live.vopa.dynamic;

public final class R$drawable {
    public static int bg_gender_tag = 2131230905;
    public static int bg_r15_0dffffff = 2131230939;
    public static int bg_r8_1affffff = 2131230988;
    public static int bg_recommend_user = 2131231022;
    public static int bg_say_hai = 2131231040;
    public static int dynamic_btn_vide_play_2 = 2131231301;
    public static int dynamic_btn_video_play = 2131231302;
    public static int dynamic_hi_icon = 2131231303;
    /**
     * dynamic_ic_liked (2131231305) and ic_dynamic_liked (2131231751) are separate IDs, as are
     * dynamic_ic_more and ic_dynamic_more, so swapping the two name orders picks a different
     * drawable.
     */
    public static int dynamic_ic_liked = 2131231305;
    public static int dynamic_ic_more = 2131231306;
    public static int dynamic_ic_unlike = 2131231307;
    public static int gender_male = 2131231653;
    public static int good_click_icon = 2131231668;
    public static int ic_dynamic_add_plus = 2131231745;
    public static int ic_dynamic_comment_new = 2131231747;
    public static int ic_dynamic_emoji = 2131231748;
    public static int ic_dynamic_keyboard = 2131231750;
    public static int ic_dynamic_liked = 2131231751;
    public static int ic_dynamic_more = 2131231752;
    public static int ic_dynamic_play_2 = 2131231753;
    public static int ic_dynamic_select_media = 2131231754;
    public static int ic_dynamic_unliked = 2131231755;
    public static int ic_post_dynamic = 2131231822;
    public static int rc_web_loading = 2131232931;
    public static int selector_bg_like = 2131233058;
    public static int shape_dot = 2131233099;

    private R$drawable() {
    }
}
