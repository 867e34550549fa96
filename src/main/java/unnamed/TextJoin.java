package unnamed;

/** A three-part string join as R8 left it; the middle part may be any value. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join3(String first, Object second, String third) {
        return first + second + third;
    }
}
