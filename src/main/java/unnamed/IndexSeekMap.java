/*
 * Holds a start position and a pending end position over a seek table. seekTo stores the table
 * entry that BinarySearch picks as pending. readPosition hands that value out once, encoded, and
 * then returns -1 until the next seekTo. createSeekPoints requires startPosition to be something
 * other than -1.
 */
package unnamed;

public final class IndexSeekMap implements StreamSeeker {
    public Object source;
    public Object seekTable;
    public long startPosition;
    public long endPosition;

    @Override
    public void seekTo(long j) {
        long[] positions = ((PositionTable) this.seekTable).positions;
        this.endPosition = positions[BinarySearch.search(positions, j, true)];
    }

    @Override
    public SeekPoints createSeekPoints() {
        Checks.checkState(this.startPosition != -1);
        return new SeekPointsImpl(1, (StreamInfo) this.source, this.startPosition);
    }

    @Override
    public long readPosition(SourceInput sourceInput) {
        long j = this.endPosition;
        if (j >= 0) {
            this.endPosition = -1L;
            // A pending 100 returns -102 and resets to -1, so a second call returns -1.
            return -(j + 2);
        }
        return -1L;
    }

    public IndexSeekMap() {
    }

    public IndexSeekMap(long j, int i) {
        Checks.checkState(this.source == null);
        this.startPosition = j;
        this.endPosition = j + i;
    }
}
