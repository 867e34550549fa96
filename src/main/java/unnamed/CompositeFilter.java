/*
 * Combines a list of Evaluators under one display name. matches is a logical AND: it returns false
 * at the first child that fails, and true for an empty list. collectInto lets each child append to
 * the same list in order. collectMatches merges the children's results into a HashSet, which drops
 * duplicates and does not keep order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CompositeFilter implements Evaluator {
    public final List evaluators;
    public final String name;

    public CompositeFilter(List list, String str) {
        this.evaluators = list;
        this.name = str;
        list.size();
        kotlin.collections.a.J0((Iterable) list).size();
    }

    @Override
    public final boolean matches(Element element) {
        element.getClass();
        for (Evaluator test : (Iterable<Evaluator>) this.evaluators) {
            // Each child is tested through MediaUtils.test rather than by calling its matches
            // method directly.
            if (!MediaUtils.test(test, element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collectInto(Element element, ArrayList arrayList) {
        element.getClass();
        for (Evaluator evaluator : (List<Evaluator>) this.evaluators) {
            evaluator.getClass();
            element.getClass();
            // Duplicates are not removed here, unlike in collectMatches.
            evaluator.collectInto(element, arrayList);
        }
    }

    @Override
    public final Collection collectMatches(Element element, Function1 function1) {
        element.getClass();
        HashSet hashSet = new HashSet();
        for (Evaluator collectMatches : (List<Evaluator>) this.evaluators) {
            hashSet.addAll(collectMatches.collectMatches(element, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        // Returns only the name given to the constructor, not the child evaluators.
        return this.name;
    }
}
