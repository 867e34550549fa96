package me.simple.view;

/**
 * Styleable attributes; each int field is an index into its attribute array, not a resource id.
 */
public final class R$styleable {

    private R$styleable() {
    }

    /**
     * Each index selects an entry of NineGridView. For example, ngv_itemGap = 2 picks 0x7f040559,
     * which equals R$attr.ngv_itemGap. Reordering either list breaks TypedArray lookups.
     */
    public static int NineGridView_ngv_extra_strategy = 0x00000000;

    public static int NineGridView_ngv_four_strategy = 0x00000001;

    public static int NineGridView_ngv_itemGap = 0x00000002;

    public static int NineGridView_ngv_maxCount = 0x00000003;

    public static int NineGridView_ngv_single_strategy = 0x00000004;

    public static int NineGridView_ngv_spanCount = 0x00000005;

    public static int NineGridView_ngv_three_strategy = 0x00000006;

    public static int NineGridView_ngv_two_strategy = 0x00000007;

    /** Attribute IDs of the NineGridView styleable. */
    public static int[] NineGridView = {
            0x7f040557, 0x7f040558, 0x7f040559, 0x7f04055a,
            0x7f04055b, 0x7f04055c, 0x7f04055d, 0x7f04055e
    };
}
