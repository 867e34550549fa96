/*
 * Keeps a seek table as two parallel arrays of 512 slots each, sizes and timesUs, and maps a time
 * to the seek points around it. A time becomes an index by dividing it by durationUs / timescale.
 * That index is found in sizes with a floor binary search, and the entry is paired with the next
 * one unless the index matches exactly.
 */
package unnamed;

public final class SeekMapIndex {

	public final long durationUs;
	public final int fourccFlags;
	public final int fourccMask;
	public final SampleOutput format;
    public int cachedIndex;
    public int currentIndex;
    public int hintIndex;
	public int lastIndex;
    public int searchIndex;
    public int[] sizes;
	public final int timescale;
    public long[] timesUs;


    public SeekMapIndex(final int sequence, final int beginType, final long durationUs, final int timescale, final SampleOutput format) {
        boolean validType = true;
        // The argument check passes only for begin types 1 and 2.
        if ((beginType != 1) && (beginType != 2))
            validType = false;
        Preconditions.checkArgument(validType);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.format = format;
        // Two ASCII digits of the sequence number, units digit in the high byte
        int streamId = (((sequence % 10) + 48) << 8) | ((sequence / 10) + 48);
        this.fourccFlags = ((beginType == 2) ? 0x63640000 : 0x62770000) | streamId;
		// Type 1 uses -1 as its mask.
		this.fourccMask = (beginType == 2) ? (0x62640000 | streamId) : -1;
        long[] array2 = new long[512];
        this.timesUs = array2;
        int[] array = new int[512];
        this.sizes = array;
    }

    public final SeekPoint getSeekPoint(final int index) {
        // The integer division runs before the multiply: durationUs 1000000 with timescale 30
        // gives 33333 per unit of sizes.
        return new SeekPoint((durationUs / timescale) * this.sizes[index], this.timesUs[index]);
    }

    public final ValuePair getSeekPoints(final long timeUs) {
        final int index = (int) (timeUs / (durationUs / timescale));
        final int search = BinarySearch.floorIndex(this.sizes, index, true, true);
        SeekPoint sp;
        if (this.sizes[search] == index) {
            sp = getSeekPoint(search);
            return new ValuePair(sp, sp);
        }
        sp = getSeekPoint(search);
        final int n = search + 1;
        // When the floor entry is the last slot there is no next entry, so the same point is
        // returned as both bounds.
        if (n < this.timesUs.length) {
            return new ValuePair(sp, getSeekPoint(n));
        }
        return new ValuePair(sp, sp);
    }
}
