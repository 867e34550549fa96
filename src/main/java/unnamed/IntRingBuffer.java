/*
 * First-in, first-out queue of ints in a circular array whose length stays a power of two, so
 * index wrap is a mask of length minus one. push appends at tail and doubles the array when it is
 * full; pop removes from head.
 */
package unnamed;

public final class IntRingBuffer {
   public int[] data;
   public int mask;
   public int head;
   public int tail;
   public int size;

   public IntRingBuffer() {
      this.head = 0;
      // tail starts at -1 so that the first push lands at (-1 + 1) & 15 = 0.
      this.tail = -1;
      this.size = 0;
      this.data = new int[16];
      this.mask = this.data.length - 1;
   }

   public IntRingBuffer(int capacity) {
   }

   public final void push(int value) {
      // Growth unrolls the wrapped contents. With length 16 and head 5, indices 5..15 move to
      // 0..10 and 0..4 move to 11..15, then head becomes 0 and tail 15. A negative doubled length
      // means overflow; it is reported and the value is not stored.
      if (this.size == this.data.length) {
         int newLength = this.data.length << 1;
         if (newLength < 0) {
            BannerRatingBinder.reportOverflow();
            return;
         }

         int[] newData = new int[newLength];
         int oldLength = this.data.length;
         int start = this.head;
         int headPart = oldLength - start;
         System.arraycopy(this.data, start, newData, 0, headPart);
         System.arraycopy(this.data, 0, newData, headPart, start);
         this.head = 0;
         this.tail = this.size - 1;
         this.data = newData;
         this.mask = newLength - 1;
      }

      this.tail = this.tail + 1 & this.mask;
      this.data[this.tail] = value;
      ++this.size;
   }

   public final int pop() {
      // An empty buffer goes to throwNoSuchElement; 0 is returned only if that call returns.
      if (this.size != 0) {
         int value = this.data[this.head];
         this.head = this.head + 1 & this.mask;
         --this.size;
         return value;
      } else {
         ScreenController.throwNoSuchElement();
         return 0;
      }
   }
}
