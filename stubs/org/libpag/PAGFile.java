// Stand-in for libpag (org.libpag; the served AAR's native libraries don't load under Robolectric):
// a loaded .pag file. The stand-in checks the file's "PAG" signature but does not decode its
// vector content: a valid file loads as a composition of unknown size (0 x 0) that plays for
// NOMINAL_DURATION_US. Invalid data loads as null, as with the real decoder.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    static final long NOMINAL_DURATION_US = 1_000_000L;

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final byte[] data;
    final Map<String, PAGImage> replacedImages = new HashMap<>();

    private PAGFile(byte[] data) {
        super(0, 0, NOMINAL_DURATION_US);
        this.data = data;
    }

    public static PAGFile Load(byte[] bytes) {
        if (bytes == null || bytes.length < 8 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') return null;
        return new PAGFile(bytes);
    }

    public static PAGFile Load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return Load(readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager assets, String fileName) {
        try (InputStream in = assets.open(fileName)) {
            return Load(readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads on a background thread and hands the file (null when invalid) to the listener there. */
    public static void LoadAsync(String path, LoadListener listener) {
        new Thread(() -> listener.onLoad(Load(path)), "pag-load").start();
    }

    /** A fresh copy of the file as loaded, without replacements. */
    public PAGFile copyOriginal() {
        return new PAGFile(data);
    }

    public void replaceImageByName(String layerName, PAGImage image) {
        if (image == null) replacedImages.remove(layerName);
        else replacedImages.put(layerName, image);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
