/*
 * Groups the attributes of each custom view: an int array holds the group's entries, and one int
 * constant per attribute holds that attribute's position in the array. In the standard Android
 * pattern, a view passes a group array to obtainStyledAttributes and reads the returned TypedArray
 * at these constants. Because of that, an array and its prefixed constants must change together.
 * The same entry can sit in several arrays at different positions, so a constant is valid only
 * with the array named by its prefix. All values are set in static initializers and nothing is
 * computed at run time.
 */
package live.vopa.base;

/**
 * All members are static, and the private constructor at the end blocks instantiation, so callers
 * use the fields through the class name.
 */
public final class R$styleable {

    /**
     * Sixteen consecutive entries, 2130968901 through 2130968916, read at positions 0 to 15 by the
     * CodeView_ constants below. For example, CodeView_code_text_size is 15, so it selects the
     * last entry, 2130968916.
     */
    public static int[] CodeView = new int[]{
        2130968901,
        2130968902,
        2130968903,
        2130968904,
        2130968905,
        2130968906,
        2130968907,
        2130968908,
        2130968909,
        2130968910,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968915,
        2130968916
    };

    /**
     * Index 0 selects 2130968901. The constants follow the array order one for one, so inserting
     * an entry mid-array would shift every later constant by one and make any reader that uses the
     * old numbers pick the wrong attribute.
     */
    public static int CodeView_code_count = 0;

    public static int CodeView_code_cursor_anim_duration = 1;

    public static int CodeView_code_cursor_color = 2;

    public static int CodeView_code_cursor_height = 3;

    public static int CodeView_code_cursor_width = 4;

    public static int CodeView_code_input_height = 5;

    public static int CodeView_code_input_width = 6;

    public static int CodeView_code_space = 7;

    public static int CodeView_code_stroke_height = 8;

    public static int CodeView_code_stroke_normal_color = 9;

    public static int CodeView_code_stroke_radius = 10;

    public static int CodeView_code_stroke_select_color = 11;

    public static int CodeView_code_stroke_type = 12;

    public static int CodeView_code_stroke_width = 13;

    public static int CodeView_code_text_color = 14;

    public static int CodeView_code_text_size = 15;

    /**
     * Four entries read at indices 0 to 3. The last one, 2130969974, is also entry 9 of
     * VerificationCodeInput, so the same attribute is read at index 3 through this group but at
     * index 9 through that one.
     */
    public static int[] CommomView = new int[]{
        2130968746,
        2130968809,
        2130968813,
        2130969974
    };

    public static int CommomView_borderColor = 0;

    public static int CommomView_cardCornerRadius = 1;

    public static int CommomView_cardPadding = 2;

    /**
     * Index 3 is the final position, matching the array's length of four. Reading index 4 from a
     * TypedArray built with this group would fall past its end.
     */
    public static int CommomView_padding = 3;

    /**
     * Four consecutive entries, 2130969207 to 2130969210, matched in order by indices 0 to 3.
     */
    public static int[] CommonEmptyView = new int[]{
        2130969207,
        2130969208,
        2130969209,
        2130969210
    };

    public static int CommonEmptyView_emptyImageRes = 0;

    public static int CommonEmptyView_emptySubText = 1;

    public static int CommonEmptyView_emptyText = 2;

    public static int CommonEmptyView_emptyTextColor = 3;

    /**
     * Same shape as the empty-state group above: four consecutive entries, 2130969283 to
     * 2130969286, read at indices 0 to 3.
     */
    public static int[] CommonFailedView = new int[]{
        2130969283,
        2130969284,
        2130969285,
        2130969286
    };

    public static int CommonFailedView_failedImageRes = 0;

    public static int CommonFailedView_failedRetryText = 1;

    public static int CommonFailedView_failedText = 2;

    public static int CommonFailedView_failedTextColor = 3;

    /**
     * Only two entries, so the valid indices are 0 and 1.
     */
    public static int[] CommonLoadingView = new int[]{
        2130969751,
        2130969752
    };

    public static int CommonLoadingView_loadingText = 0;

    public static int CommonLoadingView_loadingTextColor = 1;

    /**
     * Thirty-three entries, read at indices 0 through 32. Many of these entries also appear in
     * CustomImgSlidingTabLayout, SegmentTabLayout and SlidingTabLayout, but at other positions.
     * For example, 2130970708 is entry 0 here but entry 3 in SegmentTabLayout. A tab view must
     * read each group with that group's own prefixed constants.
     */
    public static int[] CommonTabLayout = new int[]{
        2130970708,
        2130970709,
        2130970710,
        2130970711,
        2130970712,
        2130970713,
        2130970714,
        2130970715,
        2130970717,
        2130970718,
        2130970719,
        2130970720,
        2130970721,
        2130970722,
        2130970723,
        2130970724,
        2130970725,
        2130970726,
        2130970727,
        2130970728,
        2130970729,
        2130970730,
        2130970737,
        2130970739,
        2130970740,
        2130970741,
        2130970742,
        2130970743,
        2130970745,
        2130970747,
        2130970748,
        2130970749,
        2130970750
    };

    public static int CommonTabLayout_tl_divider_color = 0;

    public static int CommonTabLayout_tl_divider_padding = 1;

    public static int CommonTabLayout_tl_divider_width = 2;

    /**
     * Indices 3 to 6 select 2130970711 to 2130970714. Among the tab groups, only this array holds
     * these four entries.
     */
    public static int CommonTabLayout_tl_iconGravity = 3;

    public static int CommonTabLayout_tl_iconHeight = 4;

    public static int CommonTabLayout_tl_iconMargin = 5;

    public static int CommonTabLayout_tl_iconVisible = 6;

    public static int CommonTabLayout_tl_iconWidth = 7;

    /**
     * The array skips 2130970716 between entry 7 (2130970715) and entry 8 (2130970717), so this
     * group has no index for it. Of the arrays here, only CustomImgSlidingTabLayout holds that
     * entry, at index 3.
     */
    public static int CommonTabLayout_tl_indicator_anim_duration = 8;

    public static int CommonTabLayout_tl_indicator_anim_enable = 9;

    public static int CommonTabLayout_tl_indicator_bounce_enable = 10;

    public static int CommonTabLayout_tl_indicator_color = 11;

    public static int CommonTabLayout_tl_indicator_corner_radius = 12;

    public static int CommonTabLayout_tl_indicator_drawable = 13;

    public static int CommonTabLayout_tl_indicator_gravity = 14;

    public static int CommonTabLayout_tl_indicator_height = 15;

    public static int CommonTabLayout_tl_indicator_margin_bottom = 16;

    public static int CommonTabLayout_tl_indicator_margin_left = 17;

    public static int CommonTabLayout_tl_indicator_margin_right = 18;

    public static int CommonTabLayout_tl_indicator_margin_top = 19;

    public static int CommonTabLayout_tl_indicator_style = 20;

    public static int CommonTabLayout_tl_indicator_width = 21;

    /**
     * Index 22 selects 2130970737. The array jumps from 2130970730 at index 21 straight to it, so
     * entries 2130970731 to 2130970736 can't be read through this group.
     */
    public static int CommonTabLayout_tl_tab_padding = 22;

    public static int CommonTabLayout_tl_tab_space_equal = 23;

    public static int CommonTabLayout_tl_tab_width = 24;

    public static int CommonTabLayout_tl_textAllCaps = 25;

    public static int CommonTabLayout_tl_textBold = 26;

    public static int CommonTabLayout_tl_textSelectColor = 27;

    public static int CommonTabLayout_tl_textUnselectColor = 28;

    public static int CommonTabLayout_tl_textsize = 29;

    public static int CommonTabLayout_tl_underline_color = 30;

    public static int CommonTabLayout_tl_underline_gravity = 31;

    /**
     * Index 32 is the last position and selects 2130970750. The same entry is index 26 in
     * CustomImgSlidingTabLayout and index 33 in SlidingTabLayout.
     */
    public static int CommonTabLayout_tl_underline_height = 32;

    public static int[] CountryIconImage = new int[]{
        2130969117,
        2130969296
    };

    public static int CountryIconImage_countryCode = 0;

    public static int CountryIconImage_flagCornerRadius = 1;

    /**
     * Twenty-seven entries, indices 0 to 26. It lacks the icon entries (2130970711 to 2130970714),
     * the animation entries (2130970717 to 2130970719) and 2130970722, so its later indices sit
     * lower than the same attributes in CommonTabLayout.
     */
    public static int[] CustomImgSlidingTabLayout = new int[]{
        2130970708,
        2130970709,
        2130970710,
        2130970716,
        2130970720,
        2130970721,
        2130970723,
        2130970724,
        2130970725,
        2130970726,
        2130970727,
        2130970728,
        2130970729,
        2130970730,
        2130970731,
        2130970737,
        2130970739,
        2130970740,
        2130970741,
        2130970742,
        2130970743,
        2130970744,
        2130970745,
        2130970747,
        2130970748,
        2130970749,
        2130970750
    };

    public static int CustomImgSlidingTabLayout_tl_divider_color = 0;

    public static int CustomImgSlidingTabLayout_tl_divider_padding = 1;

    public static int CustomImgSlidingTabLayout_tl_divider_width = 2;

    /**
     * Index 3 selects 2130970716, the entry missing from CommonTabLayout. It differs from
     * SlidingTabLayout_tl_showCateIndicator, which selects 2130970732.
     */
    public static int CustomImgSlidingTabLayout_tl_imgShowCateIndicator = 3;

    /**
     * Selects 2130970720, which CommonTabLayout reads at index 11. The gap of seven comes from the
     * icon, animation and bounce entries that this array leaves out.
     */
    public static int CustomImgSlidingTabLayout_tl_indicator_color = 4;

    public static int CustomImgSlidingTabLayout_tl_indicator_corner_radius = 5;

    public static int CustomImgSlidingTabLayout_tl_indicator_gravity = 6;

    public static int CustomImgSlidingTabLayout_tl_indicator_height = 7;

    public static int CustomImgSlidingTabLayout_tl_indicator_margin_bottom = 8;

    public static int CustomImgSlidingTabLayout_tl_indicator_margin_left = 9;

    public static int CustomImgSlidingTabLayout_tl_indicator_margin_right = 10;

    public static int CustomImgSlidingTabLayout_tl_indicator_margin_top = 11;

    public static int CustomImgSlidingTabLayout_tl_indicator_style = 12;

    public static int CustomImgSlidingTabLayout_tl_indicator_width = 13;

    /**
     * Index 14 selects 2130970731. This entry is also in SlidingTabLayout at index 14, but
     * CommonTabLayout has no index for it.
     */
    public static int CustomImgSlidingTabLayout_tl_indicator_width_equal_title = 14;

    public static int CustomImgSlidingTabLayout_tl_tab_padding = 15;

    public static int CustomImgSlidingTabLayout_tl_tab_space_equal = 16;

    public static int CustomImgSlidingTabLayout_tl_tab_width = 17;

    public static int CustomImgSlidingTabLayout_tl_textAllCaps = 18;

    public static int CustomImgSlidingTabLayout_tl_textBold = 19;

    public static int CustomImgSlidingTabLayout_tl_textSelectColor = 20;

    /**
     * Index 21 selects 2130970744, which sits between text-select-color at 20 (2130970743) and
     * text-unselect-color at 22 (2130970745), keeping the array in ascending order.
     */
    public static int CustomImgSlidingTabLayout_tl_textSelectedSize = 21;

    public static int CustomImgSlidingTabLayout_tl_textUnselectColor = 22;

    public static int CustomImgSlidingTabLayout_tl_textsize = 23;

    public static int CustomImgSlidingTabLayout_tl_underline_color = 24;

    public static int CustomImgSlidingTabLayout_tl_underline_gravity = 25;

    public static int CustomImgSlidingTabLayout_tl_underline_height = 26;

    /**
     * Four consecutive entries, 2130968586 to 2130968589, read at indices 0 to 3. The next group
     * continues the run with 2130968590 and 2130968591.
     */
    public static int[] CustomToolbar = new int[]{
        2130968586,
        2130968587,
        2130968588,
        2130968589
    };

    public static int CustomToolbar_ToolBarTitle = 0;

    public static int CustomToolbar_ToolBarTitleColor = 1;

    public static int CustomToolbar_ToolBarTitleLeftIconColor = 2;

    public static int CustomToolbar_ToolBarTitleSize = 3;

    /**
     * Two entries, so only indices 0 and 1 are valid.
     */
    public static int[] CustomTopBar = new int[]{
        2130968590,
        2130968591
    };

    public static int CustomTopBar_TopBarThemeColor = 0;

    public static int CustomTopBar_TopBarTitle = 1;

    /**
     * Six entries. The first, 2130969161, lies apart from the run 2130970874 to 2130970878 that
     * fills indices 1 to 5.
     */
    public static int[] CustomWheelView = new int[]{
        2130969161,
        2130970874,
        2130970875,
        2130970876,
        2130970877,
        2130970878
    };

    public static int CustomWheelView_dividerColor = 0;

    public static int CustomWheelView_wheelDividerSize = 1;

    public static int CustomWheelView_wheelGravity = 2;

    public static int CustomWheelView_wheelItemCount = 3;

    public static int CustomWheelView_wheelItemSize = 4;

    public static int CustomWheelView_wheelOrientation = 5;

    /**
     * Two entries read at indices 0 and 1.
     */
    public static int[] DecorationAvatarView = new int[]{
        2130968680,
        2130969753
    };

    public static int DecorationAvatarView_avatarFrameSrc = 0;

    public static int DecorationAvatarView_localAvatarSizePercent = 1;

    /**
     * Three consecutive entries, 2130969951 to 2130969953, read at indices 0 to 2.
     */
    public static int[] DecorationTextView = new int[]{
        2130969951,
        2130969952,
        2130969953
    };

    public static int DecorationTextView_nickname_color = 0;

    public static int DecorationTextView_nickname_gravity = 1;

    public static int DecorationTextView_nickname_max_width = 2;

    /**
     * Five entries. Indices 0 to 2 read the run 2130969135 to 2130969137, and indices 3 and 4 read
     * 2130969172 and 2130969173.
     */
    public static int[] DividerView = new int[]{
        2130969135,
        2130969136,
        2130969137,
        2130969172,
        2130969173
    };

    public static int DividerView_dashGap = 0;

    public static int DividerView_dashLength = 1;

    public static int DividerView_dashThickness = 2;

    public static int DividerView_divider_line_color = 3;

    public static int DividerView_divider_orientation = 4;

    /**
     * Thirteen consecutive entries, 2130969370 to 2130969382, read at indices 0 to 12. For
     * example, GradientTextView_gradient_stroke_textColor is 12 and selects the last one.
     */
    public static int[] GradientTextView = new int[]{
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382
    };

    public static int GradientTextView_gradient_angle = 0;

    public static int GradientTextView_gradient_centerColor = 1;

    public static int GradientTextView_gradient_endColor = 2;

    public static int GradientTextView_gradient_rtl_angle = 3;

    public static int GradientTextView_gradient_startColor = 4;

    public static int GradientTextView_gradient_stroke_angle = 5;

    public static int GradientTextView_gradient_stroke_centerColor = 6;

    public static int GradientTextView_gradient_stroke_endColor = 7;

    public static int GradientTextView_gradient_stroke_join = 8;

    public static int GradientTextView_gradient_stroke_rtl_angle = 9;

    public static int GradientTextView_gradient_stroke_startColor = 10;

    public static int GradientTextView_gradient_stroke_strokeWidth = 11;

    public static int GradientTextView_gradient_stroke_textColor = 12;

    /**
     * Three entries read at indices 0 to 2.
     */
    public static int[] GramophoneView = new int[]{
        2130969158,
        2130970049,
        2130970406
    };

    public static int GramophoneView_disk_rotate_speed = 0;

    public static int GramophoneView_picture_radius = 1;

    public static int GramophoneView_src = 2;

    /**
     * A single entry, so index 0 is the only valid position.
     */
    public static int[] HeadlinesView = new int[]{
        2130969407
    };

    public static int HeadlinesView_head_type = 0;

    /**
     * Three entries read at indices 0 to 2.
     */
    public static int[] HiBanner = new int[]{
        2130968669,
        2130969514,
        2130969758
    };

    public static int HiBanner_autoPlay = 0;

    public static int HiBanner_intervalTime = 1;

    public static int HiBanner_loop = 2;

    /**
     * Two consecutive entries, 2130969515 and 2130969516, read at indices 0 and 1.
     */
    public static int[] IntimacyView = new int[]{
        2130969515,
        2130969516
    };

    public static int IntimacyView_intimacy_cp = 0;

    public static int IntimacyView_intimacy_value = 1;

    /**
     * Five entries read at indices 0 to 4. Index 1 selects 2130969489 and index 2 selects
     * 2130969490.
     */
    public static int[] LoadingImageView = new int[]{
        2130968871,
        2130969489,
        2130969490,
        2130969748,
        2130969750
    };

    public static int LoadingImageView_circleCrop = 0;

    public static int LoadingImageView_imageAspectRatio = 1;

    public static int LoadingImageView_imageAspectRatioAdjust = 2;

    public static int LoadingImageView_loadingAutoPlay = 3;

    public static int LoadingImageView_loadingSrc = 4;

    /**
     * Seven consecutive entries, 2130969760 to 2130969766, read at indices 0 to 6.
     */
    public static int[] LoveGame3PictureItemView = new int[]{
        2130969760,
        2130969761,
        2130969762,
        2130969763,
        2130969764,
        2130969765,
        2130969766
    };

    public static int LoveGame3PictureItemView_loveGame_child_centerPicture = 0;

    public static int LoveGame3PictureItemView_loveGame_child_endPicture = 1;

    public static int LoveGame3PictureItemView_loveGame_child_h_marginEnd = 2;

    public static int LoveGame3PictureItemView_loveGame_child_h_marginStart = 3;

    public static int LoveGame3PictureItemView_loveGame_child_height = 4;

    public static int LoveGame3PictureItemView_loveGame_child_startPicture = 5;

    public static int LoveGame3PictureItemView_loveGame_child_width = 6;

    /**
     * Three consecutive entries, 2130970290 to 2130970292, read at indices 0 to 2.
     */
    public static int[] MarqueeTextView = new int[]{
        2130970290,
        2130970291,
        2130970292
    };

    public static int MarqueeTextView_scroll_first_delay = 0;

    public static int MarqueeTextView_scroll_interval = 1;

    public static int MarqueeTextView_scroll_time = 2;

    /**
     * Six consecutive entries, 2130969927 to 2130969932, read at indices 0 to 5.
     */
    public static int[] MsgView = new int[]{
        2130969927,
        2130969928,
        2130969929,
        2130969930,
        2130969931,
        2130969932
    };

    public static int MsgView_mv_backgroundColor = 0;

    public static int MsgView_mv_cornerRadius = 1;

    public static int MsgView_mv_isRadiusHalfHeight = 2;

    public static int MsgView_mv_isWidthHeightEqual = 3;

    public static int MsgView_mv_strokeColor = 4;

    public static int MsgView_mv_strokeWidth = 5;

    /**
     * Two entries read at indices 0 and 1. The constants repeat the group name inside the
     * attribute part, and code must use them exactly as declared.
     */
    public static int[] NewsItemView = new int[]{
        2130968577,
        2130968578
    };

    public static int NewsItemView_NewsItemView_Icon = 0;

    public static int NewsItemView_NewsItemView_Name = 1;

    /**
     * Four consecutive entries, 2130969845 to 2130969848, read at indices 0 to 3.
     */
    public static int[] PermissionItemView = new int[]{
        2130969845,
        2130969846,
        2130969847,
        2130969848
    };

    public static int PermissionItemView_me_piv_bg = 0;

    public static int PermissionItemView_me_piv_subtitle = 1;

    public static int PermissionItemView_me_piv_title = 2;

    public static int PermissionItemView_me_piv_url = 3;

    /**
     * Eight entries read at indices 0 to 7. The last two, 2130970628 and 2130970647, also fill
     * positions 1 and 2 of SlideBar.
     */
    public static int[] PickerView = new int[]{
        2130968668,
        2130969123,
        2130969521,
        2130969536,
        2130970080,
        2130970311,
        2130970628,
        2130970647
    };

    public static int PickerView_autoFitSize = 0;

    public static int PickerView_curved = 1;

    public static int PickerView_isCyclic = 2;

    public static int PickerView_itemHeight = 3;

    public static int PickerView_preferredMaxOffsetItemCount = 4;

    public static int PickerView_selectTextColor = 5;

    /**
     * Index 6 selects 2130970628. SlideBar reads the same entry at index 1, so the two views share
     * the attribute but not its index.
     */
    public static int PickerView_textColor = 6;

    public static int PickerView_textSize = 7;

    /**
     * Six entries read at indices 0 to 5.
     */
    public static int[] ProgressView = new int[]{
        2130969105,
        2130969410,
        2130969710,
        2130970088,
        2130970260,
        2130970879
    };

    public static int ProgressView_cornerRadius = 0;

    public static int ProgressView_height = 1;

    public static int ProgressView_leftBg = 2;

    public static int ProgressView_progress = 3;

    public static int ProgressView_rightBg = 4;

    public static int ProgressView_width = 5;

    /**
     * Four entries read at indices 0 to 3. Index 2 selects 2130970094 and index 3 selects
     * 2130970095.
     */
    public static int[] PulseLevelView = new int[]{
        2130969496,
        2130969713,
        2130970094,
        2130970095
    };

    public static int PulseLevelView_imgUrl = 0;

    public static int PulseLevelView_level = 1;

    public static int PulseLevelView_pulse_cp = 2;

    public static int PulseLevelView_pulse_img_height = 3;

    /**
     * Four consecutive entries, 2130970245 to 2130970248, read at indices 0 to 3.
     */
    public static int[] RealtimeBlurView = new int[]{
        2130970245,
        2130970246,
        2130970247,
        2130970248
    };

    public static int RealtimeBlurView_realtimeAutoBlur = 0;

    public static int RealtimeBlurView_realtimeBlurRadius = 1;

    public static int RealtimeBlurView_realtimeDownsampleFactor = 2;

    public static int RealtimeBlurView_realtimeOverlayColor = 3;

    /**
     * This group has length zero and no index constants, so no attribute can be read through it.
     */
    public static int[] RoomContributerView = {
    };

    /**
     * Three consecutive entries, 2130970266 to 2130970268, read at indices 0 to 2.
     */
    public static int[] RoomDefaultWheatView = new int[]{
        2130970266,
        2130970267,
        2130970268
    };

    public static int RoomDefaultWheatView_room_wheat_avatar_percent = 0;

    public static int RoomDefaultWheatView_room_wheat_default_img = 1;

    public static int RoomDefaultWheatView_room_wheat_number = 2;

    /**
     * Eleven entries read at indices 0 to 10. Indices 2 to 7 select the run 2130970271 to
     * 2130970277, which skips 2130970273.
     */
    public static int[] RoundProgressBar = new int[]{
        2130968681,
        2130969833,
        2130970271,
        2130970272,
        2130970274,
        2130970275,
        2130970276,
        2130970277,
        2130970481,
        2130970510,
        2130970641
    };

    public static int RoundProgressBar_backColor = 0;

    public static int RoundProgressBar_max = 1;

    public static int RoundProgressBar_roundColor = 2;

    public static int RoundProgressBar_roundDir = 3;

    public static int RoundProgressBar_roundProgress = 4;

    public static int RoundProgressBar_roundProgressColor = 5;

    public static int RoundProgressBar_roundProgressWidth = 6;

    public static int RoundProgressBar_roundWidth = 7;

    public static int RoundProgressBar_startAngle = 8;

    public static int RoundProgressBar_style = 9;

    public static int RoundProgressBar_textIsDisplayable = 10;

    /**
     * Four consecutive entries, 2130970282 to 2130970285, read at indices 0 to 3.
     */
    public static int[] ScanTextLayout = new int[]{
        2130970282,
        2130970283,
        2130970284,
        2130970285
    };

    public static int ScanTextLayout_scanTextBold = 0;

    public static int ScanTextLayout_scanTextColor = 1;

    public static int ScanTextLayout_scanTextMaxWidth = 2;

    public static int ScanTextLayout_scanTextSize = 3;

    /**
     * Twenty-four entries read at indices 0 to 23. The first three, 2130970705 to 2130970707,
     * appear in no other tab group. Because of them, every shared tab entry sits at least three
     * positions later here than in SlidingTabLayout.
     */
    public static int[] SegmentTabLayout = new int[]{
        2130970705,
        2130970706,
        2130970707,
        2130970708,
        2130970709,
        2130970710,
        2130970717,
        2130970718,
        2130970719,
        2130970720,
        2130970721,
        2130970724,
        2130970725,
        2130970726,
        2130970727,
        2130970728,
        2130970737,
        2130970739,
        2130970740,
        2130970741,
        2130970742,
        2130970743,
        2130970745,
        2130970747
    };

    public static int SegmentTabLayout_tl_bar_color = 0;

    public static int SegmentTabLayout_tl_bar_stroke_color = 1;

    public static int SegmentTabLayout_tl_bar_stroke_width = 2;

    /**
     * Selects 2130970708, which is index 0 in CommonTabLayout, CustomImgSlidingTabLayout and
     * SlidingTabLayout.
     */
    public static int SegmentTabLayout_tl_divider_color = 3;

    public static int SegmentTabLayout_tl_divider_padding = 4;

    public static int SegmentTabLayout_tl_divider_width = 5;

    public static int SegmentTabLayout_tl_indicator_anim_duration = 6;

    public static int SegmentTabLayout_tl_indicator_anim_enable = 7;

    public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;

    public static int SegmentTabLayout_tl_indicator_color = 9;

    public static int SegmentTabLayout_tl_indicator_corner_radius = 10;

    public static int SegmentTabLayout_tl_indicator_height = 11;

    public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;

    public static int SegmentTabLayout_tl_indicator_margin_left = 13;

    public static int SegmentTabLayout_tl_indicator_margin_right = 14;

    public static int SegmentTabLayout_tl_indicator_margin_top = 15;

    public static int SegmentTabLayout_tl_tab_padding = 16;

    public static int SegmentTabLayout_tl_tab_space_equal = 17;

    public static int SegmentTabLayout_tl_tab_width = 18;

    public static int SegmentTabLayout_tl_textAllCaps = 19;

    public static int SegmentTabLayout_tl_textBold = 20;

    public static int SegmentTabLayout_tl_textSelectColor = 21;

    public static int SegmentTabLayout_tl_textUnselectColor = 22;

    /**
     * Index 23 is the last position and selects 2130970747, while CommonTabLayout reads that entry
     * at index 29.
     */
    public static int SegmentTabLayout_tl_textsize = 23;

    /**
     * Two consecutive entries, 2130969564 and 2130969565, read at indices 0 and 1.
     */
    public static int[] SettingArrowItemView = new int[]{
        2130969564,
        2130969565
    };

    public static int SettingArrowItemView_itemTitle = 0;

    public static int SettingArrowItemView_itemValue = 1;

    /**
     * Eleven consecutive entries, 2130968735 to 2130968745, read at indices 0 to 10.
     */
    public static int[] ShapeBlurView = new int[]{
        2130968735,
        2130968736,
        2130968737,
        2130968738,
        2130968739,
        2130968740,
        2130968741,
        2130968742,
        2130968743,
        2130968744,
        2130968745
    };

    public static int ShapeBlurView_blur_border_color = 0;

    public static int ShapeBlurView_blur_border_width = 1;

    public static int ShapeBlurView_blur_corner_radius = 2;

    public static int ShapeBlurView_blur_corner_radius_bottom_left = 3;

    public static int ShapeBlurView_blur_corner_radius_bottom_right = 4;

    public static int ShapeBlurView_blur_corner_radius_top_left = 5;

    public static int ShapeBlurView_blur_corner_radius_top_right = 6;

    public static int ShapeBlurView_blur_down_sample = 7;

    public static int ShapeBlurView_blur_mode = 8;

    public static int ShapeBlurView_blur_overlay_color = 9;

    public static int ShapeBlurView_blur_radius = 10;

    /**
     * Five entries read at indices 0 to 4. Indices 3 and 4 select the adjacent 2130970763 and
     * 2130970764.
     */
    public static int[] ShapeImageView = new int[]{
        2130968753,
        2130968755,
        2130970339,
        2130970763,
        2130970764
    };

    public static int ShapeImageView_bottomLeftRadius = 0;

    public static int ShapeImageView_bottomRightRadius = 1;

    public static int ShapeImageView_shortEdge = 2;

    public static int ShapeImageView_topLeftRadius = 3;

    public static int ShapeImageView_topRightRadius = 4;

    /**
     * Three entries. Indices 1 and 2 hold the same entries as PickerView's indices 6 and 7.
     */
    public static int[] SlideBar = new int[]{
        2130969523,
        2130970628,
        2130970647
    };

    public static int SlideBar_isHight = 0;

    public static int SlideBar_textColor = 1;

    public static int SlideBar_textSize = 2;

    /**
     * Thirty-four entries, the largest group here, read at indices 0 to 33. It holds every tab
     * entry from 2130970720 to 2130970750 without a gap, plus 2130970708 to 2130970710 at the
     * start.
     */
    public static int[] SlidingTabLayout = new int[]{
        2130970708,
        2130970709,
        2130970710,
        2130970720,
        2130970721,
        2130970722,
        2130970723,
        2130970724,
        2130970725,
        2130970726,
        2130970727,
        2130970728,
        2130970729,
        2130970730,
        2130970731,
        2130970732,
        2130970733,
        2130970734,
        2130970735,
        2130970736,
        2130970737,
        2130970738,
        2130970739,
        2130970740,
        2130970741,
        2130970742,
        2130970743,
        2130970744,
        2130970745,
        2130970746,
        2130970747,
        2130970748,
        2130970749,
        2130970750
    };

    public static int SlidingTabLayout_tl_divider_color = 0;

    public static int SlidingTabLayout_tl_divider_padding = 1;

    public static int SlidingTabLayout_tl_divider_width = 2;

    public static int SlidingTabLayout_tl_indicator_color = 3;

    public static int SlidingTabLayout_tl_indicator_corner_radius = 4;

    public static int SlidingTabLayout_tl_indicator_drawable = 5;

    public static int SlidingTabLayout_tl_indicator_gravity = 6;

    public static int SlidingTabLayout_tl_indicator_height = 7;

    public static int SlidingTabLayout_tl_indicator_margin_bottom = 8;

    public static int SlidingTabLayout_tl_indicator_margin_left = 9;

    public static int SlidingTabLayout_tl_indicator_margin_right = 10;

    public static int SlidingTabLayout_tl_indicator_margin_top = 11;

    public static int SlidingTabLayout_tl_indicator_style = 12;

    public static int SlidingTabLayout_tl_indicator_width = 13;

    public static int SlidingTabLayout_tl_indicator_width_equal_title = 14;

    /**
     * Index 15 selects 2130970732. Indices 16 to 19 follow with 2130970733 to 2130970736.
     */
    public static int SlidingTabLayout_tl_showCateIndicator = 15;

    public static int SlidingTabLayout_tl_tab_bg_padding_bottom = 16;

    public static int SlidingTabLayout_tl_tab_bg_padding_left = 17;

    public static int SlidingTabLayout_tl_tab_bg_padding_right = 18;

    public static int SlidingTabLayout_tl_tab_bg_padding_top = 19;

    public static int SlidingTabLayout_tl_tab_padding = 20;

    public static int SlidingTabLayout_tl_tab_select_bg_res = 21;

    public static int SlidingTabLayout_tl_tab_space_equal = 22;

    public static int SlidingTabLayout_tl_tab_width = 23;

    public static int SlidingTabLayout_tl_textAllCaps = 24;

    public static int SlidingTabLayout_tl_textBold = 25;

    public static int SlidingTabLayout_tl_textSelectColor = 26;

    public static int SlidingTabLayout_tl_textSelectedSize = 27;

    public static int SlidingTabLayout_tl_textUnselectColor = 28;

    /**
     * Index 29 selects 2130970746. Among the tab groups, only this array holds that entry.
     */
    public static int SlidingTabLayout_tl_textfont = 29;

    public static int SlidingTabLayout_tl_textsize = 30;

    public static int SlidingTabLayout_tl_underline_color = 31;

    public static int SlidingTabLayout_tl_underline_gravity = 32;

    public static int SlidingTabLayout_tl_underline_height = 33;

    /**
     * Nine consecutive entries, 2130970472 to 2130970480, read at indices 0 to 8.
     */
    public static int[] StarBar = new int[]{
        2130970472,
        2130970473,
        2130970474,
        2130970475,
        2130970476,
        2130970477,
        2130970478,
        2130970479,
        2130970480
    };

    public static int StarBar_star_height = 0;

    public static int StarBar_star_interval_width = 1;

    public static int StarBar_star_max = 2;

    public static int StarBar_star_orientation = 3;

    public static int StarBar_star_rating = 4;

    public static int StarBar_star_select_method = 5;

    public static int StarBar_star_selected = 6;

    public static int StarBar_star_unselected = 7;

    public static int StarBar_star_width = 8;

    /**
     * Nine consecutive entries, 2130969478 to 2130969486, read at indices 0 to 8.
     */
    public static int[] TwoVerificationCodeView = new int[]{
        2130969478,
        2130969479,
        2130969480,
        2130969481,
        2130969482,
        2130969483,
        2130969484,
        2130969485,
        2130969486
    };

    public static int TwoVerificationCodeView_icv_et_bg_focus = 0;

    public static int TwoVerificationCodeView_icv_et_bg_normal = 1;

    public static int TwoVerificationCodeView_icv_et_divider_drawable = 2;

    public static int TwoVerificationCodeView_icv_et_number = 3;

    public static int TwoVerificationCodeView_icv_et_pwd = 4;

    public static int TwoVerificationCodeView_icv_et_pwd_radius = 5;

    public static int TwoVerificationCodeView_icv_et_text_color = 6;

    public static int TwoVerificationCodeView_icv_et_text_size = 7;

    public static int TwoVerificationCodeView_icv_et_width = 8;

    /**
     * A single entry, so index 0 is the only valid position.
     */
    public static int[] TypefaceTextView = new int[]{
        2130970804
    };

    public static int TypefaceTextView_typeface = 0;

    /**
     * Twelve entries read at indices 0 to 11. Index 9 selects 2130969974, the same entry that
     * CommomView reads at index 3.
     */
    public static int[] VerificationCodeInput = new int[]{
        2130968759,
        2130968771,
        2130968772,
        2130968846,
        2130968847,
        2130968848,
        2130968849,
        2130969398,
        2130969512,
        2130969974,
        2130970649,
        2130970650
    };

    public static int VerificationCodeInput_box = 0;

    public static int VerificationCodeInput_box_bg_focus = 1;

    public static int VerificationCodeInput_box_bg_normal = 2;

    public static int VerificationCodeInput_child_h_padding = 3;

    public static int VerificationCodeInput_child_height = 4;

    public static int VerificationCodeInput_child_v_padding = 5;

    public static int VerificationCodeInput_child_width = 6;

    public static int VerificationCodeInput_has_text_box_bg = 7;

    /**
     * Index 8 selects 2130969512, which lies between 2130969398 at index 7 and 2130969974 at index
     * 9.
     */
    public static int VerificationCodeInput_inputType = 8;

    public static int VerificationCodeInput_padding = 9;

    public static int VerificationCodeInput_text_color = 10;

    public static int VerificationCodeInput_text_size = 11;

    /**
     * Thirteen consecutive entries, 2130970830 to 2130970842, read at indices 0 to 12.
     */
    public static int[] VerificationCodeView = new int[]{
        2130970830,
        2130970831,
        2130970832,
        2130970833,
        2130970834,
        2130970835,
        2130970836,
        2130970837,
        2130970838,
        2130970839,
        2130970840,
        2130970841,
        2130970842
    };

    public static int VerificationCodeView_vcv_cursorColor = 0;

    public static int VerificationCodeView_vcv_inputCount = 1;

    public static int VerificationCodeView_vcv_inputHeight = 2;

    public static int VerificationCodeView_vcv_inputWidth = 3;

    public static int VerificationCodeView_vcv_lineActiveColor = 4;

    public static int VerificationCodeView_vcv_lineColor = 5;

    public static int VerificationCodeView_vcv_lineHeight = 6;

    public static int VerificationCodeView_vcv_radius = 7;

    public static int VerificationCodeView_vcv_spacingItem = 8;

    public static int VerificationCodeView_vcv_strokeSize = 9;

    public static int VerificationCodeView_vcv_style = 10;

    public static int VerificationCodeView_vcv_textColor = 11;

    /**
     * Index 12 is the last position and selects 2130970842.
     */
    public static int VerificationCodeView_vcv_textSize = 12;

    /**
     * Private, so the class can't be instantiated. Its members are reached only through static
     * access.
     */
    private R$styleable() {}
}
