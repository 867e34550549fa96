/*
 * Walks a range of chunk indices and gives each chunk's start and end offset from one of two
 * sources, picked by type. Type 0 asks a RepresentationHolder for segment start and end times in
 * microseconds. Type 1 reads an OffsetTable's offsets array and adds the member's length for the
 * end.
 */
package unnamed;

public final class BoundedRange extends LongRangeIterator {
  public final int type;
  public final Object source;

  public BoundedRange(RepresentationHolder holder, long firstChunkIndex, long lastChunkIndex) {
    super(firstChunkIndex, lastChunkIndex);
    this.type = 0;
    this.source = holder;
  }

  public BoundedRange(OffsetTable offsetTable, int memberIndex) {
    // The range runs from memberIndex through the table's last member, count - 1.
    super(memberIndex, offsetTable.count - 1);
    this.type = 1;
    this.source = offsetTable;
  }

  @Override
  public final long getStartOffset() {
    int type = this.type;
    Object source = this.source;
    switch(type) {
      case 0: {
        this.checkInRange();
        return ((RepresentationHolder) source).getSegmentStartTimeUs(this.current);
      }
      default: {
        this.checkInRange();
        return ((OffsetTable) source).offsets[((int) (this.current))];
      }
    }
  }

  @Override
  public final long getEndOffset() {
    int type = this.type;
    Object source = this.source;
    switch(type) {
      case 0: {
        this.checkInRange();
        return ((RepresentationHolder) source).getSegmentEndTimeUs(this.current);
      }
      default: {
        // End is the start plus the member length; for example, offset 100 with length 20 gives
        // 120.
        long start = this.getStartOffset();
        return ((OffsetTable) source).getLength(((int) (this.current)))
          + start;
      }
    }
  }
}
