/*
 * Memory accessor on sun.misc.Unsafe that stores doubles and floats as their raw bit patterns in
 * long and int slots, and sends byte and boolean access to UnsafeUtil helpers picked by the
 * platform byte order. Getters take offset then object, putters object then offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessor
    public final double getDouble(long j, Object obj) {
        // Reads the eight bytes as a long and reinterprets the bits, the inverse of putDouble's
        // doubleToLongBits.
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override // unnamed.MemoryAccessor
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override // unnamed.MemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        // true is written as byte 1 and false as 0 through the same helper putByte would pick.
        byte b;
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            if (z) {
                b = 1;
            } else {
                b = 0;
            }
            UnsafeUtil.putByteBigEndian(obj, j, b);
            return;
        }
        byte b2 = 0;
        if (z) {
            b2 = 1;
        }
        UnsafeUtil.putByteLittleEndian(obj, j, b2);
    }

    @Override // unnamed.MemoryAccessor
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, j, b);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, j, b);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.MemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.MemoryAccessor
    public final boolean getBoolean(long j, Object obj) {
        // Uses the same endian flag as the writers, so a boolean is read back the way putBoolean
        // stored it.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(j, obj);
        }
        return UnsafeUtil.getBooleanLittleEndian(j, obj);
    }
}
