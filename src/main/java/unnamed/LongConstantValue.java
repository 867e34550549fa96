/*
 * Wraps a long constant whose type resolves to the built-in primitive Long and whose text is the
 * number plus ".toLong()", so 42 prints as 42.toLong().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongConstantValue extends ConstantValue {
	public LongConstantValue(long value) {
		super(value);
	}

	@Override
	public final KotlinType getType(ResolveContext resolveContext) {
		return resolveContext.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.LONG);
	}

	@Override
	public final String toString() {
		return ((Number) this.value).longValue() + ".toLong()";
	}
}
