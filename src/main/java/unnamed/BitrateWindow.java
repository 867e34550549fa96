/*
 * Plain holder for a sample list, byte and time totals, and a fixed five.
 */
package unnamed;

import java.util.ArrayList;

public final class BitrateWindow {
    public final ArrayList samples = new ArrayList<>();

    public final int maxSize = 5;
    public long totalBytes = 0;
    public long totalTime = 0;
}
