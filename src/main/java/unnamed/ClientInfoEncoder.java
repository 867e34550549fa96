/*
 * Encodes a client-info value by writing two named fields to a value writer: a fixed
 * ANDROID_FIREBASE client type and the android info taken from the value.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        ClientInfoHolder clientInfoHolder = (ClientInfoHolder) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.writeValue(CLIENT_TYPE_KEY, ClientInfo$ClientType.ANDROID_FIREBASE);
        // The value must be a ClientInfoImpl; any other ClientInfoHolder fails here with
        // ClassCastException.
        valueWriter.writeValue(ANDROID_CLIENT_INFO_KEY, ((ClientInfoImpl) clientInfoHolder).androidInfo);
    }
}
