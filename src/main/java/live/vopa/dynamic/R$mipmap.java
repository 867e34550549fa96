/*
 * Integer resource IDs for four mipmap images; ic_dynamic_more here is not R$drawable's.
 */
package live.vopa.dynamic;

public final class R$mipmap {
    public static int dynamic_ic_delete = 2131755080;
    public static int dynamic_pic_add = 2131755081;
    public static int ic_dynamic_more = 2131755118;
    public static int ic_flod = 2131755119;

    private R$mipmap() {
    }
}
