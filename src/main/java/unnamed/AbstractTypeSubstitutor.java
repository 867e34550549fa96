/*
 * Abstract base whose subclasses build a DescriptorScope for a TypeModel, with or without a given
 * xh6 value.
 */
package unnamed;

public abstract class AbstractTypeSubstitutor implements ub0 {
    public abstract DescriptorScope createSubstitution(xh6 typeSubstitution, TypeModel type);

    public abstract DescriptorScope createSubstitutionFor(TypeModel type);
}
