package unnamed;

/** Shared piece of generated toString methods: appends value, label, next value, next label. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static void appendFields(Object nextValue, Object value, String label, String nextLabel, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }
}
