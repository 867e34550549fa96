/*
 * Holds a parsed playlist's stream lists and can narrow them to a chosen set of stream keys. The
 * constructor wraps each list in an unmodifiable view. It also gathers the distinct URIs of the
 * primary, audio, video, text and image entries into uris, keeping first occurrences in that
 * order. filter keeps only the entries named by StreamKey objects whose b matches the group number
 * and whose c matches the position within it.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FilteredPlaylist extends ParsedEntry {
    /**
     * Shared starting value with an empty name, empty lists and map, and null drm data.
     */
    public static final FilteredPlaylist EMPTY = new FilteredPlaylist("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final List audioStreams;
    public final Format drmInitData;
    public final List extraStreams;
    public final List imageStreams;
    public final List keys;
    public final Map metadata;
    public final List streams;
    public final List textStreams;
    /**
     * Duplicates are found with List.contains, so each addition scans every URI gathered so far.
     */
    public final List uris;
    public final List videoStreams;

    public FilteredPlaylist(String str, List list, List list2, List list3, List list4, List list5, List list6, Format format, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        ArrayList arrayList = new ArrayList();
        // The primary list holds StreamEntry objects while the others hold UriEntry, so it is
        // gathered in its own loop before the shared helper runs.
        for (int i = 0; i < list2.size(); i++) {
            Uri uri = ((StreamEntry) list2.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(list3, arrayList);
        addUniqueUris(list4, arrayList);
        addUniqueUris(list5, arrayList);
        addUniqueUris(list6, arrayList);
        this.uris = Collections.unmodifiableList(arrayList);
        this.streams = Collections.unmodifiableList(list2);
        this.audioStreams = Collections.unmodifiableList(list3);
        this.videoStreams = Collections.unmodifiableList(list4);
        this.textStreams = Collections.unmodifiableList(list5);
        this.imageStreams = Collections.unmodifiableList(list6);
        this.drmInitData = format;
        // A null list7 stays null rather than becoming an empty view.
        this.extraStreams = list7 != null ? Collections.unmodifiableList(list7) : null;
        // Collections.unmodifiableMap throws on a null map, so map has to be non-null.
        this.metadata = Collections.unmodifiableMap(map);
        this.keys = Collections.unmodifiableList(list8);
    }

    public static void addUniqueUris(List list, ArrayList arrayList) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((UriEntry) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Walks list in order and keeps an entry when any key has b equal to group i and c equal to
     * its index; the break adds each entry once even when several keys match. For example, keys
     * (0,2), (1,0), (0,0) with list [a, b, c] and i = 0 give [a, c].
     */
    public static ArrayList selectByStreamKeys(int i, List list, List list2) {
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            for (int i3 = 0; i3 < list2.size(); i3++) {
                StreamKey streamKey = (StreamKey) list2.get(i3);
                if (streamKey.b == i && streamKey.c == i2) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object filter(List list) {
        // Groups 0, 1 and 2 select from streams, videoStreams and textStreams. The audio and image
        // lists come back empty whatever the keys say, while name, items, drm data, extra streams,
        // the flag, metadata and keys carry over.
        return new FilteredPlaylist(this.name, this.items, selectByStreamKeys(0, this.streams, list), Collections.EMPTY_LIST, selectByStreamKeys(1, this.videoStreams, list), selectByStreamKeys(2, this.textStreams, list), Collections.EMPTY_LIST, this.drmInitData, this.extraStreams, this.enabled, this.metadata, this.keys);
    }
}
