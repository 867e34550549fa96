/*
 * Holds the layout resource IDs for the grid's extra, image, edit-mode and single item views.
 */
package me.simple.view;

/**
 * Layout resource IDs.
 */
public final class R$layout {

    private R$layout() {
    }

    public static int ngv_item_extra = 0x7f0d0203;

    public static int ngv_item_image = 0x7f0d0204;

    public static int ngv_item_in_edit_mode = 0x7f0d0205;

    public static int ngv_item_single = 0x7f0d0206;
}
