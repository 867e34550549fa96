/*
 * Holds the ID resources this package declares, as non-final ints, so callers read them at run
 * time rather than inlining them.
 */
package me.simple.view;

/**
 * View ID resource IDs.
 */
public final class R$id {

    private R$id() {
    }

    public static int bili = 0x7f0a00b5;

    public static int custom = 0x7f0a0300;

    public static int fill = 0x7f0a03fb;

    public static int hide = 0x7f0a04a4;

    public static int imageView = 0x7f0a04dd;

    public static int show = 0x7f0a0b99;

    public static int tvExtra = 0x7f0a0cc1;

    public static int tvItem = 0x7f0a0cd2;

    public static int usual = 0x7f0a0f36;
}
