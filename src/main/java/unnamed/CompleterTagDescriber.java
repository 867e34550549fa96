/*
 * Describes a pending future by the tag field of the object its completer reference points to, or
 * warns that the completer is gone when the reference yields null.
 */
package unnamed;

public final class CompleterTagDescriber extends AbstractFutureBase {
    public final CompleterRef completerRef;

    public CompleterTagDescriber(CompleterRef completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String pendingToString() {
        com.google.android.gms.internal.play_billing.f0 completer = (com.google.android.gms.internal.play_billing.f0) this.completerRef.reference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }

        return HashUtils.concat("tag=[", String.valueOf(completer.a), "]");
    }
}
