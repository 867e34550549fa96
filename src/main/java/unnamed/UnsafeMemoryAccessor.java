/*
 * Reads and writes double, float and boolean values at raw offsets through the Unsafe held in a.
 * Doubles and floats are stored as their bit patterns in long and int slots. Boolean access goes
 * to one of two qb7 routines, chosen by the flag qb7.f.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends pb7 {

	public UnsafeMemoryAccessor(Unsafe unsafe) {
		super(unsafe);
	}

	@Override
	public final void e(Object obj, long j, double d) {
		// doubleToLongBits folds every NaN into one canonical pattern, so NaN payload bits are not
		// kept; a reverses the conversion with longBitsToDouble.
		long doubleToLongBits = Double.doubleToLongBits(d);
		this.a.putLong(obj, j, doubleToLongBits);
	}

	@Override
	public final void g(Object obj, long j, float f) {
		int floatToIntBits = Float.floatToIntBits(f);
		this.a.putInt(obj, j, floatToIntBits);
	}

	@Override
	public final void c(Object obj, long j, boolean z) {
		if (qb7.f) {
			qb7.f(obj, j, z);
		} else {
			qb7.g(obj, j, z);
		}
	}

	@Override
	public final boolean i(long j, Object obj) {
		if (qb7.f) {
			return qb7.k(j, obj);
		}
		return qb7.l(j, obj);
	}

	@Override
	public final double a(long j, Object obj) {
		return Double.longBitsToDouble(this.a.getLong(obj, j));
	}

	@Override
	public final float b(long j, Object obj) {
		return Float.intBitsToFloat(this.a.getInt(obj, j));
	}
}
