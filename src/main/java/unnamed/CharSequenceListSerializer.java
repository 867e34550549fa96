/*
 * Stores a list of CharSequence values in an Android Bundle under the key carried by the writer.
 * It reads the list back as an ArrayList from the reader's bundle and key, and it names the type
 * by its descriptor in error messages.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Serializes and deserializes a {@link List} of {@link CharSequence}s.
 */
public final class CharSequenceListSerializer implements KSerializer {
  public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
  public static final NamedDescriptor DESCRIPTOR = SerialDescriptors.createSerialDescriptor(
          "kotlin.collections."
            + "List<kotlin.CharSequence>", new TreeNode[0]);

  /**
   * @param writer Writer holding the {@code bundle} and the key to store the list under.
   * @param list List of values to write to the {@code bundle}.
   */
  public final void writeStringList(BundleWriter writer, List list) {
    // A null writer fails this check and takes the error path.
    if (!(writer instanceof BundleWriter)) {
      SerializationErrors.throwIllegalArgumentOf(ErrorMessages.unexpectedEncoder(DESCRIPTOR.serialName, writer));
      return;
    }

    Bundle bundle = writer.bundle;
    String key = writer.key;
    // putCharSequenceArrayList takes an ArrayList, so the collection is converted first.
    bundle.putCharSequenceArrayList(key, AppUtils3.toArrayList((Collection) list));
  }

  @Override
  public final void serialize(BundleWriter writer, Object list) {
    writeStringList(writer, (List<CharSequence>) list);
  }

  @Override
  public final TreeNode getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public final ArrayList deserialize(BundleReader decoder) {
    if (decoder instanceof BundleValueReader) {
      BundleValueReader reader = (BundleValueReader) decoder;
      Bundle bundle = reader.bundle;
      String key = reader.key;
      ArrayList<CharSequence> list = bundle.getCharSequenceArrayList(key);
      // A key with no stored list is reported as missing saved state and raises an error; null is
      // not returned.
      if (list == null) {
        SavedStateErrors.throwMissingSavedState(key);
        throw null;
      }
      return list;
    } else {
      // Any other decoder type is rejected with an error that names the serial name and the
      // decoder.
      SerializationErrors.throwIllegalArgumentOf(ErrorMessages.unexpectedDecoder(DESCRIPTOR.serialName, decoder));
    }
    return null;
  }
}
