/*
 * A singleton API options value with no fields. Any two EmptyConfigKey instances compare equal,
 * and every instance hashes to the same constant, which keeps equals and hashCode consistent.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class EmptyConfigKey implements Api.ApiOptions {
    public static final EmptyConfigKey INSTANCE = new EmptyConfigKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyConfigKey)) {
            return false;
        }
        // Every field check compares null with null, so the result depends only on the type check
        // above.
        return AndroidUtils.equalsNullSafe(null, null) && AndroidUtils.equalsNullSafe(null, null) && AndroidUtils.equalsNullSafe(null, null)
                && AndroidUtils.equalsNullSafe(null, null) && AndroidUtils.equalsNullSafe(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is built from constants, so the hash is the same on every call and for every
        // instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
