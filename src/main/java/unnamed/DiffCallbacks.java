package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** Item diffing for the app's list adapters. */
public final class DiffCallbacks {
    /**
     * Manager rows are the same row when the user id matches. When only the role changed among the
     * shown fields, the new role is sent as a payload, so the adapter only rebinds the row state.
     */
    public static final DiffUtil.ItemCallback<ManagerItem> ROOM_MANAGER = new DiffUtil.ItemCallback<ManagerItem>() {
        @Override
        public boolean areItemsTheSame(ManagerItem oldItem, ManagerItem newItem) {
            return oldItem.userId.equals(newItem.userId);
        }

        @Override
        public boolean areContentsTheSame(ManagerItem oldItem, ManagerItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public Object getChangePayload(ManagerItem oldItem, ManagerItem newItem) {
            boolean sameRow = Objects.equals(oldItem.displayId, newItem.displayId)
                    && Objects.equals(oldItem.nickname, newItem.nickname)
                    && Objects.equals(oldItem.avatar, newItem.avatar)
                    && Objects.equals(oldItem.avatarDecoration, newItem.avatarDecoration)
                    && Objects.equals(oldItem.nicknameDecoration, newItem.nicknameDecoration);
            return sameRow && oldItem.role != newItem.role ? Integer.valueOf(newItem.role) : null;
        }
    };

    private DiffCallbacks() {
    }
}
