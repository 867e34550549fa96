/*
 * Helpers over Kotlin reflection descriptors that treat a ub0 class descriptor as an inline class
 * when its u0() value representation is an nv2. getUnderlyingType and isBoxedPropertyOfInline read
 * the b and a members of that nv2, while hasInlineClassType and isInlineClass only test for its
 * presence. Each method returns null or false when the classifier or container is not such a
 * descriptor.
 */
package unnamed;

public abstract class InlineClassUtilsKt {
    public static final int INLINE_FLAG;

    static {
        INLINE_FLAG = 0;
        ParameterSet.of(new QualifiedName("kotlin.jvm.JvmInline"));
    }

    /**
     * Returns the nv2's b cast to UnderlyingType, or null when the type's classifier is not a ub0
     * or its representation is not an nv2.
     */
    public static final UnderlyingType getUnderlyingType(p43 type) {
        ClassifierHandle classifier = type.W().a();
        ub0 classDescriptor;
        if (classifier instanceof ub0) {
            classDescriptor = (ub0) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            // Reading the field initialises the descriptor utilities class.
            int descriptorFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
            ValueRepresentation representation = classDescriptor.u0();
            nv2 inlineRepresentation;
            if (representation instanceof nv2) {
                inlineRepresentation = (nv2) representation;
            } else {
                inlineRepresentation = null;
            }
            if (inlineRepresentation != null) {
                return (UnderlyingType) inlineRepresentation.b;
            }
        }
        return null;
    }

    public static final boolean hasInlineClassType(p43 type) {
        ClassifierHandle classifier = type.W().a();
        if (classifier != null) {
            return InlineClassUtilsKt.isInlineClass(classifier);
        }
        return false;
    }

    /**
     * Only variables without a receiver are checked; such a variable matches when its name equals
     * the a name held by its container's nv2.
     */
    public static final boolean isBoxedPropertyOfInline(VariableHandle variable) {
        if (variable.getReceiver() == null) {
            c51 container = variable.getContainer();
            DeclarationName underlyingName = null;
            ub0 classDescriptor;
            if (container instanceof ub0) {
                classDescriptor = (ub0) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                // Reading the field initialises the descriptor utilities class.
                int descriptorFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
                ValueRepresentation representation = classDescriptor.u0();
                nv2 inlineRepresentation;
                if (representation instanceof nv2) {
                    inlineRepresentation = (nv2) representation;
                } else {
                    inlineRepresentation = null;
                }
                if (inlineRepresentation != null) {
                    underlyingName = inlineRepresentation.a;
                }
            }
            // When the container is not an inline class descriptor, underlyingName stays null and
            // the result rests on how areEqual compares null with the variable's name.
            if (EqualityUtils.areEqual(underlyingName, variable.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isInlineClass(c51 declarationDescriptor) {
        return declarationDescriptor instanceof ub0 && ((ub0) declarationDescriptor).u0() instanceof nv2;
    }
}
