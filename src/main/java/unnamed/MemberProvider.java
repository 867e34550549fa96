/*
 * Lookup contract for class descriptors by class id, and for functions by package, either all of
 * them or by name.
 */
package unnamed;

import java.util.Collection;

public interface MemberProvider {
    ClassDescriptor findDescriptor(ParameterSet classId);

    Collection findAllFunctions(PackageName packageFqName);

    boolean hasFunction(PackageName packageFqName, AnnotationArgumentName name);
}
