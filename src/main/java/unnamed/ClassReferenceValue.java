/*
 * Resolves a class-literal constant into a type: the built-in class fetched by
 * BuiltInNames.FQ_NAMES, applied to one type argument that describes the referenced class. The
 * held value is either an error-type value, whose stored type is used directly, or a normal class
 * value that carries a class id and an array nesting level. When the module cannot find the class
 * of a normal value, the argument becomes an error type instead of a null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ClassReferenceValue extends ValueHolder2 {
    @Override
    public final TypeRef resolve(ResolveContext module) {
        TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
        BuiltInsBase builtIns = module.getBuiltIns();
        ClassSymbol kClass = builtIns.getBuiltInClass(BuiltInNames.FQ_NAMES.toQualifiedName());
        Object value = this.value;
        // The cast assumes every held value is a ClassValueKind; the error and normal cases are
        // tested next, and any other kind reaches throwNoWhenBranchMatched.
        ClassValueKind kind = (ClassValueKind) value;
        int depth = 0;

        TypeRef argumentType;
        if (kind instanceof ErrorTypeValue) {
            argumentType = ((ErrorTypeValue) value).type;
        } else {
            if (!(kind instanceof NormalClassValue)) {
                ModeDispatcher.throwNoWhenBranchMatched();
                return null;
            }

            NormalClassValue normalClass = (NormalClassValue) value;
            ParameterSet classId = normalClass.classInfo.classId;
            int arrayDimensions = normalClass.classInfo.nestingLevel;
            ClassSymbol descriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.c(module, classId);
            if (descriptor == null) {
                // The error records the class id text and the dimension count as strings, e.g. the
                // id's toString() and "1" for a nesting level of 1.
                argumentType = ErrorTypes.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, new String[]{classId.toString(), String.valueOf(arrayDimensions)});
            } else {
                RenderedKotlinType defaultType = descriptor.getSource();
                SimpleTypeRef arrayType = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.i(defaultType);

                // Wrap the type in one array level per dimension.
                while (true) {
                    // With arrayDimensions 2 the loop runs twice, turning a class type T into an
                    // array of arrays of T; with 0 the type is left unwrapped.
                    if (depth < arrayDimensions) {
                        arrayType = module.getBuiltIns().getArrayType(arrayType);
                        ++depth;
                        continue;
                    }
                    break;
                }

                argumentType = arrayType;
            }
        }

        // The argument is wrapped in UserIdentityWrapper and passed as the only element of the
        // argument list, together with the empty attribute set.
        return kotlin.reflect.jvm.internal.impl.types.d.b(attributes, kClass, ListUtils.listOf(new UserIdentityWrapper(argumentType)));
    }

    /**
     * Builds the normal case; the other constructor accepts any value, including an error-type
     * value.
     */
    public ClassReferenceValue(ParameterSet classId, int arrayDimensions) {
        super(new NormalClassValue(new ClassIdWithArrayDepth(classId, arrayDimensions)));
    }

    public ClassReferenceValue(Object o) {
        super(o);
    }

}
