/*
 * Keeps the default instance it was made from and a working message built from it. The constructor
 * refuses a default instance whose g() is true, failing with "Default instance must be immutable."
 * buildPartial returns the message unchanged when its g() is false. Otherwise the schema registry
 * makes it immutable and d() is called before the same object is returned.
 */
package unnamed;

public final class GeneratedMessageBuilder implements Cloneable {
    public final com.google.android.gms.internal.auth.l defaultInstance;
    public com.google.android.gms.internal.auth.f message;

    public GeneratedMessageBuilder() {
        com.google.android.gms.internal.auth.l instance = com.google.android.gms.internal.auth.l.i();
        this.defaultInstance = instance;
        if (instance.g()) {
            Logger3.fail("Default instance must be immutable.");
            throw null;
        } else {
            this.message = instance.b();
        }
    }

    public final com.google.android.gms.internal.auth.f buildPartial() {
        if (!this.message.g()) {
            return this.message;
        }
        com.google.android.gms.internal.auth.f current = this.message;
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
        current.d();
        return this.message;
    }

    @Override
    public final Object clone() {
        // The result of h(5) is cast to GeneratedMessageBuilder, and its message is set to this
        // builder's built message, so the clone shares that object.
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.h(5);
        generatedMessageBuilder.message = buildPartial();
        return generatedMessageBuilder;
    }
}
