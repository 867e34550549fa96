/*
 * Holds the integer IDs of colour resources, turned into real colours at run time through calls
 * such as ContextCompat.getColor or Resources.getColor. A field is only a lookup key, so its int
 * is not an ARGB colour and must not be passed where a colour value is expected. A name that reads
 * like a colour code tells nothing the value itself bears out.
 */
package live.vopa.core.ui;

/**
 * The fields are not final, so Java does not treat them as constant expressions: they cannot be
 * switch case labels or annotation values.
 */
public final class R$color {
    /**
     * A Java identifier cannot start with a digit, so names beginning with a digit carry a leading
     * underscore, as _0df5f5f7 and _333333 do. Names such as babcc2, c0c0c2 and fcdb98 start with
     * a letter and need none.
     */
    public static int _0df5f5f7 = 2131099648;
    /**
     * _0df5f5f7 is 2131099648 and _1ae7e7e7 is 2131099652, so the IDs skip values; read each one
     * by name and never compute it from a neighbour.
     */
    public static int _1ae7e7e7 = 2131099652;
    public static int _333333 = 2131099656;
    public static int _342407 = 2131099657;
    public static int _372100 = 2131099658;
    public static int _4b3357 = 2131099660;
    public static int _660E2A = 2131099663;
    public static int _9455b1 = 2131099666;
    public static int babcc2 = 2131099702;
    public static int bar_grey = 2131099707;
    public static int black = 2131099708;
    public static int c0c0c2 = 2131099718;
    public static int c7ac75 = 2131099719;
    public static int colorAccent = 2131099727;
    public static int colorPrimary = 2131099728;
    public static int colorPrimaryDark = 2131099729;
    public static int color_0E0732 = 2131099730;
    public static int color_0F222B = 2131099731;
    public static int color_14FFFFFF = 2131099734;
    public static int color_181728 = 2131099735;
    public static int color_1A000000 = 2131099736;
    public static int color_1AFFFFFF = 2131099737;
    public static int color_1D849C = 2131099738;
    /**
     * Java names are case-sensitive, so color_1AFFFFFF (2131099737) and color_1affffff
     * (2131099739) are two separate resources with separate IDs. Using one in place of the other
     * reads a different entry even though the letters match.
     */
    public static int color_1affffff = 2131099739;
    public static int color_1e23332 = 2131099740;
    public static int color_26B3B7D0 = 2131099741;
    public static int color_291C1C29 = 2131099742;
    public static int color_294AFF = 2131099743;
    public static int color_30000000 = 2131099744;
    public static int color_301a59 = 2131099745;
    public static int color_33FFFFFF = 2131099747;
    public static int color_3D3D3D = 2131099748;
    public static int color_40_percent = 2131099749;
    public static int color_4D000000 = 2131099750;
    public static int color_4D1B1C33 = 2131099751;
    public static int color_4D212222 = 2131099752;
    public static int color_4D292B55 = 2131099753;
    public static int color_4DFFFFFF = 2131099754;
    public static int color_4af8fe = 2131099755;
    public static int color_5B3606 = 2131099757;
    public static int color_661C1C29 = 2131099758;
    public static int color_666666 = 2131099759;
    public static int color_66FFFFFF = 2131099760;
    public static int color_674D10 = 2131099761;
    public static int color_783DE7 = 2131099762;
    public static int color_80000000 = 2131099763;
    public static int color_80292B55 = 2131099764;
    public static int color_80EEEEEE = 2131099765;
    public static int color_80FFFFFF = 2131099766;
    public static int color_8A8993 = 2131099767;
    public static int color_99292B55 = 2131099769;
    public static int color_9949F8FE = 2131099770;
    public static int color_999999 = 2131099771;
    public static int color_99EEEEEE = 2131099773;
    public static int color_99FFFFFF = 2131099774;
    public static int color_9CF8F3FF = 2131099775;
    public static int color_A31C1C29 = 2131099777;
    public static int color_B0B0B0 = 2131099778;
    public static int color_B2292B55 = 2131099779;
    public static int color_B3FFFFFF = 2131099780;
    public static int color_B5F5FF = 2131099781;
    public static int color_BB2206 = 2131099782;
    public static int color_CC000000 = 2131099783;
    public static int color_CC49F8FE = 2131099784;
    public static int color_CCECE9FF = 2131099785;
    public static int color_CCFFFFFF = 2131099786;
    public static int color_D075FF = 2131099787;
    public static int color_E6FFFFFF = 2131099788;
    public static int color_ECE9FF = 2131099790;
    public static int color_F72EFF = 2131099791;
    public static int color_FF0000 = 2131099792;
    /**
     * black, color_black and color_FF000000 are three distinct fields (2131099708, 2131099834,
     * 2131099793). They are separate resources, so one can change without the others following.
     */
    public static int color_FF000000 = 2131099793;
    public static int color_FF0A0B13 = 2131099794;
    public static int color_FF1B1C33 = 2131099795;
    public static int color_FF1C1C29 = 2131099796;
    public static int color_FF212222 = 2131099797;
    public static int color_FF222222 = 2131099798;
    public static int color_FF292B55 = 2131099799;
    public static int color_FF333333 = 2131099800;
    public static int color_FF41B5FF = 2131099801;
    public static int color_FF676B6D = 2131099802;
    public static int color_FF6B6D71 = 2131099803;
    public static int color_FF6CF8 = 2131099804;
    public static int color_FF6E6E6E = 2131099805;
    public static int color_FF72C7FF = 2131099806;
    public static int color_FF757C91 = 2131099807;
    public static int color_FF9CE7FF = 2131099809;
    public static int color_FFC9C9C9 = 2131099813;
    public static int color_FFCA84 = 2131099814;
    public static int color_FFD3CDFF = 2131099816;
    public static int color_FFD3E8FF = 2131099817;
    public static int color_FFD7D8D9 = 2131099818;
    public static int color_FFD8D8D8 = 2131099819;
    public static int color_FFE2E2E2 = 2131099820;
    public static int color_FFE3E4E8 = 2131099821;
    public static int color_FFE7E7E7 = 2131099822;
    public static int color_FFECE9FF = 2131099823;
    public static int color_FFECEDEE = 2131099824;
    public static int color_FFF561 = 2131099826;
    public static int color_FFF5F6F9 = 2131099827;
    public static int color_FFF5F6FA = 2131099828;
    public static int color_FFF74CFE = 2131099829;
    public static int color_FFF9FAFA = 2131099830;
    public static int color_FFFFDFF2 = 2131099832;
    public static int color_active = 2131099833;
    public static int color_black = 2131099834;
    public static int color_d3d6e6 = 2131099835;
    public static int color_d9b45f = 2131099836;
    public static int color_f8ccac = 2131099838;
    public static int color_fd79ff = 2131099839;
    public static int color_ff00ff99 = 2131099840;
    public static int color_ff565d81 = 2131099841;
    public static int color_ffBF644D = 2131099842;
    public static int color_ffb889ff = 2131099843;
    public static int color_text = 2131099845;
    public static int color_white = 2131099846;
    public static int common_blur_color = 2131099847;
    public static int core_ui_dialog_checkbox_tint = 2131099860;
    public static int core_ui_rank_first_top_highlight = 2131099861;
    public static int core_ui_select_country_text_color = 2131099862;
    public static int fcdb98 = 2131099945;
    public static int ff3c3c = 2131099947;
    public static int ff8c00 = 2131099950;
    public static int ffc844 = 2131099952;
    public static int ffd68c = 2131099953;
    public static int half_transparent = 2131099959;
    public static int transparent = 2131101036;
    /**
     * white, color_white and white2 are likewise separate entries, at 2131101065, 2131099846 and
     * 2131101066.
     */
    public static int white = 2131101065;
    public static int white2 = 2131101066;

    /**
     * The private constructor keeps callers from building an instance; every field is static and
     * is read as R$color.name.
     */
    private R$color() {
    }
}
