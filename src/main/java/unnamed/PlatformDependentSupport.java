/*
 * Holds one shared QualifiedName for kotlin.internal.PlatformDependent.
 */
package unnamed;

public abstract class PlatformDependentSupport {
    public static final QualifiedName platformDependentId = new QualifiedName("kotlin.internal.PlatformDependent");
}
