/*
 * Supplies a loader with local data in one of three ways chosen by type. Type 0 looks up a content
 * Uri's file path and yields a File, 1 turns a byte array into the converter's data class, and any
 * other value decodes a data URL string into a stream. getDataClass matches what loadData delivers
 * for each type, and every type reports DataSource.LOCAL. cancel does nothing, and cleanup closes
 * only the stream that the data URL path stores in data.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ContentDataFetcher implements DataFetcher {
    /**
     * The single column requested from the content provider; its first row's value is taken as the
     * file path.
     */
    public static final String[] DATA_COLUMNS = {"_data"};
    /**
     * Not final because the data URL path replaces it with the decoded stream, which cleanup later
     * closes.
     */
    public Object data;
    /**
     * source and data change meaning with type: a Context and Uri for 0, a byte array and
     * converter for 1, and a data URL string for the rest.
     */
    public final Object source;
    public final int type;

    public ContentDataFetcher(int type, Object source, Object data) {
        this.type = type;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void cancel() {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                // An IOException from close is ignored and cleanup returns normally.
                try {
                    ((ByteArrayInputStream) this.data).close();
                    return;
                } catch (IOException unused) {
                    return;
                }
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return File.class;
            case 1:
                return ((ByteArrayLoader.Converter) this.data).getDataClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public final DataSource getDataSource() {
        int i = this.type;
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.type) {
            case 0:
                // str stays null when the query returns no cursor or no rows, which
                // TextUtils.isEmpty treats like an empty path and reports as
                // FileNotFoundException.
                String str = null;
                Cursor query = ((Context) this.source).getContentResolver().query((Uri) this.data, DATA_COLUMNS, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // The cursor is closed even if the column lookup throws.
                        query.close();
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.data)));
                    return;
                }
                dataCallback.onDataReady(new File(str));
                return;
            case 1:
                ByteArrayLoader.Converter modelLoader = (ByteArrayLoader.Converter) this.data;
                dataCallback.onDataReady(modelLoader.convert((byte[]) this.source));
                return;
            default:
                try {
                    // A malformed data URL surfaces as IllegalArgumentException and is handed to
                    // onLoadFailed instead of propagating.
                    Object decodeDataUrl = DataLogger.decodeDataUrl((String) this.source);
                    this.data = decodeDataUrl;
                    dataCallback.onDataReady(decodeDataUrl);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.onLoadFailed(e);
                    return;
                }
        }
    }

    /**
     * Builds the data URL variant (type 2); data stays unset until loadData decodes the string.
     */
    public ContentDataFetcher(String str, DataLogger dataLogger) {
        this.type = 2;
        this.source = str;
    }
}
