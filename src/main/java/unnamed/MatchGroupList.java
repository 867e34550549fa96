/*
 * Exposes a regex match's groups as a set, one entry per group including group 0 for the whole
 * match. Size comes from the matcher's group count, and iteration walks this set's indices and
 * maps each one through a mapper built on this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupList extends AbstractSet2 {
    public final rh3 matcher;

    public MatchGroupList(rh3 matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean contains(Object element) {
        if (element == null) {
            return super.contains((oh3) element);
        } else {
            // Anything that is neither null nor an oh3 can't be contained.
            return !(element instanceof oh3) ? false : super.contains((oh3)element);
        }
    }

    @Override
    public final int getSize() {
        // Group 0 is the whole match, so a pattern with 2 groups gives size 3.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        // Never empty, since group 0 is always counted.
        return false;
    }

    @Override
    public final Iterator iterator() {
        IntProgressionImpl indices = ArrayHelper.indices(this);
        IteratorProvider indexIterator = new IteratorProvider(indices, 1);
        ActionDispatcher2 mapper = new ActionDispatcher2(this, 1);
        TransformingIterable transformed = new TransformingIterable(indexIterator, mapper);
        return new ViewIterator(transformed);
    }

    public final oh3 getGroup(int index) {
        Matcher matcher = this.matcher.matcher;
        IntProgressionImpl range = AppUtils3.rangeTo(matcher.start(index), matcher.end(index));

        // A group that took no part in the match has start -1, so the range starts below zero and
        // null is returned instead of a group.
        if (range.first >= 0) {
            String group = Objects.requireNonNull(matcher.group(index));
            return new oh3(group, range);
        } else {
            return null;
        }
    }
}
