/*
 * Matches requested surface configs against the supported list. It enumerates every ordering of
 * the supported indices, stops at the first ordering in which each requested config meets a
 * supported entry of the same type with a size id no larger, and returns those supported entries
 * in request order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SurfaceCombinationSelector {
  public final ArrayList surfaceConfigs;

  public SurfaceCombinationSelector() {
    this.surfaceConfigs = new ArrayList();
  }

  // 内部逻辑：收集所有可能的组合
  public static void collectCombinations(ArrayList result, int maxCombinationNum, int[] current, int index) {
    // Fills each position from index onward with a value below maxCombinationNum not used earlier
    // and adds a copy at each full array, so result receives every permutation. With 3 and length
    // 3 that gives 6 arrays: 012, 021, 102, and so on.
    if (index >= current.length) {
      // The copy is needed because current is overwritten as the recursion continues.
      result.add(current.clone());
      return;
    }

    for (int i = 0; i < maxCombinationNum; ++i) {
      boolean exists = false;
      int j = 0;

      while (true) {
        if (j >= index) {
          break;
        }

        if (i == current[j]) {
          exists = true;
          break;
        }

        ++j;
      }

      if (!exists) {
        current[index] = i;
        collectCombinations(result, maxCombinationNum, current, index + 1);
      }
    }
  }

  public final void addSurfaceConfig(SurfaceConfigEntry config) {
    this.surfaceConfigs.add(config);
  }

  // 在所有可能的SurfaceConfig组合中查找与请求的配置兼容的组合
  public final List findValidCombination(List requestedConfigs) {
    List validCombinations;

    if (requestedConfigs.isEmpty()) {
      return new ArrayList();
    }

    // An empty request gives an empty list. A request larger than the supported list gives
    // null.
    if (requestedConfigs.size() > this.surfaceConfigs.size()) {
      return null;
    }

    // 生成所有可能的组合
    int numConfig = this.surfaceConfigs.size();
    ArrayList allCombinations = new ArrayList();
    int[] current = new int[numConfig];
    // n supported entries give n! permutations, all held in memory before any is checked.
    collectCombinations(allCombinations, numConfig, current, 0);

    SurfaceConfigEntry[] configsInOrder = new SurfaceConfigEntry[requestedConfigs.size()];
    boolean foundValidCombination = false;

    for (int[] combination : (ArrayList<int[]>) allCombinations) {
      // 检查当前组合是否有效
      foundValidCombination = true;
      for (int i = 0; i < this.surfaceConfigs.size() && foundValidCombination; i++) {
        // combination[i] names the request served by supported entry i; values at or above the
        // request count leave that entry unused. With two supported and one requested, [0,1] tries
        // entry 0 and [1,0] tries entry 1.
        if (combination[i] >= requestedConfigs.size()) {
          continue;
        }

        SurfaceConfigEntry supported = (SurfaceConfigEntry) this.surfaceConfigs.get(i);
        SurfaceConfigEntry requested = (SurfaceConfigEntry) requestedConfigs.get(combination[i]);
        foundValidCombination = requested.configSize.id <= supported.configSize.id
            && requested.configType == supported.configType;
        if (foundValidCombination) {
          // Slots left by a failed permutation do no harm: a permutation holds each request index
          // exactly once, so one that passes overwrites every slot.
          configsInOrder[combination[i]] = (SurfaceConfigEntry) this.surfaceConfigs.get(i);
        }
      }

      if (foundValidCombination) {
        break;
      }
    }

    if (foundValidCombination) {
      validCombinations = Arrays.asList(configsInOrder);
    }
    else {
      validCombinations = null;
    }

    return validCombinations;
  }
}
