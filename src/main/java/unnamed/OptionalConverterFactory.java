/*
 * Lets the client return Optional response types. For Optional<T>, it gets the client's converter
 * for T and wraps it; for any other type it returns null, so other factories can handle it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends ConverterFactory {

	public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

	@Override
	public final ResponseConverter responseBodyConverter(Type type, Annotation[] annotations, RetrofitClient retrofit) {
		if(ConverterFactory.getRawType(type) != Optional.class) {
			return null;
		}
		// Index 0 is T's upper bound, so a wildcard such as Optional<? extends User> resolves to
		// the User converter.
		return new IndexedCallback(retrofit.responseBodyConverter(ConverterFactory.getParameterUpperBound(0, (ParameterizedType) type), annotations), 19);
	}
}
