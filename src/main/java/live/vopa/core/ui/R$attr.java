/*
 * Holds the integer IDs of custom layout attributes, grouped by prefix: coreUiAvatar,
 * coreUiMultimedia, coreUiStroke, coreUiTitleBar and coreUiUserCode. The IDs run without a gap,
 * one per field in the listed order, from 2130969047 to 2130969099. R$styleable repeats these same
 * numbers inside its arrays. A read through those arrays fetches the attribute whose ID is stored
 * in the array, not the field here.
 */
package live.vopa.core.ui;

public final class R$attr {
    /**
     * coreUiAvatarFramePreviewSrc is the first of eight avatar IDs, 2130969047 to 2130969054. They
     * fill R$styleable.FramedAvatarView in this same order, so this one sits at index 0 and
     * coreUiAvatarStrokeWidth at index 7.
     */
    public static int coreUiAvatarFramePreviewSrc = 2130969047;
    public static int coreUiAvatarFrameSrc = 2130969048;
    public static int coreUiAvatarPreviewSrc = 2130969049;
    public static int coreUiAvatarScaleType = 2130969050;
    public static int coreUiAvatarSizeRatio = 2130969051;
    public static int coreUiAvatarSrc = 2130969052;
    public static int coreUiAvatarStrokeColor = 2130969053;
    public static int coreUiAvatarStrokeWidth = 2130969054;
    /**
     * The 23 coreUiMultimedia IDs, 2130969055 to 2130969077, make up
     * R$styleable.MultimediaGridView in order; for example coreUiMultimediaSpanCount, 2130969073,
     * is 18 past 2130969055 and sits at index 18.
     */
    public static int coreUiMultimediaAutoPlayPag = 2130969055;
    public static int coreUiMultimediaError = 2130969056;
    public static int coreUiMultimediaExtraMaskColor = 2130969057;
    public static int coreUiMultimediaExtraStrategy = 2130969058;
    public static int coreUiMultimediaExtraTextColor = 2130969059;
    public static int coreUiMultimediaExtraTextSize = 2130969060;
    public static int coreUiMultimediaFourStrategy = 2130969061;
    public static int coreUiMultimediaItemBackgroundColor = 2130969062;
    public static int coreUiMultimediaItemCornerRadius = 2130969063;
    public static int coreUiMultimediaItemSpacing = 2130969064;
    public static int coreUiMultimediaMaxCount = 2130969065;
    public static int coreUiMultimediaPagRepeatCount = 2130969066;
    public static int coreUiMultimediaPlaceholder = 2130969067;
    public static int coreUiMultimediaScaleType = 2130969068;
    public static int coreUiMultimediaShowVideoIndicator = 2130969069;
    public static int coreUiMultimediaSingleAspectRatio = 2130969070;
    public static int coreUiMultimediaSingleMaxSizeRatio = 2130969071;
    public static int coreUiMultimediaSingleStrategy = 2130969072;
    public static int coreUiMultimediaSpanCount = 2130969073;
    public static int coreUiMultimediaThreeStrategy = 2130969074;
    public static int coreUiMultimediaTwoStrategy = 2130969075;
    public static int coreUiMultimediaVideoIndicator = 2130969076;
    public static int coreUiMultimediaVideoIndicatorSize = 2130969077;
    /**
     * The stroke text pair 2130969078 and 2130969079 form R$styleable.CoreStrokeTextView, at
     * indices 0 and 1.
     */
    public static int coreUiStrokeTextColor = 2130969078;
    public static int coreUiStrokeTextWidth = 2130969079;
    public static int coreUiTitleBarAutoBack = 2130969080;
    public static int coreUiTitleBarBackIcon = 2130969081;
    public static int coreUiTitleBarBackIconTint = 2130969082;
    public static int coreUiTitleBarBackgroundColor = 2130969083;
    public static int coreUiTitleBarDividerColor = 2130969084;
    public static int coreUiTitleBarDividerHeight = 2130969085;
    public static int coreUiTitleBarHeight = 2130969086;
    public static int coreUiTitleBarRightIcon = 2130969087;
    public static int coreUiTitleBarRightIconTint = 2130969088;
    public static int coreUiTitleBarRightText = 2130969089;
    public static int coreUiTitleBarRightTextColor = 2130969090;
    public static int coreUiTitleBarRightTextSize = 2130969091;
    public static int coreUiTitleBarShowBack = 2130969092;
    public static int coreUiTitleBarShowDivider = 2130969093;
    public static int coreUiTitleBarTitle = 2130969094;
    public static int coreUiTitleBarTitleColor = 2130969095;
    public static int coreUiTitleBarTitleSize = 2130969096;
    /**
     * The three coreUiUserCode IDs sit at indices 1 to 3 of R$styleable.UserCodeView, one step
     * later than their order here, because index 0 there holds android.R.attr.textColor.
     */
    public static int coreUiUserCodeShowCopy = 2130969097;
    public static int coreUiUserCodeTextColor = 2130969098;
    public static int coreUiUserCodeTextSize = 2130969099;

    private R$attr() {
    }
}
