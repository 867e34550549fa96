package unnamed;

/** String joins as R8 left them. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends the four parts to builder and returns the whole text. */
    public static String join(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
