/*
 * Value key built from a name, a tag, a width and a limit; equals compares all four.
 */
package unnamed;

import java.util.Arrays;

public final class SearchKey {
    public final String name;
    public final String tag;
    public final int width;
    public final int limit;

    public SearchKey(String name, String tag, int width, int limit) {
        this.name = name;
        this.tag = tag;
        this.width = width;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchKey)) {
            return false;
        }
        SearchKey other = (SearchKey) obj;
        return this.width == other.width
                && this.limit == other.limit
                && ee2.v(this.name, other.name)
                && ee2.v(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode takes in the boxed ints and gives 0 for a null name or tag. For example,
        // null, null, 0, 0 hash to 31^4 = 923521.
        return Arrays.hashCode(new Object[] { this.name, this.tag, this.width, this.limit });
    }
}
