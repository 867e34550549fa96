package unnamed;

/** String joins as R8 left them: a prefix before a value, and joins of three or five parts. */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by the value, e.g. "0" before a one-digit month. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
