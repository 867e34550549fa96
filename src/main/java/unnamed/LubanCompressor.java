/*
 * Compresses one image, given as a file path or content URI, into a new file and reports results
 * to a listener through a Handler. compressFile resolves the source to a filesystem path, can
 * return the original untouched when it is under the size threshold, picks a sample size from the
 * image's dimensions, decodes at that size, rotates by the orientation found in the image header
 * and writes the result at quality 60 into savePath or the external cache directory. handleMessage
 * passes success and error messages, each carrying the source string in its data, to the listener.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import top.zibin.luban.Checker;

public final class LubanCompressor implements Handler.Callback {
    /**
     * Output directory; when empty, compressFile fills it with the Luban cache directory and keeps
     * it for later calls.
     */
    public String savePath;
    public CompressListener listener;
    public Handler handler;
    /**
     * Threshold in kilobytes; a positive value makes compressFile return sources at or under it
     * untouched, and zero or less turns the check off.
     */
    public int maxSizeKb;
    /**
     * When set, its result replaces the generated timestamp name of the output file.
     */
    public RenameStrategy renamer;

    /**
     * Returns the luban_disk_cache folder under the app's external cache, creating it when needed,
     * or null when there is no external cache or the folder cannot be made.
     */
    public static File getLubanCacheDir(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File file = new File(externalCacheDir, "luban_disk_cache");
            // mkdirs is false for a folder that already exists, so the second test accepts it.
            if (file.mkdirs() || (file.exists() && file.isDirectory())) {
                return file;
            }
        } else if (Log.isLoggable("Luban", 6)) {
            Log.e("Luban", "default disk cache dir is null");
        }
        return null;
    }

    /**
     * Returns a ComponentHolder whose primary field holds the context and whose quaternary field
     * holds a new empty list.
     */
    public static ComponentHolder newLubanBuilder(Context context) {
        ComponentHolder componentHolder = new ComponentHolder(9, false);
        componentHolder.primary = context;
        componentHolder.quaternary = new ArrayList<>();
        return componentHolder;
    }

    /**
     * Throws IOException when no output directory exists, when the image cannot be decoded or when
     * writing fails. It opens the source up to five times, so source.openStream must return a
     * fresh stream on each call.
     */
    public final File compressFile(Context context, ImageSource source) throws IOException {
        String defaultSuffix = ".jpg";
        Checker checker = Checker.SINGLE;
        String suffix = ".jpg";
        // A bounds-only decode reads the MIME type, so "image/png" becomes ".png"; any failure,
        // including a null type, keeps ".jpg".
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(source.openStream(), null, options);
            suffix = options.outMimeType.replace("image/", ".");
        } catch (Exception unused) {
        }
        if (TextUtils.isEmpty(this.savePath)) {
            File cacheDir = getLubanCacheDir(context);
            if (cacheDir == null) {
                throw new IOException("No cache dir available for compressed output");
            }
            this.savePath = cacheDir.getAbsolutePath();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.savePath);
        stringBuilder.append("/");
        // The file name is the current milliseconds followed by a random number from 0 to 999,
        // joined with no separator.
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append((int) (Math.random() * 1000.0d));
        if (!TextUtils.isEmpty(suffix)) {
            defaultSuffix = suffix;
        }
        stringBuilder.append(defaultSuffix);
        File file = new File(stringBuilder.toString());
        String sourcePath = source.getPath();
        String filePath;
        if (!TextUtils.isEmpty(sourcePath) && sourcePath.startsWith("content://")) {
            Uri uri = Uri.parse(source.getPath());
            Context applicationContext = context.getApplicationContext();
            // Document URIs are resolved by provider authority; an authority not handled here
            // yields an empty path.
            if (DocumentsContract.isDocumentUri(applicationContext, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    // External storage document ids are split at ':' into volume and relative
                    // path; only the primary volume maps to a path under the external storage
                    // directory, and other volumes give an empty path.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(Environment.getExternalStorageDirectory());
                            pathBuilder.append("/");
                            pathBuilder.append(split[1]);
                            filePath = pathBuilder.toString();
                        } else {
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(Environment.getExternalStorageDirectory());
                            pathBuilder.append("/");
                            pathBuilder.append(split[1]);
                            filePath = pathBuilder.toString();
                        }
                    } else {
                        filePath = "";
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // A non-numeric document id leaves the path empty.
                    try {
                        // The download id is appended to the public downloads URI, and the path is
                        // read by querying that URI.
                        filePath = MediaUtils2.queryFilePath(applicationContext, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
                    } catch (NumberFormatException e) {
                        filePath = "";
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids are split into type and id; the type picks the image,
                    // video or audio collection and the id is matched against _id, while any other
                    // type passes a null URI to the query.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    Uri contentUri;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = null;
                    }
                    filePath = MediaUtils2.queryFilePath(applicationContext, contentUri, "_id=?", new String[]{split[1]});
                } else {
                    filePath = "";
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // For this photos authority the last path segment is taken as the path itself;
                // other content URIs are queried.
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    filePath = uri.getLastPathSegment();
                } else {
                    filePath = MediaUtils2.queryFilePath(applicationContext, uri, null, null);
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            } else {
                filePath = "";
            }
        } else {
            filePath = source.getPath();
        }
        // The renamer receives the resolved source path, not the output path; savePath is filled
        // again here if still empty.
        if (this.renamer != null) {
            String newName = this.renamer.rename(filePath);
            if (TextUtils.isEmpty(this.savePath)) {
                this.savePath = getLubanCacheDir(context).getAbsolutePath();
            }
            file = new File(PathStrings.join(new StringBuilder(), this.savePath, "/", newName));
        }
        int ignoreSizeKb = this.maxSizeKb;
        // The threshold is shifted left by 10 to get bytes, so 100 means 102400 bytes. A missing
        // or small enough source comes back as a File for its own path, with no new file written.
        if (ignoreSizeKb > 0) {
            File original = new File(filePath);
            if (!original.exists() || original.length() <= (long) ignoreSizeKb << 10) {
                return new File(filePath);
            }
        }
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        boundsOptions.inSampleSize = 1;
        BitmapFactory.decodeStream(source.openStream(), null, boundsOptions);
        int width = boundsOptions.outWidth;
        int height = boundsOptions.outHeight;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Odd sides are rounded up to even before the ratio is taken, e.g. 1001 x 750 is treated
        // as 1002 x 750.
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int longSide = Math.max(width, height);
        // The ratio is short side over long side, so it is at most 1.
        float ratio = (float) Math.min(width, height) / longSide;
        int sampleSize;
        // Ratios above 0.5625: a long side under 1664 stays at full size, under 4990 samples by 2,
        // from 4991 to 10239 by 4, otherwise by long side / 1280. A long side of exactly 4990
        // falls to that last case and gives 3; 4000 x 3000 (ratio 0.75) gives 2.
        if (ratio <= 1.0F && ratio > 0.5625) {
            if (longSide >= 1664) {
                if (longSide < 4990) {
                    sampleSize = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    sampleSize = 4;
                } else {
                    sampleSize = longSide / 1280;
                }
            } else {
                sampleSize = 1;
            }
        } else {
            double scale = ratio;
            // Ratios in (0.5, 0.5625] use long side / 1280 with a floor of 1; narrower images
            // divide the long side by 1280 / ratio and round up, e.g. 3000 x 1000 gives ceil(3000
            // / 3840) = 1.
            if (!(scale <= 0.5625) || !(scale > 0.5)) {
                sampleSize = (int) Math.ceil(longSide / (1280.0 / scale));
            } else {
                sampleSize = longSide / 1280;
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
            }
        }
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(source.openStream(), null, decodeOptions);
        // decodeStream returns null for data it cannot decode, which ends the call with an
        // IOException.
        if (bitmap == null) {
            throw new IOException("Source image could not be decoded");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] header = Checker.b(source.openStream());
        boolean isJpeg;
        // The first three bytes of what Checker.b returns are compared with checker.a; a null or
        // shorter array counts as no match, which skips rotation.
        if (header != null && header.length >= 3) {
            byte[] signature = {header[0], header[1], header[2]};
            isJpeg = Arrays.equals(checker.a, signature);
        } else {
            isJpeg = false;
        }
        if (isJpeg) {
            // degrees stays 0 unless an orientation entry is found; values 3, 6 and 8 map to 180,
            // 90 and 270.
            int degrees = 0;
            byte[] data = Checker.b(source.openStream());
            if (data != null) {
                // Walks the JPEG segments to the EXIF block and reads its orientation tag.
                int offset = 0;
                while (true) {
                    int length;
                    // The scan stops with length 0 when fewer than four bytes remain from offset.
                    if (offset + 3 < data.length) {
                        int next = offset + 1;
                        if ((data[offset] & 0xff) == 255) {
                            int marker = data[next] & 0xff;
                            // A second 0xff byte moves the scan on by one and retries from there.
                            if (marker == 255) {
                                offset = next;
                                continue;
                            }
                            next = offset + 2;
                            if (marker == 216 || marker == 1) {
                                offset = next;
                                continue;
                            }
                            if (marker != 217 && marker != 218) {
                                length = Checker.a(data, next, 2, false);
                                // A declared length below 2, or one running past the end of the
                                // data, ends the scan with a log message.
                                if (length < 2) {
                                    Log.e("Luban", "Invalid length");
                                    break;
                                }
                                next += length;
                                if (next > data.length) {
                                    Log.e("Luban", "Invalid length");
                                    break;
                                }
                                // Segments failing the marker, length or identifier checks are
                                // skipped by their declared length; a match moves offset past the
                                // segment's 10-byte lead-in and cuts length by 8 to cover only
                                // what follows.
                                if (marker != 225 || length < 8 || Checker.a(data, offset + 4, 4, false) != 1165519206
                                        || Checker.a(data, offset + 8, 2, false) != 0) {
                                    offset = next;
                                    continue;
                                }
                                offset += 10;
                                length -= 8;
                            } else {
                                length = 0;
                                offset = next;
                            }
                        } else {
                            length = 0;
                            offset = next;
                        }
                    } else {
                        length = 0;
                    }
                    notFound: {
                        // Only a remaining length above 8 is parsed; the first four bytes set the
                        // byte order used for every later read in this block.
                        if (length > 8) {
                            int byteOrder = Checker.a(data, offset, 4, false);
                            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                                Log.e("Luban", "Invalid byte order");
                                break;
                            }
                            boolean littleEndian = byteOrder == 1229531648;
                            // count is the first entry table's offset plus 2 for its entry count;
                            // it must lie between 10 and length, or the scan logs an invalid
                            // offset.
                            int count = Checker.a(data, offset + 4, 4, littleEndian) + 2;
                            if (count >= 10 && count <= length) {
                                int entry = offset + count;
                                int remaining = length - count;
                                int tags = Checker.a(data, entry - 2, 2, littleEndian);
                                while (true) {
                                    int nextTags = tags - 1;
                                    // Entries are 12 bytes; the loop ends when the entries run out
                                    // or fewer than 12 bytes remain, which leads to the not-found
                                    // log.
                                    if (tags <= 0 || remaining < 12) {
                                        break notFound;
                                    }
                                    if (Checker.a(data, entry, 2, littleEndian) == 274) {
                                        // The matching entry's value sits 8 bytes into it; a value
                                        // of 1 keeps 0 degrees, and an unknown value is logged and
                                        // also keeps 0.
                                        int orientation = Checker.a(data, entry + 8, 2, littleEndian);
                                        if (orientation != 1) {
                                            if (orientation != 3) {
                                                if (orientation != 6) {
                                                    if (orientation != 8) {
                                                        Log.e("Luban", "Unsupported orientation");
                                                    } else {
                                                        degrees = 270;
                                                    }
                                                } else {
                                                    degrees = 90;
                                                }
                                            } else {
                                                degrees = 180;
                                            }
                                        }
                                        // Finding the entry ends the scan whatever its value,
                                        // skipping the not-found log.
                                        break;
                                    }
                                    entry += 12;
                                    remaining -= 12;
                                    tags = nextTags;
                                }
                                break;
                            }
                            Log.e("Luban", "Invalid offset");
                            break;
                        }
                    }
                    Log.e("Luban", "Orientation not found");
                    break;
                }
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The rotation covers the whole bitmap, so 90 and 270 degrees swap its width and
            // height.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Bitmaps with alpha are stored as PNG, where the quality of 60 is ignored, and others as
        // JPEG at quality 60.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        // Recycled right after compressing, since only the encoded bytes are needed from here on.
        bitmap.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // The stream is closed in finally even if write or flush fails; the exception still
        // propagates.
        try {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
        byteArrayOutputStream.close();
        return file;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        CompressListener listener = this.listener;
        int what = msg.what;
        if (what != 0) {
            if (what == 2 && listener != null) {
                listener.onError(msg.getData().getString("source"), (Throwable) msg.obj);
            }
        } else if (listener != null) {
            listener.onSuccess((File) msg.obj, msg.getData().getString("source"));
        }
        return false;
    }
}
