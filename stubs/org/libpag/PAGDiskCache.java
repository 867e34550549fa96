// Stand-in for libpag (org.libpag): the size limit of PAG's disk cache of rendered frames. The
// stand-in renders no frames, so it only keeps the limit.
package org.libpag;

public final class PAGDiskCache {
    private static volatile long maxDiskSize = 1L << 30;

    private PAGDiskCache() {
    }

    public static void SetMaxDiskSize(long size) {
        maxDiskSize = Math.max(0L, size);
    }
}
