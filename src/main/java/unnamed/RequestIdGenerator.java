/*
 * Holds a process-wide AtomicLong counter. The DataSpec constructor reads the spec's uri and an
 * empty map but stores neither.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
    public static final AtomicLong nextId = new AtomicLong();

    public RequestIdGenerator(DataSpec dataSpec) {
        Uri uri = dataSpec.uri;
        Map map = Collections.EMPTY_MAP;
    }

    public RequestIdGenerator() {
    }
}
