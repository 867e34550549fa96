package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.Checker;

public final class UriInputStreamProvider extends ImageSource {
    public final ComponentHolder contextHolder;
    public final Uri uri;
    public final int index;

    public UriInputStreamProvider(ComponentHolder contextHolder, Uri uri, int index) {
        this.contextHolder = contextHolder;
        this.uri = uri;
        this.index = index;
    }

    @Override // unnamed.ImageSource
    public final int getIndex() {
        return this.index;
    }

    @Override // unnamed.ImageSource
    public final String getPath() {
        Uri uri = this.uri;
        String uriText = uri.toString();
        Checker checker = Checker.SINGLE;
        return (TextUtils.isEmpty(uriText) ? false : uriText.startsWith("content://")) ? uri.toString() : uri.getPath();
    }

    @Override // unnamed.ImageSource
    public final InputStream openInputStream() {
        Cache cache = Cache.getInstance();
        ContentResolver contentResolver = ((Context) this.contextHolder.context).getContentResolver();
        Uri uri = this.uri;
        try {
            // A cached stream for this uri is rewound and reused.
            top.zibin.luban.io.a cached = (top.zibin.luban.io.a) ((ConcurrentHashMap) cache.entries).get(uri.toString());
            if (cached != null) {
                // The stream is rewound because an earlier reader may have consumed it.
                cached.reset();
                return cached;
            }
            return cache.openBuffered(contentResolver, uri);
        } catch (Exception e) {
            // Any exception from the cache path leads to a plain ContentResolver stream. If that
            // also throws, the trace is printed and openBuffered is tried once more, with its
            // exceptions left to the caller.
            try {
                return contentResolver.openInputStream(uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                return cache.openBuffered(contentResolver, uri);
            }
        }
    }
}
