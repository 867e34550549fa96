/*
 * Keeps a window of weighted float samples whose weights sum to at most maxWeight and reports
 * their weighted median. The list is held in one of two orders, tracked by sortState: addSample
 * sorts by VALUE_COMPARATOR and trims from the front of that order until the total fits, and
 * getMedian sorts by WEIGHT_COMPARATOR and walks until half the total weight is reached. Up to
 * five removed samples are pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedMedianTracker {

   public static final SortComparator VALUE_COMPARATOR;
   public static final SortComparator WEIGHT_COMPARATOR;
   public final int maxWeight;
   public final WeightedSample[] samples;
   public final ArrayList sampleList;
   public int idCount;
   public int poolSize;
   /**
    * Starts at -1 for unsorted, becomes 1 after a value-comparator sort and 0 after a
    * weight-comparator sort, so a sort is skipped when the list is already in the needed order.
    */
   public int sortState;
   public int totalWeight;

   static {
      VALUE_COMPARATOR = new SortComparator(20);
      WEIGHT_COMPARATOR = new SortComparator(21);
   }

   public WeightedMedianTracker(int maxWeight) {
      this.maxWeight = maxWeight;
      this.samples = new WeightedSample[5];
      this.sampleList = new ArrayList();
      this.sortState = -1;
   }

   public final void addSample(float value, int weight) {
      if (this.sortState != 1) {
         Collections.sort(this.sampleList, VALUE_COMPARATOR);
         this.sortState = 1;
      }
      // A pooled sample is reused when there is one; each sample gets the next idCount value as
      // its order.
      WeightedSample sample = this.poolSize > 0 ? this.samples[--this.poolSize] : new WeightedSample();
      int i = this.idCount;
      this.idCount = i + 1;
      sample.order = i;
      sample.weight = weight;
      sample.value = value;
      this.sampleList.add(sample);
      this.totalWeight += weight;
      // Example: maxWeight 10, total 8, adding weight 5 gives 13 and an excess of 3. A front
      // sample of weight 2 is removed (total 11, excess 1); a next front sample of weight 4 is cut
      // to 3, leaving the total at exactly 10.
      while (this.totalWeight > this.maxWeight) {
         int i2 = this.totalWeight - this.maxWeight;
         WeightedSample sample2 = (WeightedSample) this.sampleList.get(0);
         int i3 = sample2.weight;
         if (i3 <= i2) {
            this.totalWeight -= i3;
            this.sampleList.remove(0);
            // The pool holds at most five samples, matching the array size; removed samples beyond
            // that are dropped.
            if (this.poolSize < 5) {
               this.samples[this.poolSize] = sample2;
               this.poolSize++;
            }
         } else {
            sample2.weight = i3 - i2;
            this.totalWeight -= i2;
         }
      }
   }

   public final float getMedian() {
      if (this.sortState != 0) {
         Collections.sort(this.sampleList, WEIGHT_COMPARATOR);
         this.sortState = 0;
      }
      // Example: weights 2, 3, 5 in sorted order give a total of 10 and a half of 5; the running
      // sum is 2, then 5, which meets the half, so the second sample's value is returned.
      float halfWeight = 0.5f * this.totalWeight;
      int accumulated = 0;
      for (int i = 0; i < this.sampleList.size(); i++) {
         WeightedSample sample = (WeightedSample) this.sampleList.get(i);
         accumulated += sample.weight;
         if (accumulated >= halfWeight) {
            return sample.value;
         }
      }
      // An empty tracker yields NaN.
      if (this.sampleList.isEmpty()) {
         return Float.NaN;
      }
      return ((WeightedSample) this.sampleList.get(this.sampleList.size() - 1)).value;
   }
}
