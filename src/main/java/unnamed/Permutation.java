/*
 * Holds an index mapping with its inverse and can grow it by inserting new entries at random
 * places. Each growth step returns a new object with its own generator, seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] mapping;
    public final Random random;
    public final int[] indexInMapping;

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        this.indexInMapping = new int[mapping.length];
        // Each value must lie in 0 to length minus 1, or the array store throws; with duplicate
        // values the later index wins.
        for (int i = 0; i < mapping.length; i++) {
            this.indexInMapping[mapping[i]] = i;
        }
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    public final Permutation withRandomInsertions(int i) {
        int[] insertionPoints = new int[i];
        int[] insertionValues = new int[i];
        // Points range over 0 to length inclusive, where length means append at the end; the
        // values are shuffled inside-out into a random order of 0 to i minus 1.
        for (int j = 0; j < i; j++) {
            insertionPoints[j] = this.random.nextInt(this.mapping.length + 1);
            int swapIndex = this.random.nextInt(j + 1);
            insertionValues[j] = insertionValues[swapIndex];
            insertionValues[swapIndex] = j;
        }
        Arrays.sort(insertionPoints);
        int[] newMapping = new int[this.mapping.length + i];
        int insertIndex = 0;
        int sourceIndex = 0;
        for (int k = 0; k < this.mapping.length + i; k++) {
            // Example: mapping [0,1], i=1, point 1, value 0 gives [1,0,2]; equal points insert
            // back to back because sourceIndex does not advance.
            if (insertIndex < i && sourceIndex == insertionPoints[insertIndex]) {
                newMapping[k] = insertionValues[insertIndex];
                insertIndex++;
            } else {
                int value = this.mapping[sourceIndex];
                newMapping[k] = value;
                // existing entries shift up by the number of inserted ones
                if (value >= 0) {
                    newMapping[k] = value + i;
                }
                sourceIndex++;
            }
        }
        return new Permutation(newMapping, new Random(this.random.nextLong()));
    }

    public Permutation() {
        this(new Random());
    }
}
