/*
 * Tests descriptors, giving a description of the filter and a reason text for each rejected one.
 */
package unnamed;

public interface DescriptorFilter {
    String getDescription();

    boolean accepts(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor);

    String describeRejection(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor);
}
