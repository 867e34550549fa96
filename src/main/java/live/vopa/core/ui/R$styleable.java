/*
 * Groups attribute IDs into int arrays, each with one index constant per attribute. A view passes
 * an array to obtainStyledAttributes and reads the returned TypedArray at those indices, for
 * example getInt(R$styleable.MultimediaGridView_coreUiMultimediaSpanCount, fallback), then
 * recycles it. The arrays hold literal copies of the R$attr values, and each index constant is the
 * position of its attribute inside its array.
 */
package live.vopa.core.ui;

public final class R$styleable {
    /**
     * CoreStrokeTextView[0] is 2130969078, R$attr.coreUiStrokeTextColor, and [1] is 2130969079,
     * coreUiStrokeTextWidth, matching the two index constants below.
     */
    public static int[] CoreStrokeTextView = {2130969078, 2130969079};
    public static int CoreStrokeTextView_coreUiStrokeTextColor = 0;
    public static int CoreStrokeTextView_coreUiStrokeTextWidth = 1;
    /**
     * FramedAvatarView_coreUiAvatarSrc is 5, and FramedAvatarView[5] is 2130969052, which equals
     * R$attr.coreUiAvatarSrc. All eight entries are consecutive attr IDs from 2130969047, so index
     * k holds 2130969047 + k.
     */
    public static int[] FramedAvatarView = {2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054};
    public static int FramedAvatarView_coreUiAvatarFramePreviewSrc = 0;
    public static int FramedAvatarView_coreUiAvatarFrameSrc = 1;
    public static int FramedAvatarView_coreUiAvatarPreviewSrc = 2;
    public static int FramedAvatarView_coreUiAvatarScaleType = 3;
    public static int FramedAvatarView_coreUiAvatarSizeRatio = 4;
    public static int FramedAvatarView_coreUiAvatarSrc = 5;
    public static int FramedAvatarView_coreUiAvatarStrokeColor = 6;
    public static int FramedAvatarView_coreUiAvatarStrokeWidth = 7;
    /**
     * The 23 entries run from 2130969055 to 2130969077, so index k holds 2130969055 + k.
     * MultimediaGridView_coreUiMultimediaSpanCount is 18, and the value there is 2130969073,
     * R$attr.coreUiMultimediaSpanCount.
     */
    public static int[] MultimediaGridView = {2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077};
    /**
     * An index constant is a position within the array, not an attribute ID. Passing
     * MultimediaGridView_coreUiMultimediaAutoPlayPag (0) where a resource ID is expected refers to
     * nothing.
     */
    public static int MultimediaGridView_coreUiMultimediaAutoPlayPag = 0;
    public static int MultimediaGridView_coreUiMultimediaError = 1;
    public static int MultimediaGridView_coreUiMultimediaExtraMaskColor = 2;
    public static int MultimediaGridView_coreUiMultimediaExtraStrategy = 3;
    public static int MultimediaGridView_coreUiMultimediaExtraTextColor = 4;
    public static int MultimediaGridView_coreUiMultimediaExtraTextSize = 5;
    public static int MultimediaGridView_coreUiMultimediaFourStrategy = 6;
    public static int MultimediaGridView_coreUiMultimediaItemBackgroundColor = 7;
    public static int MultimediaGridView_coreUiMultimediaItemCornerRadius = 8;
    public static int MultimediaGridView_coreUiMultimediaItemSpacing = 9;
    public static int MultimediaGridView_coreUiMultimediaMaxCount = 10;
    public static int MultimediaGridView_coreUiMultimediaPagRepeatCount = 11;
    public static int MultimediaGridView_coreUiMultimediaPlaceholder = 12;
    public static int MultimediaGridView_coreUiMultimediaScaleType = 13;
    public static int MultimediaGridView_coreUiMultimediaShowVideoIndicator = 14;
    public static int MultimediaGridView_coreUiMultimediaSingleAspectRatio = 15;
    public static int MultimediaGridView_coreUiMultimediaSingleMaxSizeRatio = 16;
    public static int MultimediaGridView_coreUiMultimediaSingleStrategy = 17;
    public static int MultimediaGridView_coreUiMultimediaSpanCount = 18;
    public static int MultimediaGridView_coreUiMultimediaThreeStrategy = 19;
    public static int MultimediaGridView_coreUiMultimediaTwoStrategy = 20;
    public static int MultimediaGridView_coreUiMultimediaVideoIndicator = 21;
    public static int MultimediaGridView_coreUiMultimediaVideoIndicatorSize = 22;
    /**
     * TaloTitleBar holds 17 attr IDs, 2130969080 to 2130969096. TaloTitleBar_coreUiTitleBarTitle
     * is 14, and entry 14 is 2130969094, R$attr.coreUiTitleBarTitle.
     */
    public static int[] TaloTitleBar = {2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
    public static int TaloTitleBar_coreUiTitleBarAutoBack = 0;
    public static int TaloTitleBar_coreUiTitleBarBackIcon = 1;
    public static int TaloTitleBar_coreUiTitleBarBackIconTint = 2;
    public static int TaloTitleBar_coreUiTitleBarBackgroundColor = 3;
    public static int TaloTitleBar_coreUiTitleBarDividerColor = 4;
    public static int TaloTitleBar_coreUiTitleBarDividerHeight = 5;
    public static int TaloTitleBar_coreUiTitleBarHeight = 6;
    public static int TaloTitleBar_coreUiTitleBarRightIcon = 7;
    public static int TaloTitleBar_coreUiTitleBarRightIconTint = 8;
    public static int TaloTitleBar_coreUiTitleBarRightText = 9;
    public static int TaloTitleBar_coreUiTitleBarRightTextColor = 10;
    public static int TaloTitleBar_coreUiTitleBarRightTextSize = 11;
    public static int TaloTitleBar_coreUiTitleBarShowBack = 12;
    public static int TaloTitleBar_coreUiTitleBarShowDivider = 13;
    public static int TaloTitleBar_coreUiTitleBarTitle = 14;
    public static int TaloTitleBar_coreUiTitleBarTitleColor = 15;
    public static int TaloTitleBar_coreUiTitleBarTitleSize = 16;
    /**
     * UserCodeView starts with the framework attribute android.R.attr.textColor, so the
     * coreUiUserCode indices start at 1. UserCodeView_coreUiUserCodeTextSize is 3, and entry 3 is
     * 2130969099, R$attr.coreUiUserCodeTextSize.
     */
    public static int[] UserCodeView = {android.R.attr.textColor, 2130969097, 2130969098, 2130969099};
    public static int UserCodeView_android_textColor = 0;
    public static int UserCodeView_coreUiUserCodeShowCopy = 1;
    public static int UserCodeView_coreUiUserCodeTextColor = 2;
    public static int UserCodeView_coreUiUserCodeTextSize = 3;

    private R$styleable() {
    }
}
