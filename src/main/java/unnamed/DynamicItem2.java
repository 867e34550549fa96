/*
 * Pairs a Dynamic with an int index; passing a null dynamic makes the constructor throw
 * NullPointerException.
 */
package unnamed;

import live.vopa.base.bean.Dynamic;

public final class DynamicItem2 {
    public final int index;
    public final Dynamic dynamic;

    public DynamicItem2(final int index, final Dynamic dynamic) {
        if (dynamic == null) {
            throw null;
        }
        this.index = index;
        this.dynamic = dynamic;
    }

}
