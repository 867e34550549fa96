/*
 * Holds this module's view ids, one public static int per id name, each assigned at class
 * initialization; the private constructor prevents instances. Because the fields are not final,
 * the compiler does not inline them, and readers get whatever value a field holds at run time.
 */
package live.vopa.game;

public final class R$id {
    /**
     * Values rise in the order the names are listed but with gaps. For example, avPlayViewRoot is
     * 2131361945 and the next field, background_iv, is 2131361953. Code must therefore read each
     * id from its own field and never compute one from a neighbour.
     */
    public static int avPlayRunningViewRoot = 2131361943;

    public static int avPlayUpLevelViewRoot = 2131361944;

    public static int avPlayViewRoot = 2131361945;

    public static int background_iv = 2131361953;

    public static int bottomLine = 2131361981;

    public static int btnChange100 = 2131361997;

    public static int cbChange10 = 2131362078;

    public static int close_btn = 2131362192;

    public static int editBug = 2131362687;

    public static int emptyGroup = 2131362704;

    public static int flScroll = 2131362836;

    public static int gamePanel = 2131362892;

    public static int groupMainBtn = 2131362944;

    public static int head_iv = 2131362972;

    public static int image_layout = 2131363040;

    public static int ivAddCrystal = 2131363084;

    public static int ivBuyAdd = 2131363092;

    public static int ivBuyDown = 2131363093;

    public static int ivClickReaction = 2131363099;

    public static int ivClose = 2131363100;

    public static int ivCrystal = 2131363107;

    public static int ivCrystalStone = 2131363108;

    public static int ivExecuteAnimal = 2131363113;

    public static int ivGameIcon = 2131363118;

    public static int ivGoods = 2131363119;

    public static int ivGoodsCrit = 2131363120;

    public static int ivGoods_bg = 2131363121;

    public static int ivHeader = 2131363123;

    public static int ivHelp = 2131363130;

    public static int ivLevel = 2131363138;

    public static int ivLevelDes = 2131363139;

    public static int ivLucky = 2131363141;

    public static int ivLuckyLogo = 2131363143;

    public static int ivSingleGift = 2131363174;

    public static int ivSort = 2131363175;

    public static int iv_back = 2131363202;

    public static int layerBg = 2131363545;

    public static int llPendantCategoryRoot = 2131363626;

    public static int loadingView = 2131363732;

    public static int pbProgress = 2131364002;

    /**
     * rbBuy1 through rbHelp are consecutive here, 2131364176 to 2131364180, but nothing in this
     * class guarantees that. Any loop over them should name each field explicitly.
     */
    public static int rbBuy1 = 2131364176;

    public static int rbBuy10 = 2131364177;

    public static int rbBuy100 = 2131364178;

    public static int rbGoods = 2131364179;

    public static int rbHelp = 2131364180;

    public static int rgBuyCountTabRoot = 2131364490;

    public static int rgTabRoot = 2131364492;

    public static int root = 2131364631;

    public static int rvGames = 2131364652;

    public static int rvView = 2131364657;

    /**
     * slAddCrystalCount, slEditBug and slExecuteOne sit at 2131364794 to 2131364796. As with the
     * rb ids, this adjacency is not a rule to rely on.
     */
    public static int slAddCrystalCount = 2131364794;

    public static int slEditBug = 2131364795;

    public static int slExecuteOne = 2131364796;

    public static int smart_refresh = 2131364809;

    public static int tv1 = 2131365008;

    public static int tv2 = 2131365009;

    public static int tvBugCountPrice = 2131365019;

    public static int tvBuyCountDes = 2131365020;

    public static int tvCategoryTitle = 2131365024;

    public static int tvChange1 = 2131365025;

    public static int tvCommitBug = 2131365029;

    public static int tvCommitDes = 2131365030;

    public static int tvCount = 2131365036;

    public static int tvCrystalCount = 2131365044;

    public static int tvCurrentProgress = 2131365046;

    public static int tvEmpty = 2131365054;

    public static int tvGameName = 2131365061;

    public static int tvGiftCount = 2131365063;

    public static int tvGoodName = 2131365064;

    public static int tvGoodNumber = 2131365065;

    public static int tvHelp = 2131365067;

    public static int tvHelpTips = 2131365068;

    public static int tvIndex = 2131365072;

    public static int tvLeftBugTitle = 2131365077;

    public static int tvMaxProgress = 2131365081;

    public static int tvOk = 2131365092;

    public static int tvRate = 2131365102;

    public static int tvRatePro = 2131365103;

    public static int tvRetry = 2131365108;

    public static int tvRightBugTitle = 2131365110;

    public static int tvSingleGiftCount = 2131365144;

    public static int tvSortDes = 2131365145;

    public static int tvTime = 2131365155;

    public static int tvTitle = 2131365156;

    public static int tvTotalPrice = 2131365157;

    public static int tvTryAgain = 2131365158;

    public static int tvUserName = 2131365163;

    /**
     * tv_name (2131365433) and tvUserName (2131365163) are separate ids, so names that differ only
     * in style are not aliases of each other.
     */
    public static int tv_name = 2131365433;

    public static int tv_number = 2131365451;

    public static int tv_sign = 2131365571;

    public static int viewPager = 2131365711;

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private R$id() {
        super();
    }
}
