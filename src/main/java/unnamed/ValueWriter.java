/*
 * Writes field values under FieldDescriptors; each call returns a writer so calls can chain, and
 * each may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface ValueWriter {
   ValueWriter writeValue(FieldDescriptor field, Object obj) throws IOException;

   ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;
}
