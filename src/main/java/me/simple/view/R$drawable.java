/*
 * Holds this package's single drawable resource ID.
 */
package me.simple.view;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {

    private R$drawable() {
    }

    public static int ngv_sp_extra = 0x7f0805cb;
}
