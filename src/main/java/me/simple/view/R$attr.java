/*
 * Holds the attribute resource IDs for the nine-grid view's layout attributes. The styleable array
 * lists these same values in the same order.
 */
package me.simple.view;

/**
 * Attribute resource IDs.
 */
public final class R$attr {

    private R$attr() {
    }

    public static int ngv_extra_strategy = 0x7f040557;

    public static int ngv_four_strategy = 0x7f040558;

    public static int ngv_itemGap = 0x7f040559;

    public static int ngv_maxCount = 0x7f04055a;

    public static int ngv_single_strategy = 0x7f04055b;

    public static int ngv_spanCount = 0x7f04055c;

    public static int ngv_three_strategy = 0x7f04055d;

    public static int ngv_two_strategy = 0x7f04055e;
}
