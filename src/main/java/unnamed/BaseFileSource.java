/*
 * Base for file-backed sources: keeps the constructor's file; subclasses define getFile.
 */
package unnamed;

import java.io.File;

public abstract class BaseFileSource {

    /**
     * 文件
     */
    public final File file;

    public BaseFileSource(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
