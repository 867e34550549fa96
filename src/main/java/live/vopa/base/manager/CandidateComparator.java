/*
 * Orders GlobalFloatScreenQueue candidates by passing each pair to
 * GlobalFloatScreenQueue.comparePending.
 */
package live.vopa.base.manager;

import java.util.Comparator;

public final class CandidateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Comparing anything other than a Candidate fails here with ClassCastException.
        GlobalFloatScreenQueue.Candidate candidate = (GlobalFloatScreenQueue.Candidate) obj;
        GlobalFloatScreenQueue.Candidate candidate2 = (GlobalFloatScreenQueue.Candidate) obj2;
        return GlobalFloatScreenQueue.comparePending(candidate, candidate2);
    }
}
