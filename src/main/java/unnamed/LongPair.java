/*
 * Immutable holder for two longs. toString joins them with a slash, so first 3 and second 7 print
 * as "3/7". equals is not overridden, so two instances compare by identity.
 */
package unnamed;

/**
 * 两个 long 组成的 pair
 */
public final class LongPair {
    
    public final long first;
    
    public final long second;
    
    public LongPair(long l, long l2) {
        first = l;
        second = l2;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append('/');
        sb.append(second);
        return sb.toString();
    }
}
