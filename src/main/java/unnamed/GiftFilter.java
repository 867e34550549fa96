package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas (one class, a switch over their roles by kind). Kind 26: the gift list's
 * filter, which drops the null entries of a loaded list.
 */
public final class GiftFilter implements Function1<Object, Boolean> {
    public final int kind;

    public GiftFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (kind) {
            case 26:
                return value != null;
            default:
                throw new IllegalStateException("GiftFilter kind " + kind);
        }
    }
}
