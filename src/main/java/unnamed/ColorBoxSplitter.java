/*
 * Summarizes one box of a color histogram: the entries of histogram.colors from lowerIndex up to,
 * but not including, upperIndex. recompute scans those packed colors, records each channel's
 * minimum and maximum, and adds four per-color totals. It then stores the widest channel (0 red, 1
 * green, 2 blue) and its range. upperIndex can be changed, and recompute must run again after it
 * is, since nothing updates the results automatically.
 */
package unnamed;

public final class ColorBoxSplitter {
    public final TaskScheduler histogram;
    public final int lowerIndex;
    public int upperIndex;
    public int longestRange;
    public int longestChannel;
    public long firstSum;
    public long secondSum;
    public long thirdSum;
    public long fourthSum;

    public ColorBoxSplitter(TaskScheduler colorHistogram, int lower, int upper) {
        this.histogram = colorHistogram;
        this.lowerIndex = lower;
        this.upperIndex = upper;
    }

    /**
     * All four sums are reset first, so calling this repeatedly never adds totals twice.
     */
    public final void recompute() {
        this.firstSum = 0L;
        this.secondSum = 0L;
        this.thirdSum = 0L;
        this.fourthSum = 0L;
        int upper = this.upperIndex;
        int minRed = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        int minGreen = Integer.MAX_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        for (int index = this.lowerIndex; index < upper; ++index) {
            TaskScheduler histogram = this.histogram;
            int color = ((int[]) histogram.colors)[index];
            // Colors are packed as 5-bit red, green and blue components
            int red = color >>> 10;
            int green = (color >>> 5) & 0x1F;
            int blue = color & 0x1F;
            if (red < minRed) {
                minRed = red;
            }
            if (red > maxRed) {
                maxRed = red;
            }
            if (green < minGreen) {
                minGreen = green;
            }
            if (green > maxGreen) {
                maxGreen = green;
            }
            if (blue < minBlue) {
                minBlue = blue;
            }
            if (blue > maxBlue) {
                maxBlue = blue;
            }
            int[] firstTotals = (int[]) histogram.firstTotals;
            this.firstSum += firstTotals[color];
            int[] secondTotals = (int[]) histogram.secondTotals;
            this.secondSum += secondTotals[color];
            int[] thirdTotals = (int[]) histogram.thirdTotals;
            this.thirdSum += thirdTotals[color];
            int[] fourthTotals = (int[]) histogram.fourthTotals;
            this.fourthSum += fourthTotals[color];
        }
        // For an empty box the minima and maxima still hold their MAX_VALUE and MIN_VALUE starting
        // points, and subtracting them would overflow. Range and channel become 0 instead, with
        // all sums already 0.
        if (this.upperIndex - this.lowerIndex <= 0) {
            this.longestRange = 0;
            this.longestChannel = 0;
            return;
        }
        int redRange = maxRed - minRed;
        int greenRange = maxGreen - minGreen;
        int blueRange = maxBlue - minBlue;
        // Ties favor red, then green. Ranges 10, 10 and 4 pick red with range 10; ranges 3, 8 and
        // 8 pick green with range 8.
        if (redRange >= greenRange && redRange >= blueRange) {
            this.longestRange = redRange;
            this.longestChannel = 0;
        } else if (greenRange >= blueRange) {
            this.longestRange = greenRange;
            this.longestChannel = 1;
        } else {
            this.longestRange = blueRange;
            this.longestChannel = 2;
        }
    }
}
