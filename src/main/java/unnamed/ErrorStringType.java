/*
 * Wraps an error message as a constant value whose resolved type is an ERROR_CONSTANT_VALUE error
 * type carrying that message. It holds unit as its base value, getValue throws
 * UnsupportedOperationException, and toString returns the message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorStringType extends ValueHolder2 {
    public final String message;

    public ErrorStringType(String message) {
        super(UnitValue.INSTANCE);
        this.message = message;
    }

    @Override
    public final ResolvedType resolve(ResolveContext context) {
        return ErrorTypes.create(ErrorTypeKind.ERROR_CONSTANT_VALUE, new String[]{this.message});
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
