/*
 * Sizes a row of small, medium and large items to fill a total width, and scores how far the large
 * size had to move from its request. The constructor builds one layout for fixed counts and
 * computes its cost. findBest builds one layout for each combination of counts from three
 * candidate arrays and keeps the cheapest, weighting earlier combinations less.
 */
package unnamed;

public final class Arrangement {

	/**
	 * Priority times the gap between the requested and final large size, or Float.MAX_VALUE when a
	 * size-order check fails.
	 */
	public final float cost;

	public final int priority;

	public int smallCount;
	public float smallSize;

	public int mediumCount;
	public float mediumSize;

	public final int largeCount;
	public float largeSize;

	public Arrangement(int priority, float smallSize, float minSize, float maxSize, int smallCount, float mediumSize, int mediumCount,
			float largeSize, int largeCount, float totalWidth) {
		this.priority = priority;
		this.smallSize = AndroidUtils.clampFloat(smallSize, minSize, maxSize);
		this.smallCount = smallCount;
		this.mediumSize = mediumSize;
		this.mediumCount = mediumCount;
		this.largeSize = largeSize;
		this.largeCount = largeCount;

		// Width left over at the requested sizes. Example: total 100, two small at 10 and two
		// large at 30 with no medium leaves 20, so with max 12 each small grows by min(10, 12 -
		// 10) = 2.
		float availableWidth = totalWidth - (this.smallSize * smallCount + (this.mediumSize * mediumCount + this.largeSize * largeCount));

		if (smallCount > 0 && availableWidth > 0) {
			this.smallSize += Math.min(availableWidth / smallCount, maxSize - this.smallSize);
		} else if (smallCount > 0 && availableWidth < 0) {
			this.smallSize += Math.max(availableWidth / smallCount, minSize - this.smallSize);
		}

		this.smallSize = this.smallCount > 0 ? this.smallSize : 0f;

		// Solves the total width for the large size, with medium fixed at the mean of small and
		// large; in the example (100 - 2 * 12) / 2 = 38, giving cost priority * 8.
		this.largeSize = (totalWidth - (this.smallCount + this.mediumCount / 2f) * (this.smallCount > 0 ? this.smallSize : 0f))
							/ (largeCount + this.mediumCount / 2f);
		this.mediumSize = (this.smallSize + this.largeSize) / 2;
		if (this.mediumCount > 0 && this.largeSize != largeSize) {
			float diff = (largeSize - this.largeSize) * largeCount;
			// At most 10% of the medium items' combined width moves between medium and large to
			// pull large back toward its request, and the row's total width stays the same.
			float availMedWidth = Math.min(Math.abs(diff), 0.1f * this.mediumSize * this.mediumCount);
			if (diff > 0) {
				this.mediumSize -= availMedWidth / this.mediumCount;
				this.largeSize += availMedWidth / largeCount;
			} else {
				this.mediumSize += availMedWidth / this.mediumCount;
				this.largeSize -= availMedWidth / largeCount;
			}
		}

		// sizes must grow from small to medium to large, otherwise the arrangement is rejected
		if (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
			this.cost = this.largeSize > this.mediumSize && this.mediumSize > this.smallSize
					? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE;
		} else if (largeCount > 0 && this.smallCount > 0) {
			this.cost = this.largeSize > this.smallSize ? priority * Math.abs(largeSize - this.largeSize) : Float.MAX_VALUE;
		} else {
			this.cost = priority * Math.abs(largeSize - this.largeSize);
		}
	}

	/**
	 * Large counts are tried outermost and small counts innermost. Priority rises by one per
	 * attempt, so later combinations pay more for the same gap, ties keep the earlier one, and a
	 * zero cost returns at once. Returns null when any count array is empty.
	 */
	public static Arrangement findBest(float totalWidth, float smallSize, float minSize, float maxSize, int[] smallCountArr,
			float mediumSize, int[] mediumCountArr, float largeSize, int[] largeCountArr) {
		Arrangement best = null;
		int priority = 1;
		for (int largeCount : largeCountArr) {
			for (int mediumCount : mediumCountArr) {
				for (int smallCount : smallCountArr) {
					Arrangement arr = new Arrangement(priority++, smallSize, minSize, maxSize, smallCount, mediumSize, mediumCount, largeSize,
							largeCount, totalWidth);
					if (best == null || arr.cost < best.cost) {
						best = arr;
						if (arr.cost == 0f) {
							return best;
						}
					}
				}
			}
		}
		return best;
	}

	@Override
	public String toString() {
		return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize=" + smallSize + ", mediumCount="
				+ mediumCount + ", mediumSize=" + mediumSize + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost="
				+ cost + "]";
	}
}
