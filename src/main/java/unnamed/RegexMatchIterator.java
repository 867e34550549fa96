/*
 * Yields ranges lazily through a three-value state: -1 means the next range is not computed yet, 1
 * means one is held in matchRange, and 0 means iteration has ended. Each computation asks
 * matcher.nextMatch for a (start, length) pair found from searchPos, takes the range from
 * searchStart up to that match, and moves past it. When no match remains or the limit is hit, it
 * emits the rest of the input and sets searchPos to -1, so the following computation sets state to
 * 0.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;

/* Iterates over the ranges of the input that lie between successive matches. */
public final class RegexMatchIterator implements Iterator, MappedMarker {

    public final DelimitedRanges matcher;
    public int matchCount;
    public IntProgressionImpl matchRange;
    public int searchStart;
    public int searchPos;
    public int state;


    public RegexMatchIterator(DelimitedRanges ranges) {
        matcher = ranges;
        state = -1;
        searchStart = AppUtils3.coerceInInt(0, 0, ranges.input.length());
        searchPos = searchStart;
    }

    public final void calculateNextMatch() {
        int sec = 0;
        int i = searchPos;
        CharSequence charSequence = matcher.input;
        if (i < 0) {
            state = 0;
            matchRange = null;
            return;
        }
        int limit = matcher.limit;
        // With a positive limit, reaching it emits the remainder as the last piece: with limit 2,
        // the first call splits at a match and the second returns the tail.
        if (limit > 0 && ++matchCount >= limit || i > charSequence.length()) {
            Object companion = IntProgressionImpl.Companion;
            int start = searchStart;
            charSequence.getClass();
            int last = charSequence.length() - 1;
            // The tail range runs from searchStart to the last index, with step 1.
            matchRange = new IntProgressionImpl(start, last, 1);
            searchPos = -1;
        } else {
            Pair pair = (Pair) matcher.nextMatch.invoke(charSequence, i);
            if (pair == null) {
                Object companion = IntProgressionImpl.Companion;
                int start = searchStart;
                charSequence.getClass();
                int last = charSequence.length() - 1;
                matchRange = new IntProgressionImpl(start, last, 1);
                searchPos = -1;
            } else {
                int first  = ((Number) pair.a).intValue();
                int second = ((Number) pair.b).intValue();
                matchRange = AppUtils3.rangeTo(searchStart, first);
                // A match at 4 of length 2 sets searchStart and searchPos to 6. An empty match at
                // 4 sets searchStart to 4 but searchPos to 5, so the same spot is not matched
                // again.
                searchStart = first + second;
                // An empty match advances the search by one character
                if (second == 0)
                    sec = 1;
                searchPos = searchStart + sec;
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1)
            calculateNextMatch();
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1)
            calculateNextMatch();
        // Clearing matchRange and resetting state to -1 makes each range come out once. After the
        // end it calls ScreenController.throwNoSuchElement instead.
        if (state != 0) {
            IntProgressionImpl range = matchRange;
            range.getClass();
            matchRange = null;
            state = -1;
            return range;
        }
        ScreenController.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
