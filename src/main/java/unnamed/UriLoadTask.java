/*
 * Task that reads one URI through a byte-counting data source and turns the stream into an object
 * with a ResultParser. The constructor builds the request and takes an id from a shared counter.
 * load resets the count, opens the stream, hands it and the source's URI to the parser, stores the
 * object and always closes the stream. cancelLoad does nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UriLoadTask implements LoadableTask {
    public final CountingDataSource dataSource;
    public final DataRequest dataSpec;
    public final ResultParser parser;
    /**
     * Null until load completes. It is volatile so that a thread other than the loader sees the
     * parsed object once it is written.
     */
    public volatile Object result;
    public final long taskId;
    public final int dataType;

    public UriLoadTask(
            UpstreamSource dataSourceFactory,
            Uri uri,
            int dataType,
            ResultParser parser) {
        Map map = Collections.emptyMap();
        Checks.checkNotNull(uri, "The uri must be set.");
        DataRequest dataSpec = new DataRequest(
                uri,
                1,
                null,
                map,
                0L,
                -1L,
                null,
                1);
        CountingDataSource dataSource = new CountingDataSource(dataSourceFactory);

        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.dataType = dataType;
        this.parser = parser;
        // Drawn from a shared atomic counter, so each task built in the process gets a distinct
        // id.
        this.taskId = RequestIdGenerator.nextId.getAndIncrement();
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        CountingDataSource source = this.dataSource;
        // Reset so the count covers only this call to load, for example when a task is loaded
        // again.
        source.bytesRead = 0L;

        SourceInputStream loader = new SourceInputStream(source, this.dataSpec);
        try {
            loader.open();
            // The URI is read from the upstream source after open, not from dataSpec. A null URI
            // throws NullPointerException before parsing.
            Uri uri = source.upstream.getUri();
            uri.getClass();
            Object object = this.parser.parse(uri, loader);
            this.result = object;
        } finally {
            // Runs even when open or parse throws; in that case result keeps its previous value.
            PlayerUtil.closeQuietly(loader);
        }
    }
}
