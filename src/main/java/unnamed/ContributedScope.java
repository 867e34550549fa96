/*
 * Declares by-name lookups of a scope's contributed variables, functions and classifiers, plus the
 * set of names available for each of the three kinds.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ContributedScope {
    Collection getContributedVariables(AnnotationArgumentName name);

    JavaPropertyAccessor getContributedFunctions(AnnotationArgumentName name);

    MemberEntry getContributedClassifier(AnnotationArgumentName name);

    Set getVariableNames();

    Set getFunctionNames();

    Set getClassifierNames();
}
