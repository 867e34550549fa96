// Stand-in for libpag (org.libpag): a layer holding layers, with its own size.
package org.libpag;

public class PAGComposition extends PAGLayer {
    final int width;
    final int height;

    PAGComposition(int width, int height, long durationUs) {
        super(durationUs);
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
