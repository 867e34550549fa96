/*
 * Layout resource IDs; DataBinderMapperImpl keys its layoutIds table by these two values.
 */
package live.vopa.login;

public final class R$layout {

    public static int activity_routing = 2131558442;
    public static int dialog_privacy = 2131558594;

    private R$layout() {
    }
}
