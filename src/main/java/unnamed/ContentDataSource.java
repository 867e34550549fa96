/*
 * Reads bytes from a content or resource Uri through Android's ContentResolver and serves them as
 * a byte stream with a known or unknown length. open resolves an AssetFileDescriptor, seeks to the
 * requested position, works out how many bytes remain and caps that at the requested length. read
 * then draws from the FileInputStream and counts bytesRemaining down, and close releases the
 * stream and the descriptor. The transferInitializing, transferStart, bytesTransferred and
 * transferEnd calls report each stage to the base class, and open must succeed before read is
 * used.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseTransferSource {
    /**
     * Bytes still to deliver, or -1 when the length is unknown; read returns -1 once it reaches 0.
     */
    public long bytesRemaining;
    public final ContentResolver contentResolver;
    public boolean opened;
    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;

    public ContentDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Each resource is released inside its own finally, so the descriptor is closed and the
     * transfer end is reported even when closing the stream throws; a failure to close either one
     * is rethrown with code 2000.
     */
    @Override
    public final void close() throws ContentDataSource$ContentDataSourceException {
        this.uri = null;
        try {
            FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSource$ContentDataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new ContentDataSource$ContentDataSourceException(e2, 2000);
            } finally {
                this.assetFileDescriptor = null;
                // transferEnd is reported only for a source that reached transferStart, so calling
                // close on an unopened or failed source reports nothing.
                if (this.opened) {
                    this.opened = false;
                    transferEnd();
                }
            }
        }
    }

    /**
     * Returns the requested length when one is given, otherwise bytesRemaining, which may be -1
     * when the size cannot be found.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        AssetFileDescriptor assetFileDescriptor;
        long statSize;
        try {
            try {
                Uri uri = dataSpec.uri;
                long requestedLength = dataSpec.length;
                long position = dataSpec.position;
                this.uri = uri;
                transferInitializing();
                // Content Uris are opened as a typed descriptor with the extra asking for the
                // original media format; other schemes fall back to a plain read-only open.
                boolean equals = "content".equals(dataSpec.uri.getScheme());
                ContentResolver contentResolver2 = this.contentResolver;
                if (equals) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    assetFileDescriptor = contentResolver2.openTypedAssetFileDescriptor(uri, "*/*", bundle);
                } else {
                    assetFileDescriptor = contentResolver2.openAssetFileDescriptor(uri, "r");
                }
                this.assetFileDescriptor = assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    long length = assetFileDescriptor.getLength();
                    FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
                    this.fileInputStream = fileInputStream;
                    // A seek past a known length fails with code 2008 before any bytes are
                    // skipped.
                    if (length != -1 && position > length) {
                        throw new ContentDataSource$ContentDataSourceException(null, 2008);
                    }
                    long startOffset = assetFileDescriptor.getStartOffset();
                    // The descriptor may cover a slice that starts at startOffset inside the file,
                    // so the skip adds that offset and removes it again. For example, with
                    // startOffset 100 and position 50 the stream skips 150 and skip becomes 50,
                    // which matches position.
                    long skip = fileInputStream.skip(position + startOffset) - startOffset;
                    if (skip != position) {
                        throw new ContentDataSource$ContentDataSourceException(null, 2008);
                    }
                    // With no length from the descriptor, the rest is measured from the channel. A
                    // size of 0 is treated as unknown (-1), and, for example, a size of 1000 at
                    // channel position 150 gives 850.
                    if (length == -1) {
                        FileChannel channel = fileInputStream.getChannel();
                        long size = channel.size();
                        if (size == 0) {
                            this.bytesRemaining = -1L;
                        } else {
                            long remaining = size - channel.position();
                            this.bytesRemaining = remaining;
                            if (remaining < 0) {
                                throw new ContentDataSource$ContentDataSourceException(null, 2008);
                            }
                        }
                    } else {
                        // With a known length the rest is length minus the bytes skipped; for
                        // example, 1000 - 50 = 950.
                        long remaining = length - skip;
                        this.bytesRemaining = remaining;
                        if (remaining < 0) {
                            throw new ContentDataSource$ContentDataSourceException(null, 2008);
                        }
                    }
                    // A requested length caps the rest: 950 available with 300 requested gives
                    // 300, and an unknown rest with 300 requested also becomes 300.
                    if (requestedLength != -1) {
                        statSize = this.bytesRemaining;
                        if (statSize == -1) {
                            statSize = requestedLength;
                        } else {
                            statSize = Math.min(statSize, requestedLength);
                        }
                        this.bytesRemaining = statSize;
                    }
                    this.opened = true;
                    transferStart(dataSpec);
                    return requestedLength != -1 ? requestedLength : this.bytesRemaining;
                }
                // A null descriptor becomes an IOException, which the handler below wraps with
                // code 2000.
                throw new IOException("Could not open file descriptor for: " + uri);
            } catch (ContentDataSource$ContentDataSourceException e) {
                throw e;
            } catch (IOException e) {
                // Exceptions this method already built pass through unchanged; other I/O errors
                // become code 2005 for a missing file and 2000 otherwise.
                throw new ContentDataSource$ContentDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
        } catch (Throwable th) {
            // Lets the checked exception leave open even though the method does not declare it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // A zero-length request returns 0 at once, even at end of stream.
            if (length == 0) {
                return 0;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            try {
                // The request is trimmed so a read never goes past the remaining count; with an
                // unknown count the full length is asked for.
                if (remaining != -1) {
                    length = (int) Math.min(remaining, length);
                }
                FileInputStream fileInputStream = this.fileInputStream;
                int init = BinarySearch.classInit;
                int read = fileInputStream.read(buffer, offset, length);
                if (read == -1) {
                    return -1;
                }
                long current = this.bytesRemaining;
                // The count is lowered only when it is known, so -1 stays -1 and reads go on until
                // the stream itself returns -1.
                if (current != -1) {
                    this.bytesRemaining = current - read;
                }
                bytesTransferred(read);
                return read;
            } catch (IOException e) {
                throw new ContentDataSource$ContentDataSourceException(e, 2000);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
