/*
 * Stores Serializable values in an Android Bundle under the key carried by the reader or writer,
 * and reads them back. INSTANCE is the shared object. descriptor names the type
 * "java.io.Serializable" and is used in the error messages for unsupported readers and writers. b
 * encodes through writeToBundle, a decodes, and c returns the descriptor.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableTypeAdapter implements f33 {

    public static final SerializableTypeAdapter INSTANCE = new SerializableTypeAdapter();
    public final SerialTypeDescriptor descriptor = MediaUtils.createSerialDescriptor("java.io.Serializable", new TreeNode[0]);

    @Override
    public final void b(BundleWriter writer, Object value) {
        writeToBundle(writer, (Serializable) value);
    }

    @Override
    public final TreeNode c() {
        return descriptor;
    }

    @Override
    public final Serializable a(BundleReader reader) {
        // Only a BundleValueReader is supported. Any other reader goes to throwIllegalArgumentOf
        // with a message naming the descriptor.
        if (reader instanceof BundleValueReader) {
            BundleValueReader valueReader = (BundleValueReader) reader;
            Bundle bundle = valueReader.bundle;
            String key = valueReader.key;
            StableKey type = cx4.a.b(Serializable.class);
            key.getClass();
            Class javaClass = AppUtils6.getJavaClass(type);
            Serializable serializable;
            // On API 34 and later the typed getSerializable checks the class. On older versions
            // the untyped value is kept only if it is an instance of Serializable, so a missing
            // key and a wrong type both end up null.
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = BundleApi34.getSerializable(bundle, key, javaClass);
            }
            else {
                serializable = bundle.getSerializable(key);
                if (!javaClass.isInstance(serializable)) {
                    serializable = null;
                }
            }
            // A null value, from a missing key or a wrong type, is reported through
            // throwMissingSavedState. The throw null after it keeps this path from returning.
            if (serializable == null) {
                UiUtils.throwMissingSavedState(key);
                throw null;
            }
            return serializable;
        }
        MultiCaseDispatcher.throwIllegalArgumentOf(SerializationErrors.unsupportedDecoderMessage(this.descriptor.serialName, reader));
        return null;
    }

    public final void writeToBundle(BundleWriter writer, Serializable serializable) {
        // A null value throws NullPointerException before anything is written.
        serializable.getClass();
        if (writer instanceof BundleWriter) {
            Bundle bundle = writer.bundle;
            String key = writer.key;
            key.getClass();
            bundle.putSerializable(key, serializable);
            return;
        }
        MultiCaseDispatcher.throwIllegalArgumentOf(SerializationErrors.unsupportedEncoderMessage(this.descriptor.serialName, writer));
    }
}
