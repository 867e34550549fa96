/*
 * An encoder whose behaviour depends on an int type code. Type 1 writes a Map.Entry into an
 * EncoderSink as two fields, the key first and then the value. Every other type throws
 * EncodingException naming the object's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements TypeEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override // unnamed.TypeEncoder
    public final void encode(Object obj, Object sink) throws IOException {
        switch (this.type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // A ClassCastException is thrown here if obj is not a Map.Entry, or below if sink
                // is not an EncoderSink.
                Map.Entry entry = (Map.Entry) obj;
                EncoderSink encoderSink = (EncoderSink) sink;
                encoderSink.write(MapEntryFields.KEY, entry.getKey());
                encoderSink.write(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
