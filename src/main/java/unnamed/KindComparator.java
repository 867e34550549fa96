package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import io.rong.imkit.usermanage.friend.friendlist.FriendListViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imlib.model.FriendInfo;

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
         case 0:
            return AddGroupMembersViewModel.b((AddGroupMembersViewModel)target, (FriendInfo)first, (FriendInfo)second);
         case 1:
            return FriendListViewModel.a((FriendListViewModel)target, (FriendInfo)first, (FriendInfo)second);
         case 2:
            return FriendSelectViewModel.b((FriendSelectViewModel)target, (FriendInfo)first, (FriendInfo)second);
         case 3:
            {
               ViewGroup group = (MaterialButtonGroup)target;
               MaterialButton button = (MaterialButton)first;
               MaterialButton otherButton = (MaterialButton)second;
               int groupValue = MaterialButtonGroup.t;
               // Orders by u, then by pressed state, then by child index. In each Boolean step
               // false sorts before true.
               int result = Boolean.valueOf(button.u).compareTo(Boolean.valueOf(otherButton.u));
               if (result == 0) {
                  result = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()));
                  if (result == 0) {
                     result = Integer.compare(group.indexOfChild(button), group.indexOfChild(otherButton));
                  }
               }

               return result;
            }
         case 4:
            {
               ValueToIndex indexer = (ValueToIndex)target;
               // Reversed: higher indexes sort first.
               return indexer.toIndex(second) - indexer.toIndex(first);
            }
         case 5:
            {
               FlashQuirkHelper helper = (FlashQuirkHelper)target;
               StreamEntry entry = (StreamEntry)first;
               StreamEntry otherEntry = (StreamEntry)second;
               Class containerClass = entry.surface.containerClass;
               int otherPriority = 1;
               // Priority is 2 for MediaCodec, 0 for class c, and 1 for anything else. Lower
               // priority sorts first.
               int priority = containerClass == MediaCodec.class ? 2 : containerClass == androidx.camera.core.c.class ? 0 : 1;
               Class otherContainerClass = otherEntry.surface.containerClass;
               if (otherContainerClass == MediaCodec.class) {
                  otherPriority = 2;
               } else if (otherContainerClass == androidx.camera.core.c.class) {
                  otherPriority = 0;
               }

               return priority - otherPriority;
            }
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
