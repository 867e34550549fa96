/*
 * Holds the integer view IDs used to find views in inflated layouts, typically through
 * findViewById(R$id.tvTitle). That lookup returns null when the current view tree has no view with
 * the ID, so a field existing here does not mean every layout contains it. Field names follow
 * string order, and the IDs climb along with it in this listing.
 */
package live.vopa.core.ui;

/**
 * The fields are not final, so a switch on view.getId() cannot use them as case labels; compare
 * with if and else instead.
 */
public final class R$id {
    public static int avatarContainer = 2131361948;
    public static int avatarFrame = 2131361949;
    public static int bili = 2131361973;
    public static int blurView = 2131361978;
    public static int btnAction = 2131361994;
    /**
     * btnCancel and button_cancel are different IDs, 2131361996 and 2131362057, so findViewById
     * with one will not find a view tagged with the other; the same holds for btnConfirm,
     * button_confirm and tvConfirm.
     */
    public static int btnCancel = 2131361996;
    public static int btnConfirm = 2131362002;
    public static int btnPrimary = 2131362011;
    /**
     * btn_rank_first_friend sorts after btnPrimary because uppercase letters come before '_' in
     * character order, and its ID 2131362036 is above btnPrimary's 2131362011.
     */
    public static int btn_rank_first_friend = 2131362036;
    public static int button_cancel = 2131362057;
    public static int button_confirm = 2131362058;
    public static int centerCrop = 2131362088;
    public static int centerInside = 2131362089;
    /**
     * coreUiUserCodeBadge to coreUiUserCodeText are view IDs. They share a prefix with the R$attr
     * coreUiUserCode fields but hold unrelated numbers, so one kind cannot stand in for the other.
     */
    public static int coreUiUserCodeBadge = 2131362237;
    public static int coreUiUserCodeContent = 2131362238;
    public static int coreUiUserCodeCopy = 2131362239;
    public static int coreUiUserCodeHead = 2131362240;
    public static int coreUiUserCodeText = 2131362241;
    public static int core_ui_big_gift_avatar = 2131362242;
    public static int core_ui_big_gift_avatar_center_x = 2131362243;
    public static int core_ui_big_gift_avatar_center_y = 2131362244;
    public static int core_ui_big_gift_banner = 2131362245;
    public static int core_ui_big_gift_coin = 2131362246;
    public static int core_ui_big_gift_content_center_y = 2131362247;
    public static int core_ui_big_gift_resource_container = 2131362248;
    public static int core_ui_big_gift_reward = 2131362249;
    public static int core_ui_big_gift_sender = 2131362250;
    public static int core_ui_big_gift_text = 2131362251;
    public static int core_ui_big_gift_text_end = 2131362252;
    public static int core_ui_big_gift_text_start = 2131362253;
    public static int core_ui_cp_avatar = 2131362254;
    public static int core_ui_cp_background = 2131362255;
    public static int core_ui_cp_first_day = 2131362256;
    public static int core_ui_cp_heart = 2131362257;
    public static int core_ui_cp_level = 2131362258;
    public static int core_ui_cp_name = 2131362259;
    public static int core_ui_cp_names_bottom = 2131362260;
    public static int core_ui_cp_partner = 2131362261;
    public static int core_ui_cp_partner_name = 2131362262;
    public static int custom = 2131362560;
    public static int defaultAvatar = 2131362584;
    public static int dialogPanel = 2131362620;
    public static int dialog_content = 2131362625;
    public static int dialog_tips = 2131362628;
    public static int editQuery = 2131362688;
    public static int fill = 2131362811;
    public static int fitCenter = 2131362821;
    public static int fitXY = 2131362826;
    public static int fl_add_layout = 2131362840;
    public static int fl_gift_value = 2131362850;
    public static int fl_lucky_recipients = 2131362855;
    public static int hide = 2131362980;
    public static int iconContainer = 2131363025;
    public static int ivAddFriend = 2131363085;
    /**
     * ivAvatar (2131363088), riv_avatar (2131364508) and core_ui_cp_avatar (2131362254) are
     * separate IDs, so code that finds an avatar view must use the exact ID the layout assigns.
     */
    public static int ivAvatar = 2131363088;
    public static int ivBackground = 2131363089;
    public static int ivClose = 2131363100;
    public static int ivCoreGiftBg = 2131363101;
    public static int ivCoreGiftImage = 2131363102;
    public static int ivCountryFlag = 2131363104;
    public static int ivDynamicAvatarArrow = 2131363110;
    public static int ivDynamicAvatarLock = 2131363111;
    public static int ivFrame = 2131363117;
    public static int ivIcon = 2131363132;
    public static int ivItemFrame = 2131363137;
    public static int iv_gift = 2131363297;
    public static int iv_lucky_coin = 2131363354;
    public static int iv_lucky_diamond = 2131363356;
    public static int layoutDynamicAvatar = 2131363556;
    public static int layoutMenuItems = 2131363562;
    public static int layoutPanel = 2131363567;
    public static int layoutPickers = 2131363570;
    public static int layoutSearch = 2131363582;
    public static int ll_lucky_coin = 2131363671;
    public static int ll_lucky_diamond = 2131363672;
    public static int ll_lucky_multiplier = 2131363673;
    public static int ll_lucky_rewards = 2131363674;
    public static int ll_normal_number = 2131363681;
    public static int messageContainer = 2131363823;
    /**
     * pickerDay, pickerMonth and pickerYear are 2131364009, 2131364010 and 2131364014; the gap
     * before pickerYear means the values cannot be computed from one another.
     */
    public static int pickerDay = 2131364009;
    public static int pickerMonth = 2131364010;
    public static int pickerYear = 2131364014;
    public static int progress_bar = 2131364121;
    public static int rankFrameContainer = 2131364152;
    public static int riv_avatar = 2131364508;
    public static int riv_lucky_sender_reward = 2131364510;
    public static int root = 2131364631;
    public static int rvCountries = 2131364650;
    public static int rvUsers = 2131364656;
    public static int show = 2131364761;
    public static int siv_rank_first_avatar = 2131364791;
    public static int smartRefresh = 2131364808;
    public static int tipTextView = 2131364950;
    /**
     * title and tvTitle are distinct IDs, 2131364951 and 2131365156.
     */
    public static int title = 2131364951;
    public static int tvConfirm = 2131365031;
    public static int tvCoreGiftCount = 2131365034;
    public static int tvCoreGiftName = 2131365035;
    public static int tvCountryName = 2131365042;
    public static int tvDefaultAvatar = 2131365047;
    public static int tvDynamicAvatarExpireTime = 2131365051;
    public static int tvEmpty = 2131365054;
    public static int tvItemPrice = 2131365075;
    public static int tvMenuTitle = 2131365082;
    public static int tvMessage = 2131365083;
    public static int tvNickname = 2131365090;
    public static int tvPhotoAlbum = 2131365097;
    public static int tvRank = 2131365099;
    public static int tvReason = 2131365104;
    public static int tvSearch = 2131365132;
    public static int tvSectionTitle = 2131365135;
    public static int tvSubMessage = 2131365146;
    public static int tvTakeDynamicPhotos = 2131365147;
    public static int tvTakePhotos = 2131365148;
    public static int tvTitle = 2131365156;
    public static int tv_content = 2131365240;
    public static int tv_lucky_coin = 2131365405;
    public static int tv_lucky_diamond = 2131365407;
    public static int tv_lucky_gift_multiplier = 2131365409;
    public static int tv_name = 2131365433;
    public static int tv_number = 2131365451;
    /**
     * userCodeView is a single view ID, while R$styleable.UserCodeView is an int array of
     * attribute IDs, a different kind of value despite the shared name.
     */
    public static int userCodeView = 2131365680;
    public static int usual = 2131365686;
    public static int view_bg = 2131365717;

    /**
     * No instance can be created; read fields statically.
     */
    private R$id() {
    }
}
