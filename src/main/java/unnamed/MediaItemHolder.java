/*
 * Value object for a media item's URI, name, item list, key, entry list and tag, with equality and
 * hashing over those six fields. uri, items and entries are dereferenced directly in equals and
 * hashCode (entries also in the constructor), so they must be non-null, while name, key and tag
 * may be null.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class MediaItemHolder {
    public final Uri uri;
    public final String name;
    public final List items;
    public final String key;
    public final ImmutableList entries;
    public final Object tag;

    public MediaItemHolder(Uri uri, String str, Equality equality, List list, String str2, ImmutableList immutableList, Object obj) {
        this.uri = uri;
        this.name = str;
        this.items = list;
        this.key = str2;
        this.entries = immutableList;
        IndexedIterator emptyIterator = ImmutableList.b;
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        // A copied list is built here but not kept.
        Object[] copies = new Object[4];
        int count = 0;
        for (int i2 = 0; i2 < immutableList.size(); i2++) {
            SentinelValue copy = new SentinelValue();
            int newCount = count + 1;
            if (copies.length < newCount) {
                copies = Arrays.copyOf(copies, CollectionCapacity.expand(copies.length, newCount));
            }
            copies[count] = copy;
            count = newCount;
        }
        ImmutableList.s(count, copies);
        this.tag = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemHolder)) {
            return false;
        }
        MediaItemHolder mediaItemHolder = (MediaItemHolder) obj;
        // Nullable fields go through BinarySearch.areEqual; uri is compared with its own equals.
        if (this.uri.equals(mediaItemHolder.uri) && BinarySearch.areEqual(this.name, mediaItemHolder.name)) {
            if (BinarySearch.areEqual(null, null) && this.items.equals(mediaItemHolder.items) && BinarySearch.areEqual(this.key, mediaItemHolder.key) && this.entries.equals(mediaItemHolder.entries) && BinarySearch.areEqual(this.tag, mediaItemHolder.tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: uri hashing to 1 and every other field null or hashing to 0 gives 31, then
        // 923521, 28629151, 887503681, and finally 27512614111, which wraps in int arithmetic to
        // 1742810335.
        int hashCode = this.uri.hashCode() * 31;
        String str = this.name;
        // 29791 is 31 cubed, so this step acts as three multiply-by-31 rounds with nothing added
        // between them; a null name adds 0.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int hashCode3 = (this.items.hashCode() + hashCode2) * 31;
        String str2 = this.key;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode5 = (this.entries.hashCode() + hashCode4) * 31;
        Object obj = this.tag;
        return hashCode5 + (obj != null ? obj.hashCode() : 0);
    }
}
