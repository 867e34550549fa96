/*
 * Holds process-wide serializers and type-name providers, all set once in the static initializer
 * and never changed after. Two providers wrap the serializers of the default adapter and the
 * string adapter. Six serializers come from the boolean, char, double, float, int and long array
 * adapters. A codec is also built for the resolved String class.
 */
package unnamed;

import java.util.Objects;

public abstract class ProviderRegistry {
    public static final TypeNameProvider defaultProvider;
    public static final TypeSerializer firstSerializer;
    public static final TypeNameProvider stringProvider;
    public static final TypeSerializer secondSerializer;
    public static final TypeSerializer thirdSerializer;
    public static final TypeSerializer fifthSerializer;
    public static final TypeSerializer fourthSerializer;
    public static final TypeSerializer sixthSerializer;
    public static final TypeNameProvider stringTypeCodec;

    static {
        // Reading instance loads the adapter class first; requireNonNull makes class
        // initialization fail if its static serializer is null.
        DefaultAdapter defaultAdapter = DefaultAdapter.instance;
        defaultProvider = new TypeNameProvider(Objects.requireNonNull(DefaultAdapter.serializer), 1);
        StringAdapter stringAdapter = StringAdapter.instance;
        stringProvider = new TypeNameProvider(Objects.requireNonNull(StringAdapter.serializer), 1);
        firstSerializer = BooleanArrayAdapter.instance.serializer;
        secondSerializer = CharArrayAdapter.instance.serializer;
        thirdSerializer = DoubleArrayAdapter.instance.serializer;
        fourthSerializer = FloatArrayAdapter.instance.serializer;
        // The field names do not follow adapter order: fifthSerializer holds the int array
        // serializer and fourthSerializer holds the float one.
        fifthSerializer = IntArrayAdapter.instance.serializer;
        sixthSerializer = LongArrayAdapter.instance.serializer;
        stringTypeCodec = CommonUtils3.pairOf(ClassResolver.instance.resolve(String.class), stringAdapter).codec;
    }
}
