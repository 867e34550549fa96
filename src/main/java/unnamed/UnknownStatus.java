/*
 * Shared status named "unknown", created with the flag false.
 */
package unnamed;

public final class UnknownStatus extends NamedStatus {

    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String str, boolean z) {
        super(str, z);
    }
}
