/*
 * Holds the integer IDs of style resources, passed where a style or theme ID is expected, for
 * example to setTheme or a Dialog constructor.
 */
package live.vopa.core.ui;

public final class R$style {
    public static int CoreUiCircleImage = 2132083005;
    public static int CoreUiCountBadgeText = 2132083006;
    public static int CoreUiDateSelectNumberPicker = 2132083007;
    public static int CoreUiPageWindowAnimation = 2132083008;
    public static int ImageCorner12dpStyle = 2132083060;
    public static int LoadingDialog = 2132083077;
    public static int TransparentBottomSheetDialog = 2132083848;
    public static int TransparentBottomSheetStyle = 2132083849;

    private R$style() {
    }
}
