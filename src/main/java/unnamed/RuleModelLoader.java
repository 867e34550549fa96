/*
 * Serves two unrelated interfaces over one stored list. As a file loader, it parses a binary model
 * file into named float tensors, renames them through RuleSet's key mapping and builds a RuleSet.
 * It then loads or downloads a rule file for each asset config in the list and hands each file to
 * a callback together with that RuleSet. As a throwing function, it checks a list of surfaces
 * before a capture session opens and uses the stored list to name the missing surface. Each
 * parsing stage yields null on failure, which skips the stages after it.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleModelLoader implements FileLoader, ThrowingFunction {
    public final ArrayList items;

    /**
     * The camera session argument is not kept; only the list is stored.
     */
    public RuleModelLoader(CameraSession cameraSession, ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // unnamed.FileLoader
    public final void onFileReady(File file) {
        // Fails fast with NullPointerException for a null file.
        file.getClass();
        HashMap keyMapping = RuleSet.keyMapping;
        HashMap tensors;
        parsed: {
            invalid: {
                // Parsing is skipped entirely once the crash guard has recorded OssFileClient,
                // which leaves tensors null.
                if (!CrashGuard.crashedClasses.contains(OssFileClient.class)) {
                    try {
                        InputStream inputStream = new FileInputStream(file);
                        // available() is taken as the file length, and the whole file is read into
                        // memory at once.
                        int available = inputStream.available();
                        DataInputStream dataInputStream = new DataInputStream(inputStream);
                        byte[] bytes = new byte[available];
                        dataInputStream.readFully(bytes);
                        dataInputStream.close();
                        if (available >= 4) {
                            // The first four bytes hold the length of the JSON header
                            ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                            headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            int headerLength = headerBuffer.getInt();
                            // Tensor data starts right after the header; for example, a header
                            // length of 20 puts the first tensor at byte 24.
                            int offset = headerLength + 4;
                            // A header longer than the file leaves tensors null.
                            if (available >= offset) {
                                JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                                JSONArray names = header.names();
                                int length = names.length();
                                String[] keys = new String[length];
                                for (int k = 0; k < length; k++) {
                                    keys[k] = names.getString(k);
                                }
                                int count = 1;
                                if (length > 1) {
                                    // Tensor data is read in sorted key order, so the file's data
                                    // blocks are expected in alphabetical key order.
                                    Arrays.sort(keys);
                                }
                                tensors = new HashMap();
                                int index = 0;
                                while (index < length) {
                                    String key = keys[index];
                                    if (key != null) {
                                        JSONArray shapeArray = header.getJSONArray(key);
                                        int rank = shapeArray.length();
                                        int[] shape = new int[rank];
                                        for (int dim = 0; dim < rank; dim++) {
                                            // The element count is the product of the shape
                                            // dimensions; for example, shape [2, 3] gives 6
                                            // floats, which is 24 bytes at 4 bytes each.
                                            count *= shape[dim] = shapeArray.getInt(dim);
                                        }
                                        int byteCount = count * 4;
                                        int end = offset + byteCount;
                                        // A tensor that runs past the end of the file abandons the
                                        // whole parse instead of keeping the tensors already read.
                                        if (end > available) {
                                            break invalid;
                                        }
                                        ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                        FloatTensor floatTensor = new FloatTensor(shape);
                                        dataBuffer.asFloatBuffer().get(floatTensor.data, 0, count);
                                        tensors.put(key, floatTensor);
                                        offset = end;
                                    }
                                    index++;
                                    // Reset for each key so every tensor's count starts from 1.
                                    count = 1;
                                }
                                break parsed;
                            }
                        }
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        // Non-Exception throwables are reported to the crash guard, while ordinary
                        // exceptions are dropped; in both cases tensors ends up null.
                        CrashGuard.handleThrowable(th, OssFileClient.class);
                    }
                }
            }
            // Reached by every failure path above: guard tripped, file too short, bad header,
            // overrun or exception.
            tensors = null;
        }
        HashMap renamedTensors;
        renamed: {
            missingName: {
                if (tensors != null) {
                    renamedTensors = new HashMap();
                    Map mapping;
                    if (!CrashGuard.crashedClasses.contains(RuleSet.class)) {
                        try {
                            mapping = RuleSet.keyMapping;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, RuleSet.class);
                            mapping = null;
                        }
                    } else {
                        mapping = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                        String name = (String) entry.getKey();
                        // Keys absent from the mapping keep their own name; mapped keys take the
                        // mapped name.
                        if (mapping != null && mapping.containsKey(entry.getKey())) {
                            name = (String) mapping.get(entry.getKey());
                            if (name == null) {
                                // A key mapped to null abandons the whole rename, so no RuleSet is
                                // built.
                                break missingName;
                            }
                        }
                        renamedTensors.put(name, entry.getValue());
                    }
                    break renamed;
                }
            }
            renamedTensors = null;
        }
        RuleSet ruleSet;
        if (renamedTensors != null) {
            try {
                // Any exception from the RuleSet constructor leaves it null and skips the work for
                // each config.
                ruleSet = new RuleSet(renamedTensors);
            } catch (Exception e) {
                ruleSet = null;
            }
        } else {
            ruleSet = null;
        }
        if (ruleSet != null) {
            for (AssetConfig config : (ArrayList<AssetConfig>) this.items) {
                // The rule file name is derived from the config's name and version, so each
                // version gets its own file in the client directory.
                String fileName = TextUtil.appendToString(new StringBuilder().append(config.name).append('_'), config.version, "_rule");
                String ruleUrl = config.ruleUrl;
                CallbackAdapter2 callback = new CallbackAdapter2(20, config, ruleSet);
                File ruleFile = new File(OssFileClient.getDirectory(), fileName);
                // Downloads only when a URL exists and the file is not yet on disk; otherwise the
                // callback receives the file directly, even when no URL was given and the file is
                // absent.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new AssetDownloadTask(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onFileReady(ruleFile);
            }
        }
    }

    @Override // unnamed.ThrowingFunction
    public final PendingFuture apply(Object obj) {
        List list = (List) obj;
        Objects.toString(list);
        Log3.debug("SyncCaptureSessionBase");
        // An empty surface list fails with IllegalArgumentException.
        if (list.isEmpty()) {
            return new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
        }
        if (list.contains(null)) {
            // A null at position i is reported against the stored item at i, so the stored list
            // must line up index by index with the checked list.
            CameraSurface surface = (CameraSurface) this.items.get(list.indexOf(null));
            return new FailedFuture(new DeferrableSurface$SurfaceClosedException("Surface closed", surface), 1);
        }
        // When every surface is present, the same list comes back as an already completed future.
        return Equality.immediateFuture(list);
    }

    public RuleModelLoader(ArrayList arrayList) {
        this.items = arrayList;
    }
}
