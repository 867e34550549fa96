/*
 * Singleton encoder that writes a connection's networkType and mobileSubtype under two named field
 * descriptors. The value must be a NetworkInfo2 and the second argument a ValueWriter, or the
 * casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeValue(NETWORK_TYPE, ((NetworkInfo2) connectionInfo).networkType);
        valueWriter.writeValue(MOBILE_SUBTYPE, ((NetworkInfo2) connectionInfo).mobileSubtype);
    }
}
