/*
 * Provides a File through a single getter; each implementer decides where the file comes from.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
