package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Comparator;

/**
 * One class for several orderings. kind picks the ordering, and target must be the type that case
 * casts to, or ClassCastException follows.
 */
public final class KindComparator implements Comparator {
   public final int kind;
   public final Object target;

   public KindComparator(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         // cases 0-2: RongCloud IMKit's AddGroupMembers/FriendList/FriendSelect view models' FriendInfo ordering (library)
         // case 3: material's MaterialButtonGroup child ordering (library internals, merged in by R8)
         case 4:
            {
               ValueToIndex indexer = (ValueToIndex)target;
               // Reversed: higher indexes sort first.
               return indexer.toIndex(second) - indexer.toIndex(first);
            }
         // case 5: CameraX's stream ordering by surface container class (library internals)
         default:
            {
               Rect rect = (Rect)target;
               Size size = (Size)first;
               Size otherSize = (Size)second;
               int widthDiff = Math.abs(size.getWidth() - rect.width());
               // Sizes closer to the rect sort first, by |dw| + |dh|. For a 1920×1080 rect, a
               // 1280×720 size scores 640 + 360 = 1000.
               int distance = Math.abs(size.getHeight() - rect.height()) + widthDiff;
               int otherWidthDiff = Math.abs(otherSize.getWidth() - rect.width());
               return distance - (Math.abs(otherSize.getHeight() - rect.height()) + otherWidthDiff);
            }
      }
   }
}
