/*
 * Combines three jobs that share four untyped fields, each method casting them to the shapes its
 * job expects. As a buffered protobuf-style writer built by newInstance, data is the byte buffer,
 * target the OutputStream, offset the buffer capacity and count the bytes pending; the size
 * helpers predict the lengths that the write methods then produce. As a timestamp-ordered ring
 * queue built by the no-argument constructor, data holds long timestamps, target the parallel
 * objects, offset the head and count the size. As a GIF frame sink, data is a GifStreamWriter and
 * target an int pixel array; addFrame encodes one frame and finish closes the file.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class GifEncoder implements FrameSink {
    /**
     * Every accessor casts this, so calling a method from a different job than the one the
     * instance was built for throws ClassCastException.
     */
    public Object data;
    public Object target;
    /**
     * Buffer capacity for the stream writer, head slot for the queue, and row stride and width
     * passed to getPixels for the GIF sink.
     */
    public int offset;
    /**
     * Bytes waiting in the buffer, entries in the queue, or pixel rows per frame, depending on the
     * job.
     */
    public int count;
    /**
     * The unchecked generic cast is erased, so this throws t unchanged and lets a checked
     * IOException escape from methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    public void flush() {
        flushBuffer();
    }

    /**
     * The tested condition is computed in long so large array lengths cannot overflow; for example
     * 6 yPos values and 4 rgb values pass because 12 equals 12.
     */
    public GifEncoder(int i, float[] yPos, float[] rgb, int repeat) {
        this.offset = i;
        ee2.k((long) yPos.length * 2 == (long) rgb.length * 3);
        this.data = yPos;
        this.target = rgb;
        this.count = repeat;
    }

    /**
     * Adds the tag length to the value length, with any negative value counted as 10 bytes; field
     * 1 with value 300 gives 1 + 2 = 3. computeUInt32Size below computes the same thing.
     */
    public static int computeInt32Size(int i, int i2) {
        return tagSize(i) + varintSizeInt32(i2);
    }

    public static int computeUInt32Size(int i, int i2) {
        return tagSize(i) + varintSizeInt32(i2);
    }

    /**
     * A negative int is sign-extended to 64 bits before encoding (see writeInt32NoTag), which
     * always fills the full 10 bytes.
     */
    public static int varintSizeInt32(int i) {
        return i >= 0 ? varintSize(i) : 10;
    }

    public static int computeMessageFieldSize(int j, t0 messageLite) {
        return tagSize(j) + computeMessageSizeNoTag(messageLite);
    }

    /**
     * Length-delimited size is the varint length of the body size plus the body; a 200-byte body
     * from b() gives 2 + 200 = 202.
     */
    public static int computeMessageSizeNoTag(t0 i) {
        int serializedSize = i.b();
        return varintSize(serializedSize) + serializedSize;
    }

    /**
     * Each mask keeps the bits above the first 7, 14, 21 or 28, so the first zero test tells how
     * many 7-bit groups are needed; 300 sets bit 8, fails the first test and passes the second,
     * giving 2. Negative ints always reach 5.
     */
    public static int varintSize(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Same test widened to 64 bits, 7 bits per byte; the last mask checks bit 63 alone to separate
     * 9 bytes from 10.
     */
    public static int varintSizeLong(long j) {
        if (((-128) & j) == 0) {
            return 1;
        }
        if (((-16384) & j) == 0) {
            return 2;
        }
        if (((-2097152) & j) == 0) {
            return 3;
        }
        if (((-268435456) & j) == 0) {
            return 4;
        }
        if (((-34359738368L) & j) == 0) {
            return 5;
        }
        if (((-4398046511104L) & j) == 0) {
            return 6;
        }
        if (((-562949953421312L) & j) == 0) {
            return 7;
        }
        if (((-72057594037927936L) & j) == 0) {
            return 8;
        }
        return (j & Long.MIN_VALUE) == 0 ? 9 : 10;
    }

    /**
     * The wire type sits in the low 3 bits and never changes the length, so a zero there is
     * enough; field 16 gives 128, which needs 2 bytes.
     */
    public static int tagSize(int i) {
        return varintSize(i << 3);
    }

    /**
     * stream is the buffer length in bytes; count starts at 0 as the fill position and offset
     * keeps the capacity that writeByte compares against.
     */
    public static GifEncoder newInstance(OutputStream output, int stream) {
        byte[] bArr = new byte[stream];
        GifEncoder gifEncoder = new GifEncoder(0);
        gifEncoder.count = 0;
        gifEncoder.offset = stream;
        gifEncoder.target = output;
        gifEncoder.data = bArr;
        return gifEncoder;
    }

    /**
     * The length prefix must come before the body so a reader knows where the nested message ends.
     */
    public void writeMessageNoTag(t0 messageLite) {
        writeUInt32NoTag(messageLite.b());
        messageLite.e(this);
    }

    /**
     * Little-endian: 0x01020304 is written as 04 03 02 01.
     */
    public void writeFixed32NoTag(int i) {
        writeByte(i & 255);
        writeByte((i >> 8) & 255);
        writeByte((i >> 16) & 255);
        writeByte((i >> 24) & 255);
    }

    public void writeFixed64NoTag(long j) {
        writeByte(((int) j) & 255);
        writeByte(((int) (j >> 8)) & 255);
        writeByte(((int) (j >> 16)) & 255);
        writeByte(((int) (j >> 24)) & 255);
        writeByte(((int) (j >> 32)) & 255);
        writeByte(((int) (j >> 40)) & 255);
        writeByte(((int) (j >> 48)) & 255);
        writeByte(((int) (j >> 56)) & 255);
    }

    /**
     * Emits 7 bits at a time, low group first, setting 0x80 on every byte but the last; 300
     * becomes 0xAC 0x02. The unsigned shift lets a negative int end after 5 bytes.
     */
    public void writeUInt32NoTag(int i) {
        int i8 = i;
        while (true) {
            if ((i8 & (-128)) == 0) {
                writeByte(i8);
                return;
            } else {
                writeByte((i8 & 127) | 128);
                i8 >>>= 7;
            }
        }
    }

    /**
     * Same scheme over 64 bits, so a sign-extended negative int always takes 10 bytes.
     */
    public void writeUInt64NoTag(long j) {
        long j2 = j;
        while (true) {
            if ((j2 & (-128)) == 0) {
                writeByte(((int) j2) & 127);
                return;
            } else {
                writeByte(((int) j2) & 127 | 128);
                j2 >>>= 7;
            }
        }
    }

    /**
     * i is the field number and i2 the wire type; this file uses 0 for varints and 2 for
     * length-delimited messages.
     */
    public void writeTag(int i, int i2) {
        writeUInt32NoTag(i2 | (i << 3));
    }

    @Override
    public void addFrame(Bitmap bitmap, int j) throws IOException {
        // Copies pixels using offset as both stride and width and count as height, so target must
        // hold at least offset times count ints.
        bitmap.getPixels((int[]) this.target, 0, this.offset, 0, 0, this.offset, this.count);

        int[] targetArray = (int[]) this.target;
        GifStreamWriter writer = (GifStreamWriter) this.data;
        BufferedOutputStream bufferedOutputStream = writer.output;
        targetArray.getClass();
        int targetWidth = targetArray.length;
        int frameWidth = writer.width;
        int frameHeight = writer.height;
        // The pixel array must exactly match the writer's frame size; otherwise the else branch
        // raises an error like "frame size 100 != 120".
        if (targetWidth == frameWidth * frameHeight) {
            // The header is written lazily once, before the first frame; finish repeats this check
            // so even a file with no frames gets a header.
            if (!writer.headerWritten) {
                writer.writeHeader();
                writer.headerWritten = true;
            }
            TaskScheduler taskScheduler = writer.quantizer;
            int targetArrayLength = targetArray.length;

            // These tables are indexed by a 15-bit color, are reused across frames and are zeroed
            // again for the used buckets at the end of this method.
            int[] pixelCountInQuantizingBucket = (int[]) taskScheduler.pixelCounts;
            int[] sumR = (int[]) taskScheduler.redSums;
            int[] sumG = (int[]) taskScheduler.greenSums;
            int[] sumB = (int[]) taskScheduler.blueSums;
            int[] colorToBucketMap = (int[]) taskScheduler.boxIndexByColor;
            int[] quantizingBuckets = (int[]) taskScheduler.colors;
            ArrayList quantizerOutputColorBoxes = (ArrayList) taskScheduler.boxes;

            // n counts distinct buckets seen, and quantizingBuckets[0..n) lists them in first-seen
            // order.
            int n = 0;
            boolean has_transparent_color = false;
            for (int i = 0; i < targetArrayLength; ++i) {
                int c = targetArray[i];
                int alpha = c >>> 24 & 0xff;
                // Pixels with alpha below 128 are left out of the histogram and later mapped to
                // the transparent index.
                if (alpha < 128) {
                    has_transparent_color = true;
                } else {
                    int red = c >>> 16 & 0xff;
                    int green = c >>> 8 & 0xff;
                    int blue = c & 0xff;

                    // 5 bits per channel
                    int colorBucket = (red >> 3 << 10) |
                            (green >> 3 << 5) |
                            (blue >> 3);
                    int colorBucketPixelCount = pixelCountInQuantizingBucket[colorBucket];
                    if (colorBucketPixelCount == 0) {
                        quantizingBuckets[n++] = colorBucket;
                    }
                    pixelCountInQuantizingBucket[colorBucket] = colorBucketPixelCount + 1;
                    sumR[colorBucket] += red;
                    sumG[colorBucket] += green;
                    sumB[colorBucket] += blue;
                }
            }

            // One of the 256 GIF palette slots is held back for transparency when any transparent
            // pixel exists.
            int paletteSize = has_transparent_color ? 255 : 256;
            quantizerOutputColorBoxes.clear();
            if (n != 0) {
                // Median cut: start with a single box over all n colors and keep splitting until
                // the palette is full or no box can be split.
                ColorBoxSplitter colorBoxSplitter = new ColorBoxSplitter(taskScheduler, 0, n);
                colorBoxSplitter.computeRangesAndSplit();
                quantizerOutputColorBoxes.add(colorBoxSplitter);
                while (quantizerOutputColorBoxes.size() < paletteSize) {
                    // pick the splittable box with the highest score
                    ColorBoxSplitter bigColorBox = null;
                    int maxSplitAxis = 0;
                    Iterator iterator = quantizerOutputColorBoxes.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next == null) {
                            throw new NullPointerException();
                        }
                        ColorBoxSplitter colorBoxSplitterCurrent = (ColorBoxSplitter) next;

                        // Only boxes with at least two colors and a splitAxis strictly above zero
                        // qualify, so if none does the search ends with fewer colors than asked.
                        if ((colorBoxSplitterCurrent.endIndex - colorBoxSplitterCurrent.startIndex > 1) &&
                                (colorBoxSplitterCurrent.splitAxis > maxSplitAxis)) {
                            bigColorBox = colorBoxSplitterCurrent;
                            maxSplitAxis = colorBoxSplitterCurrent.splitAxis;
                        }
                    }
                    Integer pos = null;
                    if (bigColorBox == null) {
                        break;
                    }
                    TaskScheduler parentQuantizer = bigColorBox.histogram;
                    if (bigColorBox.endIndex - bigColorBox.startIndex > 1 && bigColorBox.splitAxis != 0) {
                        // splitIndex picks the channel: 0 sorts the packed values as they are,
                        // which orders by red first; 1 and 2 move green or blue into the top 5
                        // bits before sorting.
                        if (bigColorBox.splitIndex == 0) {
                            Arrays.sort((int[]) parentQuantizer.colors, bigColorBox.startIndex, bigColorBox.endIndex);
                        } else {
                            // reorder the channels so that sorting orders by the split channel
                            for (int k = bigColorBox.startIndex; k < bigColorBox.endIndex; k++) {
                                int quantVal = ((int[]) parentQuantizer.colors)[k];
                                int i1;
                                if (bigColorBox.splitIndex == 1) {
                                    // For r=1, g=2, b=3 the packed 1091 becomes the key 2 << 10 |
                                    // 1 << 5 | 3 = 2083, so sorting keys orders by green.
                                    i1 = ((quantVal >>> 5 & 31) << 10) |
                                            ((quantVal >>> 10) << 5) |
                                            (quantVal & (31));
                                } else {
                                    i1 = ((quantVal & 31) << 10) |
                                            ((quantVal >>> 10) << 5) |
                                            (quantVal >>> 5 & (31));
                                }
                                ((int[]) parentQuantizer.sortKeys)[k] = i1;
                            }

                            Arrays.sort((int[]) parentQuantizer.sortKeys, bigColorBox.startIndex, bigColorBox.endIndex);

                            // restore the original channel order
                            for (int k = bigColorBox.startIndex; k < bigColorBox.endIndex; k++) {
                                int dataVal = ((int[]) parentQuantizer.sortKeys)[k];
                                int i2;
                                if (bigColorBox.splitIndex == 1) {
                                    i2 = ((dataVal >>> 5 & 31) << 10) |
                                            ((dataVal >>> 10) << 5) |
                                            (dataVal & 31);
                                } else {
                                    i2 = ((dataVal >>> 5 & 31) << 10) |
                                            ((dataVal & 31) << 5) |
                                            (dataVal >>> 10);
                                }
                                ((int[]) parentQuantizer.colors)[k] = i2;
                            }
                        }

                        // Walks the sorted colors adding pixel counts and stops where twice the
                        // running count reaches sumRed; counts 3, 1, 4 with sumRed 8 stop at the
                        // second color, giving pos = start + 2.
                        int i6 = bigColorBox.startIndex;
                        int i7 = bigColorBox.endIndex - 1;
                        long sum = 0;
                        while (true) {
                            if (i6 >= i7) {
                                // The loop never looks at the last color, so pos stays between
                                // start + 1 and end - 1 and both halves of the split get at least
                                // one color.
                                pos = bigColorBox.endIndex - 1;
                                break;
                            }
                            int colorData = ((int[]) parentQuantizer.colors)[i6];
                            int bucketCount = ((int[]) parentQuantizer.pixelCounts)[colorData];
                            sum += bucketCount;
                            long LongSum = sum;
                            if (LongSum * 2 >= bigColorBox.sumRed) {
                                pos = i6 + 1;
                                break;
                            }
                            i6++;
                        }
                    }

                    // pos stays null only when the chosen box fails the size and axis recheck
                    // above, which ends the splitting.
                    if (pos == null) {
                        break;
                    }

                    int medianIndex = pos;
                    // The new box takes the upper part of the sorted range and the old box shrinks
                    // to the lower part; both recompute their ranges so the next search sees fresh
                    // scores.
                    ColorBoxSplitter colorBoxSplitter2 = new ColorBoxSplitter(taskScheduler, medianIndex, bigColorBox.endIndex);
                    bigColorBox.endIndex = medianIndex;
                    bigColorBox.computeRangesAndSplit();
                    colorBoxSplitter2.computeRangesAndSplit();
                    quantizerOutputColorBoxes.add(colorBoxSplitter2);
                }
                // The palette can end up smaller than asked when boxes run out before reaching the
                // limit.
                paletteSize = quantizerOutputColorBoxes.size();
            } else {
                // With no opaque pixel, which includes an empty frame, a single empty box still
                // gives the table one entry.
                ColorBoxSplitter colorBoxSplitter4 = new ColorBoxSplitter(taskScheduler, 0, 0);
                colorBoxSplitter4.computeRangesAndSplit();
                quantizerOutputColorBoxes.add(colorBoxSplitter4);
                paletteSize = 1;
            }

            int transparentIndex = -1;
            if (has_transparent_color) {
                // The transparent slot comes right after the opaque colors; 200 opaque colors put
                // it at index 200.
                transparentIndex = paletteSize;
            }
            int totalColors = paletteSize + (has_transparent_color ? 1 : 0);
            // Rounds the color count up to a power of two between 2 and 256: 201 colors give 256
            // and 3 give 4. Slots past the palette, the transparent one included, stay 0.
            int tableSize = 2;
            while (tableSize < totalColors) {
                tableSize *= 2;
            }
            int tableSize2 = tableSize <= 256 ? tableSize : 256;
            int[] intArray = new int[tableSize2];
            for (int i = 0; i < paletteSize; i++) {
                Object obj = quantizerOutputColorBoxes.get(i);
                obj.getClass();
                ColorBoxSplitter bucket = (ColorBoxSplitter) obj;
                int r;
                int g;
                int b;
                long sumRed = bucket.sumRed;
                // A box with a zero sumRed gets entry 0; otherwise sumGreen, sumBlue and sumWeight
                // divided by sumRed give r, g and b, so sumRed 4 with sumGreen 800 gives r = 200.
                // Alpha is then forced to opaque.
                if (sumRed == 0) {
                    intArray[i] = 0;
                } else {
                    r = (int) ((long) ((int) (bucket.sumGreen / sumRed)));
                    g = (int) ((long) ((int) (bucket.sumBlue / sumRed)));
                    b = (int) ((long) ((int) (bucket.sumWeight / sumRed)));
                    int entry = 0xFF000000 | ((r & 0xFF) << 16) |
                            ((g & 0xFF) << 8) |
                            (b & 0xFF);
                    intArray[i] = entry;
                }

                // Points every 15-bit color in the box at palette index i so the pixel pass below
                // needs only one table lookup per pixel.
                for (int k = bucket.startIndex; k < bucket.endIndex; k++) {
                    int colorData = quantizingBuckets[k];
                    colorToBucketMap[colorData] = i;
                }
            }
            // The index buffer only grows, so it is reused across frames of the same or smaller
            // size.
            if (((byte[]) taskScheduler.indexedPixels).length < targetArrayLength) {
                taskScheduler.indexedPixels = new byte[targetArrayLength];
            }
            byte[] bArr = (byte[]) taskScheduler.indexedPixels;
            // transparentIndex is -1 only when no pixel is transparent, and then this byte is
            // never used.
            byte b7 = (byte) transparentIndex;
            for (int i12 = 0; i12 < targetArrayLength; i12++) {
                int colorData = targetArray[i12];
                int baseAbove;
                if (((colorData >>> 24) & 0xFF) < 128) {
                    baseAbove = b7;
                } else {
                    int r = colorData >>> 16 & 0xFF;
                    int g = colorData >>> 8 & 0xFF;
                    int b = colorData & 0xFF;
                    int r2 = r >> 3;
                    int index = (r2 << 10) | ((g >> 3 << 5)) | (b >> 3);
                    // Indices above 127 become negative bytes here; the LZW pass reads them back
                    // with & 0xff.
                    baseAbove = (byte) colorToBucketMap[index];
                }
                bArr[i12] = (byte) baseAbove;
            }

            // Zeroing only the n touched buckets leaves the histogram empty for the next frame
            // without clearing whole arrays.
            for (int u = 0; u < n; ++u) {
                int numVal = quantizingBuckets[u];
                pixelCountInQuantizingBucket[numVal] = 0;
                sumR[numVal] = 0;
                sumG[numVal] = 0;
                sumB[numVal] = 0;
            }

            // 逐帧GIF的控制信息
            boolean hasTransparent = transparentIndex >= 0;
            // Bit 0 is the transparency flag and bits 2 to 4 the disposal method: 2 with
            // transparency, 1 without, so the byte is 9 or 4.
            int packed = (hasTransparent ? 1 : 0)
                    | (hasTransparent ? 2 : 1) << 2;
            // GIF graphic control extension: introducer 0x21, label 0xF9 (249), then a 4-byte
            // block.
            bufferedOutputStream.write(0x21);
            bufferedOutputStream.write(249);
            bufferedOutputStream.write(4);
            bufferedOutputStream.write(packed);
            // Converts milliseconds to GIF hundredths with rounding: 105 ms gives 110 / 10 = 11,
            // and the result goes through coerceInInt with bounds 1 and 65535; zero or negative
            // delays write 0.
            int delay = Math.max(0, j) > 0 ? AppUtils3.coerceInInt((j + 5) / 10, 1, 65535) : 0;
            writer.writeShort(delay);
            // Transparent color index, then the zero block terminator that closes the extension.
            bufferedOutputStream.write(hasTransparent ? transparentIndex : 0);
            bufferedOutputStream.write(0);
            // Image descriptor 0x2C with left and top 0 and the full frame size.
            bufferedOutputStream.write(0x2C);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeShort(frameWidth);
            writer.writeShort(frameHeight);
            // Finds bits with 1 << bits reaching the table size: 256 gives 8, 4 gives 2. The
            // descriptor byte sets the local-table flag 0x80 with bits - 1, so 256 entries give
            // 0x87.
            int bitsNeededForUnpacked = 1;
            while (1 << bitsNeededForUnpacked < tableSize2) {
                ++bitsNeededForUnpacked;
            }
            int mLwzMinCodeSize = AppUtils3.coerceInInt(bitsNeededForUnpacked, 1, 8);
            bufferedOutputStream.write(mLwzMinCodeSize - 1 | 0x80);
            // Writes each table entry as three bytes, red, green, blue, dropping alpha; the count
            // matches the size announced above.
            for (int i2 : intArray) {
                bufferedOutputStream.write(i2 >>> 16 & 0xff);
                bufferedOutputStream.write(i2 >>> 8 & 0xff);
                bufferedOutputStream.write(i2 & 0xff);
            }
            int j2 = 1;
            while (1 << j2 < tableSize2) {
                ++j2;
            }
            int i4 = AppUtils3.coerceInInt(j2, 1, 8);
            // The LZW minimum code size uses the same bit count as the color table.
            LzwEncoder lzw = new LzwEncoder(targetArrayLength, i4, bArr);
            int mInitCodeSize = lzw.minCodeSize;
            bufferedOutputStream.write(mInitCodeSize);
            int[] iArr = lzw.hashKeys;
            // -1 marks an empty hash slot; it can never equal a real key, which is never negative.
            Arrays.fill(iArr, -1);
            // Codes start one bit wider than the minimum size, room for the clear and end codes.
            lzw.codeSize = mInitCodeSize + 1;
            int i3 = lzw.endCode;
            int i4a = i3 + 1;
            int i3a = lzw.clearCode;
            // The stream begins with a clear code so the decoder starts from a fresh table.
            lzw.writeCode(bufferedOutputStream, i3a);
            // An empty frame still writes clear, end and the zero-length terminator so the block
            // stays valid.
            if (targetArrayLength == 0) {
                lzw.writeCode(bufferedOutputStream, i3);
                lzw.flushBits(bufferedOutputStream);
                bufferedOutputStream.write(0);
                return;
            }
            // i6 holds the code of the longest prefix matched so far, starting with the first
            // pixel's index.
            int i6 = bArr[0] & 0xff;
            int[] c = lzw.hashCodes;
            int i10 = i4a;
            for (int i11 = 1; i11 < targetArrayLength; ++i11) {
                int i2 = bArr[i11] & 0xff;
                // The key packs prefix and next byte: prefixes stay below 4096 and bytes below
                // 256, so each pair gets its own value.
                int r7 = (i6 << 8) | i2;
                // open-addressing lookup of the (prefix, byte) pair
                int r6 = (r7 * -1640531527) >>> 19;
                while (true) {
                    int i1 = iArr[r6];
                    if (i1 != r7) {
                        if (i1 == -1) {
                            break;
                        }
                        r6++;
                        r6 &= 8191;
                    } else {
                        int i13 = c[r6];
                        i6 = i13;
                        break;
                    }
                }
                // No stored pair means the current prefix is final: emit it and restart from the
                // new byte.
                if (iArr[r6] != r7) {
                    lzw.writeCode(bufferedOutputStream, i6);
                    i6 = i2;
                    // The code width grows once the next free code reaches 1 << codeSize; with
                    // minimum size 8 it goes from 9 to 10 bits when code 512 comes up, and it
                    // stops at 12.
                    if (i10 == (1 << lzw.codeSize) && lzw.codeSize < 12) {
                        lzw.codeSize = lzw.codeSize + 1;
                    }

                    // Once 4096 codes are used the table is full, so a clear code resets table,
                    // width and next code instead of adding the pair.
                    if (i10 >= 4096) {
                        lzw.writeCode(bufferedOutputStream, i3a);
                        Arrays.fill(iArr, -1);
                        lzw.codeSize = mInitCodeSize + 1;
                        i10 = i4a;
                    } else {
                        iArr[r6] = r7;
                        c[r6] = i10++;
                    }

                }
            }
            // The last pending prefix, then the end code; flushBits writes leftover bits and the
            // zero byte ends the image data.
            lzw.writeCode(bufferedOutputStream, i6);
            lzw.writeCode(bufferedOutputStream, i3);
            lzw.flushBits(bufferedOutputStream);
            bufferedOutputStream.write(0);
            return;

        } else {
            ArgumentErrors.raise(
                    HashUtils.formatSizes(targetArray.length, frameWidth * frameHeight, "frame size ", " != "));
        }
    }

    /**
     * Keeps timestamps increasing: a timestamp not after the newest entry drops the whole queue
     * first. The newest slot is (head + size - 1) % capacity, so head 8, size 4, capacity 10 gives
     * slot 1.
     */
    public synchronized void enqueue(long j, Object obj) {
        if (((int) this.count) > 0) {
            long size = ((Object[]) this.target).length;
            int capacity = ((int) this.offset + (int) this.count - 1) % ((int) size);
            long j2 = ((long[]) this.data)[capacity];
            if (j <= j2) {
                clear();
            }
        }
        ensureCapacity();
        int i = (int) this.offset;
        int i2 = (int) this.count;
        Object[] objArr = (Object[]) this.target;
        // The tail slot wraps the same way as the newest-slot index above, after ensureCapacity
        // has made room.
        int length = (i + i2) % objArr.length;
        ((long[]) this.data)[length] = j;
        objArr[length] = obj;
        this.count = i2 + 1;
    }

    /**
     * Nulls the object slots so entries can be garbage collected; timestamps stay but are never
     * read while count is 0.
     */
    public synchronized void clear() {
        this.offset = 0;
        this.count = 0;
        Arrays.fill((Object[]) this.target, (Object) null);
    }

    /**
     * Writes the header if no frame did, then the GIF trailer byte 0x3B (59), then flushes; it
     * must be the last call.
     */
    @Override
    public void finish() throws IOException {
        GifStreamWriter writer = (GifStreamWriter) this.data;
        BufferedOutputStream bufferedOutputStream = writer.output;
        if (!writer.headerWritten) {
            writer.writeHeader();
            writer.headerWritten = true;
        }
        bufferedOutputStream.write(59);
        bufferedOutputStream.flush();
    }

    /**
     * Doubles only when full, copying from head to the end and then the wrapped part from 0 to
     * head so entries land in order from index 0; with capacity 4 and head 3 the order is slot 3,
     * then 0, 1, 2.
     */
    public void ensureCapacity() {
        int length = ((Object[]) this.target).length;
        if (this.count < length) {
            return;
        }
        int i = length * 2;
        long[] jArr = new long[i];
        Object[] objArr = new Object[i];
        int i2 = this.offset;
        int i3 = length - i2;
        System.arraycopy(this.data, i2, jArr, 0, i3);
        System.arraycopy(this.target, this.offset, objArr, 0, i3);
        int i4 = this.offset;
        if (i4 > 0) {
            System.arraycopy(this.data, 0, jArr, i3, i4);
            System.arraycopy(this.target, 0, objArr, i3, this.offset);
        }
        this.data = jArr;
        this.target = objArr;
        this.offset = 0;
    }

    /**
     * Removes entries from the head and returns the last removed one, or null. Entries at or
     * before the expected time are always taken. Later entries stop the loop when
     * lowerTimestampFirst is set; otherwise one is taken if it is closer than the previous entry:
     * expecting 100, entries 90 and 105 return 105, while 90 and 115 return 90. Without
     * lowerTimestampFirst the head entry is always taken, since previousDistance starts at
     * Long.MAX_VALUE.
     */
    public synchronized Object pollUntil(long expectedEntryTimestamp, boolean lowerTimestampFirst) {
        Object pollResult = null;
        // distance = expectedEntryTimestamp - entry.timestamp
        long previousDistance = Long.MAX_VALUE;
        while ((int) this.count > 0) {
            long distance = expectedEntryTimestamp - ((long[]) this.data)[(int) this.offset];
            if (distance < 0 && (lowerTimestampFirst || -distance >= previousDistance)) {
                break;
            }
            pollResult = removeHead();
            previousDistance = distance;
        }
        return pollResult;
    }

    /**
     * The condition count > 0 is passed to ee2.n before reading; the freed slot is nulled and the
     * head wraps at the array length.
     */
    public Object removeHead() {
        ee2.n((int) this.count > 0);
        int i = (int) this.offset;
        Object[] objArr = (Object[]) this.target;
        Object obj = objArr[i];
        objArr[i] = null;
        this.offset = (i + 1) % objArr.length;
        this.count = ((int) (int) this.count) - 1;
        return obj;
    }

    /**
     * Writes the buffered bytes and resets the position; an IOException leaves through rethrow
     * unchecked.
     */
    public void flushBuffer() {
        try {
            ((OutputStream) this.target).write((byte[]) this.data, 0, (int) this.count);
            this.count = 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Both field writers use wire type 0 and writeInt32NoTag, matching computeInt32Size and
     * computeUInt32Size, so negatives take 10 bytes in either.
     */
    public void writeInt32Field(int i, int i2) {
        writeTag(i, 0);
        writeInt32NoTag(i2);
    }

    public void writeUInt32Field(int i, int i2) {
        writeTag(i, 0);
        writeInt32NoTag(i2);
    }

    /**
     * Widening to long sign-extends a negative value, which is why varintSizeInt32 counts 10 bytes
     * for it.
     */
    public void writeInt32NoTag(int i) {
        if (i >= 0) {
            writeUInt32NoTag(i);
        } else {
            writeUInt64NoTag(i);
        }
    }

    /**
     * Wire type 2 marks a length-delimited field, matching the length prefix written by
     * writeMessageNoTag.
     */
    public void writeMessageField(int i, t0 messageLite) {
        writeTag(i, 2);
        writeMessageNoTag(messageLite);
    }

    /**
     * Flushes before storing when the position has reached the capacity held in offset, so the
     * byte always fits.
     */
    public void writeByte(int i) {
        byte b = (byte) i;
        if (this.count == (int) this.offset) {
            flushBuffer();
        }
        byte[] bArr = (byte[]) this.data;
        int i2 = (int) this.count;
        this.count = i2 + 1;
        bArr[i2] = b;
    }

    /**
     * Copies into the free buffer space when the whole sequence fits. Otherwise it fills the
     * buffer, flushes it, then either copies the rest to the buffer start or sends it straight to
     * the stream. With capacity 10, position 7 and 5 bytes: 3 are copied, 10 flushed, and 2 stored
     * with position 2.
     */
    public void writeByteString(ByteSequence bytes) {
        int i = (int) this.offset;
        int i2 = (int) this.count;
        int i3 = i - i2;
        int size = bytes.size();
        byte[] bArr = (byte[]) this.data;
        GifEncoder gifEncoder = this;
        if (i3 >= size) {
            bytes.copyInto(0, i2, size, bArr);
            gifEncoder.count += size;
            return;
        }
        bytes.copyInto(0, i2, i3, bArr);
        int i4 = size - i3;
        gifEncoder.count = gifEncoder.offset;
        gifEncoder.flushBuffer();
        if (i4 <= gifEncoder.offset) {
            bytes.copyInto(i3, 0, i4, bArr);
            gifEncoder.count = i4;
            return;
        }
        OutputStream outputStream = (OutputStream) gifEncoder.target;
        // Before writing the rest directly, the range is checked: negative offset, negative length
        // or an end past the sequence size each call ReflectionHelper.throwIndexOutOfBounds with a
        // message.
        if (i3 < 0) {
            ReflectionHelper.throwIndexOutOfBounds(ListHashUtils.formatMessage(30, i3, "Source offset < 0: "));
            return;
        }
        if (i4 < 0) {
            ReflectionHelper.throwIndexOutOfBounds(ListHashUtils.formatMessage(23, i4, "Length < 0: "));
            return;
        }
        int i5 = i3 + i4;
        if (i5 <= bytes.size()) {
            if (i4 > 0) {
                bytes.writeRangeTo(outputStream, i3, i4);
            }
        } else {
            ReflectionHelper.throwIndexOutOfBounds(ListHashUtils.formatMessage(39, i5, "Source end offset exceeded: "));
        }
    }

    /**
     * Same fill, flush, then copy-or-write-through steps as writeByteString, with stream errors
     * rethrown unchecked.
     */
    public void writeByteArray(byte[] bArr) {
        try {
            int length = bArr.length;
            int i = (int) this.offset;
            int i2 = (int) this.count;
            int i3 = i - i2;
            byte[] bArr2 = (byte[]) this.data;
            GifEncoder gifEncoder = this;
            if (i3 >= length) {
                System.arraycopy(bArr, 0, bArr2, i2, length);
                gifEncoder.count += length;
                return;
            }
            System.arraycopy(bArr, 0, bArr2, i2, i3);
            int i4 = length - i3;
            gifEncoder.count = (int) gifEncoder.offset;
            gifEncoder.flushBuffer();
            if (i4 <= gifEncoder.offset) {
                System.arraycopy(bArr, i3, bArr2, 0, i4);
                gifEncoder.count = i4;
            } else {
                ((OutputStream) gifEncoder.target).write(bArr, i3, i4);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets up the queue with an initial capacity of 10; head and size start at 0.
     */
    public GifEncoder() {
        this.data = new long[10];
        this.target = new Object[10];
    }

    public GifEncoder(int source, String createdByGifRecord, int delayMsPerFrame, byte[] percentFormatter) {
        this.data = createdByGifRecord;
        this.target = percentFormatter;
        this.offset = source;
        this.count = delayMsPerFrame;
    }

    /**
     * Sets no field, leaving them null and 0 for newInstance to fill.
     */
    public GifEncoder(int j2) {
    }

}
