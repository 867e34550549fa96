/*
 * Entries sit in slots of three parallel arrays; nextIndexes links them from head in ascending id
 * order, and -1 ends the chain. tail is the last slot used while slots are filled in order; once
 * the arrays are full, pooled is set and tail names a slot to reuse. addVariable adds to existing
 * weights and drops entries that cancel out, put overwrites a weight, and remove unlinks an entry
 * and marks its slot free. Every insertion or removal also updates the variable's usage count and
 * its membership in the EquationRow.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sparse list of variables with their weights, kept as a linked list over parallel arrays
 * and ordered by variable id.
 */
public final class SolverRow {
  public int size = 0;
  /**
   * Length the arrays grow to; doubled each time no free slot is left.
   */
  public int capacity = 8;
  public int[] variableIds = new int[8];
  public int[] nextIndexes = new int[8];
  public float[] weights = new float[8];
  /**
   * -1 means the row is empty.
   */
  public int head = -1;
  public int tail = -1;
  /**
   * Set once sequential filling has reached the end of the arrays, so new entries must reuse freed
   * slots.
   */
  public boolean pooled = false;
  public final EquationRow row;
  public final VariableCache cache;

  public SolverRow(EquationRow row, VariableCache cache) {
    this.row = row;
    this.cache = cache;
  }

  public final void addVariable(RowVariable variable, float weight, boolean isRemoveFromSystem) {
    // Weights within ±0.001 count as zero and are not added; 0.0005 is ignored.
    if(weight > -0.001f && weight < 0.001f) {
      return;
    }

    int iterator = head;
    final EquationRow row = this.row;
    if(head == -1) {
      head = 0;
      weights[0] = weight;
      variableIds[0] = variable.id;
      nextIndexes[0] = -1;
      ++variable.usageInRowCount;
      variable.addToRow(row);
      ++size;
      if(!pooled) {
        ++tail;
        if(tail >= variableIds.length) {
          pooled = true;
          tail = variableIds.length - 1;
        }
      }
      return;
    }

    int numberOfVariables = 0;
    int previousIndex = -1;
    // The count check stops the walk after size entries even if a link points back into the chain.
    for(; iterator != -1 && numberOfVariables < size; iterator = nextIndexes[iterator], numberOfVariables++){
      final int variableId = variableIds[iterator];
      if(variableId == variable.id){
        float adjustedWeight = weights[iterator] + weight;
        // A sum that lands near zero is snapped to 0 and its entry unlinked; for example, 0.5 plus
        // -0.4995 gives 0.0005, which becomes 0.
        if(adjustedWeight > -0.001f && adjustedWeight < 0.001f){
          adjustedWeight = 0;
        }
        weights[iterator] = adjustedWeight;
        if(adjustedWeight == 0){
          if(iterator == head){
            head = nextIndexes[iterator];
          }else{
            nextIndexes[previousIndex] = nextIndexes[iterator];
          }
          if(isRemoveFromSystem){
            variable.removeFromRow(row);
          }
          if(pooled){
            tail = iterator;
          }
          --variable.usageInRowCount;
          --size;
        }
        return;
      }
      // Since ids ascend along the chain, this ends on the last entry with a smaller id, and the
      // new entry is linked after it.
      if(variableId < variable.id){
        previousIndex = iterator;
      }
    }

    // Normally uses the slot after tail; when pooled, it reuses tail only if that slot is marked
    // free.
    int insertionIndex = tail + 1;
    if(pooled){
      insertionIndex = tail;
      if(variableIds[tail] != -1){
        insertionIndex = variableIds.length;
      }
    }
    // Scans for a slot freed by remove before growing the arrays.
    if(insertionIndex >= variableIds.length && size < variableIds.length){
      for(int i = 0; i < variableIds.length; ++i){
        if(variableIds[i] == -1){
          insertionIndex = i;
          break;
        }
      }
    }

    // Growing from 8 to 16 puts the new entry in slot 8 and sets tail to 7, so the increment below
    // moves it to 8.
    if(insertionIndex >= variableIds.length){
      insertionIndex = variableIds.length;
      capacity *= 2;
      pooled = false;
      tail = insertionIndex - 1;
      weights = Arrays.copyOf(weights, capacity);
      variableIds = Arrays.copyOf(variableIds, capacity);
      nextIndexes = Arrays.copyOf(nextIndexes, capacity);
    }

    variableIds[insertionIndex] = variable.id;
    weights[insertionIndex] = weight;
    // With no smaller id in the chain, the new entry becomes the head.
    if(previousIndex == -1){
      nextIndexes[insertionIndex] = head;
      head = insertionIndex;
    }else{
      nextIndexes[insertionIndex] = nextIndexes[previousIndex];
      nextIndexes[previousIndex] = insertionIndex;
    }
    ++variable.usageInRowCount;
    variable.addToRow(row);
    ++size;
    if(!pooled){
      ++tail;
    }
    if(tail >= variableIds.length){
      pooled = true;
      tail = variableIds.length - 1;
    }
  }

  public final void clear() {
    int n = 0;
    // Detaches each variable from the row and resets the indexes; the arrays are not wiped, so old
    // ids stay in their slots.
    for(int entry = this.head; entry != -1 && n < this.size; entry = this.nextIndexes[entry], ++n) {
      RowVariable variable = ((RowVariable[])this.cache.indexedVariables)[this.variableIds[entry]];
      if(variable != null) {
        variable.removeFromRow(this.row);
      }
    }
    this.head = -1;
    this.tail = -1;
    this.pooled = false;
    this.size = 0;
  }

  public final float getVariableWeight(RowVariable var) {
    int n = 0;
    // Returns 0 when the variable is not in the row.
    for(int entry = this.head; entry != -1 && n < this.size; entry = this.nextIndexes[entry], ++n) {
      if(this.variableIds[entry] == var.id) {
        return this.weights[entry];
      }
    }
    return 0.0f;
  }

  public final int getCount() {
      return this.size;
  }

  public final RowVariable getVariable(int index) {
    int i = 0;
    // index counts positions along the chain in id order, not array slots.
    for(int iterator = head; iterator != -1 && i < size; iterator = nextIndexes[iterator]){
      if (i == index) {
        return ((RowVariable[])cache.indexedVariables)[variableIds[iterator]];
      }
      i++;
    }

    return null;
  }

  public final float getWeight(int index) {
    int i = 0;
    for(int iterator = head; iterator != -1 && i < size; iterator = nextIndexes[iterator]) {
      if(i == index) {
        return weights[iterator];
      }
      i++;
    }
    return 0f;
  }

  public final void put(RowVariable var, float weight) {
    // Only an exact 0 removes the entry here, unlike the ±0.001 threshold in addVariable.
    if(weight == 0.0f) {
      this.remove(var, true);
      return;
    }
    int iterator = this.head;
    final EquationRow row = this.row;
    if(iterator == -1) {
      this.head = 0;
      this.weights[0] = weight;
      this.variableIds[0] = var.id;
      this.nextIndexes[0] = -1;
      ++var.usageInRowCount;
      var.addToRow(row);
      ++this.size;
      if(!this.pooled) {
        ++this.tail;
        if(this.tail >= this.variableIds.length) {
          this.pooled = true;
          this.tail = this.variableIds.length - 1;
        }
      }
      return;
    }

    int precedingIndex = -1;
    int n3 = 0;
    for(; iterator != -1 && n3 < this.size; iterator = this.nextIndexes[iterator], ++n3) {
      if(this.variableIds[iterator] == var.id) {
        // An existing entry is overwritten in place, and its usage count and row membership stay
        // unchanged.
        this.weights[iterator] = weight;
        return;
      }
      if(this.variableIds[iterator] < var.id) {
        precedingIndex = iterator;
      }
    }

    int i = this.tail + 1;
    if(this.pooled) {
      i = this.tail;
      if(this.variableIds[i] != -1) {
        i = this.variableIds.length;
      }
    }

    if(i >= this.variableIds.length && this.size < this.variableIds.length) {
      for(int index = 0; index < this.variableIds.length; ++index) {
        if(this.variableIds[index] == -1) {
          i = index;
          break;
        }
      }
    }

    if(i >= this.variableIds.length) {
      i = this.variableIds.length;
      this.capacity *= 2;
      this.pooled = false;
      this.tail = i - 1;
      this.weights = Arrays.copyOf(this.weights, this.capacity);
      this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
      this.nextIndexes = Arrays.copyOf(this.nextIndexes, this.capacity);
    }

    this.variableIds[i] = var.id;
    this.weights[i] = weight;
    if(precedingIndex == -1) {
      this.nextIndexes[i] = this.head;
      this.head = i;
    } else {
      this.nextIndexes[i] = this.nextIndexes[precedingIndex];
      this.nextIndexes[precedingIndex] = i;
    }
    ++var.usageInRowCount;
    var.addToRow(row);
    final int newSize = ++this.size;
    if(!this.pooled) {
      ++this.tail;
    }
    // Filling every slot also switches to pooled mode.
    if(newSize >= this.variableIds.length) {
      this.pooled = true;
    }
    if(this.tail >= this.variableIds.length) {
      this.pooled = true;
      this.tail = this.variableIds.length - 1;
    }
  }

  /**
   * Returns the removed weight, or 0 if the variable is absent. The freed slot is marked -1 so
   * insertion can find it, and in pooled mode tail points to it for the next insert.
   */
  public final float remove(RowVariable var, boolean isRemoveFromSystem) {
    int i = head;
    if (i != -1) {
      int precedingIndex = -1;
      int n3 = 0;
      while (i != -1 && n3 < size) {
        if (variableIds[i] == var.id) {
          if (i == head) {
            head = nextIndexes[i];
          } else {
            nextIndexes[precedingIndex] = nextIndexes[i];
          }
          if (isRemoveFromSystem) {
            var.removeFromRow(row);
          }
          var.usageInRowCount--;
          size--;
          variableIds[i] = -1;
          if (pooled) {
            tail = i;
          }
          return weights[i];
        }
        final int next = nextIndexes[i];
        n3++;
        precedingIndex = i;
        i = next;
      }
    }
    return 0;
  }

  @Override
  public final String toString() {
    String result = "";
    int n3 = 0;
    for(int entry = this.head; entry != -1 && n3 < this.size; entry = this.nextIndexes[entry], ++n3) {
      // Builds " -> weight : variable" for each entry in chain order.
      result = TextBuilders.builderOf(TextBuilders.builderOf(result.concat(" -> ")).append(this.weights[entry]).append(" : ").toString())
              .append(((RowVariable[])this.cache.indexedVariables)[this.variableIds[entry]])
              .toString();
    }
    return result;
  }
}
