/*
 * Image source backed either by a File (kind 0) or by a path String (any other kind), giving its
 * path, a stored length and an input stream. open looks up a stream cached under the absolute path
 * or string in the shared Cache and rewinds it with reset. If nothing is cached, or if the lookup
 * or reset throws, it creates a stream through the cache instead.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageSource2 extends ImageSource {

    /**
     * 0 means source holds a File; any other value means source holds a String path.
     */
    public final int kind;

    public final Object source;

    public final int length;

    public ImageSource2(Object obj, int i, int i2) {
        this.kind = i2;
        this.source = obj;
        this.length = i;
    }

    @Override
    public final int getLength() {
        // Both branches return the same stored length, so kind has no effect here.
        switch (this.kind) {
            case 0:
                return this.length;
        }
        return this.length;
    }

    @Override
    public final String getPath() {
        switch (this.kind) {
            case 0:
                return ((File) this.source).getAbsolutePath();
        }
        return (String) this.source;
    }

    @Override
    public final InputStream open() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                File file = (File) obj;
                Cache cache = Cache.getInstance();
                String absolutePath = file.getAbsolutePath();
                try {
                    // Returning the cached object means repeated opens of one path hand out the
                    // same stream, rewound by reset.
                    top.zibin.luban.io.a stream = (top.zibin.luban.io.a) ((ConcurrentHashMap) cache.entries).get(absolutePath);
                    if (stream != null) {
                        stream.reset();
                        return stream;
                    }
                    return cache.createStream(absolutePath);
                } catch (Exception e) {
                    return cache.createStream(absolutePath);
                }
            default:
                String str = (String) obj;
                Cache cache2 = Cache.getInstance();
                try {
                    top.zibin.luban.io.a stream2 = (top.zibin.luban.io.a) ((ConcurrentHashMap) cache2.entries).get(str);
                    if (stream2 != null) {
                        stream2.reset();
                        return stream2;
                    }
                    return cache2.createStream(str);
                } catch (Exception e2) {
                    return cache2.createStream(str);
                }
        }
    }
}
